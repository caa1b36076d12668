/*
 * Stores an insurer code together with a display name that the code-taking constructor picks from
 * a fixed table of ten codes; any other code is named "Unknown".
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.InsurerCacheRealmProxyInterface;

public class InsurerCache extends RealmObject implements DataModel, InsurerCacheRealmProxyInterface {
    private long code;
    private String name;

    // queries / getters
    public String peekName() {
        return realmGet$name();
    }

    public long peekCode() {
        return realmGet$code();
    }

    /**
     * Realm needs a no-arg constructor; this one leaves code at 0 and name null.
     */
    public InsurerCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both the setter and intValue() unbox insurerCode, so a null argument throws
     * NullPointerException. The switch keys on intValue(), so only the low 32 bits choose the name
     * while code keeps the full long: 4294967399 is stored as is but gets the name for 103.
     */
    public InsurerCache(Long insurerCode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code(insurerCode);
        switch (insurerCode.intValue()) {
            case 103:
                realmSet$name("Eta Insurance");
                break;
            case 49:
                realmSet$name("Zeta Insurance");
                break;
            case 28:
                realmSet$name("Beta Insurance");
                break;
            case 31:
                realmSet$name("Gamma Insurance");
                break;
            case 34:
                realmSet$name("Delta Insurance");
                break;
            case 25:
                realmSet$name("Iota Insurance");
                break;
            case 18:
                realmSet$name("Alpha Insurance");
                break;
            case 9998:
                realmSet$name("Theta Insurance");
                break;
            case 40:
                realmSet$name("Epsilon Insurance");
                break;
            case 26:
                realmSet$name("Kappa Insurance");
                break;
            // Unlisted codes, including 0 and negative values, land here.
            default:
                realmSet$name("Unknown");
                break;
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$code(long code) {
        this.code = code;
    }
}
