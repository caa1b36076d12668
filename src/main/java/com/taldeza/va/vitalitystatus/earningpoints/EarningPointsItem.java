package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.wellnessdevices.model.DeviceReadingGroup;

import java.util.List;

/**
 * One way of earning points: the potential points, the points entry type key, and for a feature's
 * points entries the ranges (conditions) that earn them.
 */
public class EarningPointsItem {
    private final Integer points;
    private final Integer typeKey;
    private final List<DeviceReadingGroup> readingGroups;

    public EarningPointsItem(Integer points, Integer typeKey, int key) {
        this(points, typeKey, null, key);
    }

    public EarningPointsItem(Integer points, Integer typeKey, List<DeviceReadingGroup> readingGroups, int key) {
        this.points = points;
        this.typeKey = typeKey;
        this.readingGroups = readingGroups;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getTypeKey() {
        return typeKey;
    }

    /**
     * Null for entries without ranges.
     */
    public List<DeviceReadingGroup> getReadingGroups() {
        return readingGroups;
    }
}
