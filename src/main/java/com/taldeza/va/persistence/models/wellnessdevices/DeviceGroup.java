/*
 * Realm-stored group of device readings with a stored total, copied into a new RealmList on
 * construction.
 */
package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import java.util.List;

import io.realm.RealmObject;

/**
 * Readings of one kind with their total.
 */
public class DeviceGroup extends RealmObject implements DataModel {
    private int total;
    private RealmList<DeviceReading> readings;

    public DeviceGroup() {
    }

    public DeviceGroup(int total, List<DeviceReading> readings) {
        // total is stored as given and is not checked against readings.size().
        this.total = total;
        this.readings = new RealmList<>();
        this.readings.addAll(readings);
    }

    public int getTotal() {
        return total;
    }

    public RealmList<DeviceReading> getReadings() {
        return readings;
    }
}
