package com.taldeza.va.snv.model;

/**
 * One submission in the screenings-and-vaccinations history: its code (the day it was sent) and
 * the title the list shows.
 */
public class SNVHistoryItem {
    private final String code;
    private final String title;

    public SNVHistoryItem(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
