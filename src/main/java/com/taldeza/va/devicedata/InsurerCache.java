package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InsurerCacheRealmProxyInterface;

/**
 * Insurer code plus a display name looked up from that code.
 */
public class InsurerCache extends RealmObject implements DataModel, InsurerCacheRealmProxyInterface {
    private long code;
    private String name;

    // queries / getters
    public String peekName() {
        return Lg();
    }

    public long peekCode() {
        return M6();
    }

    public InsurerCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * insurerCode must be non-null because it is unboxed for the switch. This constructor injects
     * the proxy context itself instead of calling this().
     */
    public InsurerCache(Long insurerCode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        ue(insurerCode);
        // intValue keeps only the low 32 bits, so the switch matches the truncated value while
        // code keeps the full long. Any code not listed gets the name Unknown.
        switch (insurerCode.intValue()) {
            case 103:
                ff("Eta Insurance");
                break;
            case 49:
                ff("Zeta Insurance");
                break;
            case 28:
                ff("Beta Insurance");
                break;
            case 31:
                ff("Gamma Insurance");
                break;
            case 34:
                ff("Delta Insurance");
                break;
            case 25:
                ff("Iota Insurance");
                break;
            case 18:
                ff("Alpha Insurance");
                break;
            case 9998:
                ff("Theta Insurance");
                break;
            case 40:
                ff("Epsilon Insurance");
                break;
            case 26:
                ff("Kappa Insurance");
                break;
            default:
                ff("Unknown");
                break;
        }
    }

    @Override
    public String Lg() {
        return name;
    }

    @Override
    public long M6() {
        return code;
    }

    @Override
    public void ff(String name) {
        this.name = name;
    }

    @Override
    public void ue(long code) {
        this.code = code;
    }
}
