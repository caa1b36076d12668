/*
 * Groups display readings with an integer total, converting either a persisted DeviceGroup or a
 * PotentialPoints entry; each source item becomes one DeviceReadingItem, in source order.
 */
package com.taldeza.va.wellnessdevices.model;

import com.taldeza.va.persistence.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceReading;
import com.taldeza.va.vitalitystatus.model.PointsMonitorEntry;
import com.taldeza.va.vitalitystatus.model.PotentialPoints;

import java.util.ArrayList;
import java.util.List;

public class DeviceReadingGroup {

    private List<DeviceReadingItem> readings;
    private int total;

    public DeviceReadingGroup(DeviceGroup data) {
        // With null data, readings stays null and total stays 0, so callers of getReadings must
        // allow for null. data.getReadings() must not be null.
        if (data != null) {
            this.readings = new ArrayList<>();
            for (DeviceReading item : data.getReadings()) {
                this.readings.add(new DeviceReadingItem(item));
            }
            this.total = data.getTotal();
        }
    }

    public List<DeviceReadingItem> getReadings() {
        return readings;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Same rules as the DeviceGroup form: a null input leaves readings null, and getConditions() must
     * not be null.
     */
    public DeviceReadingGroup(PotentialPoints item) {
        if (item != null) {
            this.readings = new ArrayList<>();
            for (PointsMonitorEntry status : item.getConditions()) {
                this.readings.add(new DeviceReadingItem(status));
            }
            this.total = item.getKey();
        }
    }

    /**
     * Stores the given list as is, with no copy, so later changes to it show through getReadings.
     */
    public DeviceReadingGroup(List<DeviceReadingItem> readings, int total) {
        this.readings = readings;
        this.total = total;
    }
}
