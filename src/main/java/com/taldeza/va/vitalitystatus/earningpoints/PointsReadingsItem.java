package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.wellnessdevices.model.DeviceReadingItem;

import java.util.List;

/**
 * One range of a points entry: the points it earns and the readings (conditions) that define it.
 */
public class PointsReadingsItem {
    private final int total;
    private final List<DeviceReadingItem> readings;

    public PointsReadingsItem(int total, List<DeviceReadingItem> readings) {
        this.total = total;
        this.readings = readings;
    }

    public int getTotal() {
        return total;
    }

    public List<DeviceReadingItem> getReadings() {
        return readings;
    }
}
