package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The stored readings summary of one device type, found by its typeKey.
 */
public class DeviceResponse extends RealmObject implements DataModel {
    private int typeKey;
    private int count;
    private String summary;
    private int points;
    private int activePoints;
    private RealmList<DeviceGroup> groups;

    public int getCount() {
        return count;
    }

    public String getSummary() {
        return summary;
    }

    public int getPoints() {
        return points;
    }

    public int getActivePoints() {
        return activePoints;
    }

    public RealmList<DeviceGroup> getGroups() {
        return groups;
    }
}
