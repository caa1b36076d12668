/*
 * Realm-stored list of integer type keys for one device. The keys are boxed as IntegerValue
 * objects so they can sit in a RealmList.
 */
package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.product.persistence.values.IntegerValue;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The activity ids a device reports, found by its device key.
 */
public class WellnessDevicesActivityMap extends RealmObject implements DataModel {
    private String device;
    private RealmList<IntegerValue> values;

    public WellnessDevicesActivityMap() {
    }

    public WellnessDevicesActivityMap(String device, int[] typeKeys) {
        this.device = device;
        this.values = new RealmList<>();
        // Keys are added in array order. An empty array gives an empty list.
        for (int typeKey : typeKeys) {
            values.add(new IntegerValue(typeKey));
        }
    }

    public RealmList<IntegerValue> getValues() {
        return values;
    }
}
