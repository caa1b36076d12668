/*
 * Builds a sortable, non-persisted group from a HistoryOverviewRecord. The constructor copies the
 * record's key, title, priority value, owner and rank into public fields. It turns each
 * HistoryEventRecord in the record's list into a HistorySummary, and compareTo orders groups by
 * code.
 */
package com.taldeza.va.ofe.history.summary;

import com.taldeza.va.ofe.history.events.HistoryEventRecord;
import com.taldeza.va.ofe.history.events.HistoryOverviewRecord;
import com.taldeza.va.data.eventtype.EventFeature;

import java.util.ArrayList;
import java.util.List;

public class HistoryGroup implements Comparable<HistoryGroup> {
    public int rank;
    public String label;
    public String code;
    public int count;
    public String note;
    private List<HistorySummary> items;
    private List<EventFeature> benefits;

    public HistoryGroup(HistoryOverviewRecord record) {
        this.code = record.getKeyValue();
        this.label = record.getTitleValue();
        record.getCountValue();
        record.getStatusValue();
        this.count = record.getPriorityValue();
        this.note = record.getOwnerValue();
        this.rank = record.getRankValue();

        items = new ArrayList<>();
        new ArrayList<>();

        // A null record list leaves items as the empty list created above, so getItems() never
        // returns null.
        if (record.getRecordListValue() != null) {
            for (HistoryEventRecord summary : record.getRecordListValue()) {
                items.add(new HistorySummary(summary));
            }
        }
    }

    @Override
    public int compareTo(HistoryGroup o) {
        // Orders by code, which holds the activity date string, compared lexicographically. If
        // either code is null the result is 0: "A" against "B" gives a negative value, but "A"
        // against null gives 0.
        int value = 0;
        if (this.getCode() != null && o.getCode() != null) {
            value = this.getCode().compareTo(o.getCode());
        }

        return value;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public List<HistorySummary> getItems() {
        return items;
    }

    public int getRank() {
        return rank;
    }

    public String getNote() {
        return note;
    }

    public void setBenefits(List<EventFeature> benefits) {
        this.benefits = benefits;
    }
}
