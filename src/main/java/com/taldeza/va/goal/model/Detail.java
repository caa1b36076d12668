/*
 * Records one qualifying device's product name and product key as a Realm object; FeatureContainer
 * builds one for each entry of the response's qualifyingDevices array.
 */
package com.taldeza.va.goal.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.benefit.network.DeviceBenefitResponse;

import io.realm.RealmObject;
import io.realm.DetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class Detail extends RealmObject implements DataModel, DetailRealmProxyInterface {

    public String name;
    public int value;

    /**
     * Realm needs a no-argument constructor; it leaves name null and value 0.
     */
    public Detail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * device must be non-null. productName becomes name and productKey becomes value. A null
     * productName is stored as null.
     */
    public Detail(DeviceBenefitResponse.QualifyingDevice device) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(device.productName);
        realmSet$value(device.productKey);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(int value) {
        this.value = value;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
