/*
 * Realm-stored readings summary for one device type, found by typeKey. It holds counts, points and
 * a copied list of reading groups.
 */
package com.taldeza.va.persistence.models.wellnessdevices;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import java.util.List;

import io.realm.RealmObject;

/**
 * The stored readings summary of one device type, found by its typeKey.
 */
public class DeviceResponse extends RealmObject implements DataModel {
    private int typeKey;
    /**
     * count, points and activePoints are stored as passed in. None of them is derived from groups.
     */
    private int count;
    private String summary;
    private int points;
    private int activePoints;
    private RealmList<DeviceGroup> groups;

    public DeviceResponse() {
    }

    public DeviceResponse(int typeKey, int count, String summary, int points, int activePoints, List<DeviceGroup> groups) {
        this.typeKey = typeKey;
        this.count = count;
        this.summary = summary;
        this.points = points;
        this.activePoints = activePoints;
        // The given list is copied into a fresh RealmList, so later changes to that list do not
        // reach this object.
        this.groups = new RealmList<>();
        this.groups.addAll(groups);
    }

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
