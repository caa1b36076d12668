package com.taldeza.va.snv.model;

/**
 * One screening or vaccination of a history submission: its name and the day it was done.
 */
public class HistoryEntry {
    private final String title;
    private final String date;

    public HistoryEntry(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
