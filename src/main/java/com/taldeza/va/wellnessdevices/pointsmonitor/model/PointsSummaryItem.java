/*
 * Immutable pairing of a device reading group with a completion flag, which SectionViewHolder uses
 * to draw the group's total and readings and to hide the divider when the flag is set.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.model;

import com.taldeza.va.wellnessdevices.model.DeviceReadingGroup;

public class PointsSummaryItem {
    private final DeviceReadingGroup summary;
    private final boolean completed;

    public PointsSummaryItem(DeviceReadingGroup summary, boolean completed) {
        this.summary = summary;
        this.completed = completed;
    }

    public DeviceReadingGroup getSummary() {
        return summary;
    }

    public boolean getCompleted() {
        return completed;
    }

}
