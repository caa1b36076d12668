/*
 * Pairs a section title with its history entries; the list is stored by reference, so later
 * changes to it show through getItems.
 */
package com.taldeza.va.snv.history.views.details;

import com.taldeza.va.snv.model.HistoryEntry;

import java.util.List;

public class HistorySection {
    private String title;
    private List<HistoryEntry> items;

    public HistorySection(String title, List<HistoryEntry> items) {
        this.title= title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<HistoryEntry> getItems() {
        return items;
    }
}
