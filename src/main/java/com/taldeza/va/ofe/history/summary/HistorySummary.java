/*
 * Flattens one HistoryEventRecord into three plain values: total from its sort order, title from
 * its code and description from its note, each read through the getSummary methods.
 */
package com.taldeza.va.ofe.history.summary;

import com.taldeza.va.ofe.history.events.HistoryEventRecord;

public class HistorySummary {
    private int total;
    private String title;
    private String description;

    public int getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public HistorySummary(HistoryEventRecord record) {
        record.getSummaryTitle();
        this.total = record.getSummarySortOrder();
        this.title = record.getSummaryCode();
        record.getSummaryDetail();
        this.description = record.getSummaryNote();
    }
}
