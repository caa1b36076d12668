/*
 * Holds one card metadata entry as a Realm object, keeping its typeKey as type, its value, and its
 * typeCode as label. HomeCardCache creates one for each card metadata entry, and
 * HomeCardRewardCache one for each item metadata entry, appending them to their features lists.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HomeCardFeatureCacheRealmProxyInterface;

public class HomeCardFeatureCache extends RealmObject implements DataModel, HomeCardFeatureCacheRealmProxyInterface {
    private int type;
    private String value;
    private String label;

    // queries / getters
    public String peekLabel() {
        return realmGet$label();
    }

    public int peekType() {
        return realmGet$type();
    }

    public String peekValue() {
        return realmGet$value();
    }

    public HomeCardFeatureCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies the three values as given, nulls included; a null cardMetadata throws
     * NullPointerException.
     */
    public HomeCardFeatureCache(VitalityStatusResponse.CardMetadata cardMetadata) {
        this();
        realmSet$type(cardMetadata.typeKey);
        realmSet$value(cardMetadata.value);
        realmSet$label(cardMetadata.typeCode);
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
