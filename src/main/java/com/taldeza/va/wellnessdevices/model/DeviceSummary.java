/*
 * Summary of a DeviceResponse: the reading count and one DeviceReadingGroup per DeviceGroup, in
 * response order.
 */
package com.taldeza.va.wellnessdevices.model;

import com.taldeza.va.persistence.models.wellnessdevices.DeviceGroup;
import com.taldeza.va.persistence.models.wellnessdevices.DeviceResponse;

import java.util.ArrayList;
import java.util.List;

public class DeviceSummary {
    private int count;
    private List<DeviceReadingGroup> groups;

    public DeviceSummary(DeviceResponse data) {
        this.count = data.getCount();
        data.getSummary();
        data.getActivePoints();
        data.getPoints();
        this.groups = new ArrayList<>();
        // A null group list yields an empty list rather than null; data itself must not be null.
        if (data.getGroups() != null) {
            for (DeviceGroup temp : data.getGroups()) {
                // A null element becomes a group with null readings and a total of 0.
                groups.add(new DeviceReadingGroup(temp));
            }
        }
    }

    public List<DeviceReadingGroup> getGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public int getCount() {
        return count;
    }
}
