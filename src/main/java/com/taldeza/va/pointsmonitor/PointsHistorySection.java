/*
 * Groups a list of ActivityDetails entries under one DateTime key. The list reference is kept as
 * given, so later changes to it show through getEntries.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.attachments.ActivityDetails;
import com.taldeza.va.datetime.DateTime;

import java.util.List;

public class PointsHistorySection {

    private DateTime date;
    private List<ActivityDetails> entries;

    public PointsHistorySection(DateTime key, List<ActivityDetails> group) {
        this.date = key;
        this.entries = group;
    }

    public DateTime getDate() {
        return date;
    }

    public List<ActivityDetails> getEntries() {
        return entries;
    }

}
