package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardFeatureCacheRealmProxyInterface;

/**
 * One metadata entry of a card or card item, holding its typeKey, value and typeCode.
 */
public class HomeCardFeatureCache extends RealmObject implements DataModel, HomeCardFeatureCacheRealmProxyInterface {
    private int type;
    private String value;
    private String label;

    // queries / getters
    public String peekLabel() {
        return c();
    }

    public int peekType() {
        return a();
    }

    public String peekValue() {
        return f();
    }

    public HomeCardFeatureCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The metadata argument must be non-null. typeCode is stored in label, and value is stored as
     * given, null included.
     */
    public HomeCardFeatureCache(VitalityStatusResponse.CardMetadata cardMetadata) {
        this();
        h(cardMetadata.typeKey);
        g(cardMetadata.value);
        b(cardMetadata.typeCode);
    }

    @Override
    public int a() {
        return type;
    }

    @Override
    public void b(String label) {
        this.label = label;
    }

    @Override
    public String c() {
        return label;
    }

    @Override
    public String f() {
        return value;
    }

    @Override
    public void g(String value) {
        this.value = value;
    }

    @Override
    public void h(int type) {
        this.type = type;
    }
}
