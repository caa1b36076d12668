package com.taldeza.va.snv.model;

import com.taldeza.va.devicedata.ScoredItem;

/**
 * A screening or vaccination the member chose, with the date it was done.
 */
public class OnboardingSection {
    private final String code;
    private final String title;
    private final long date;

    public OnboardingSection(ScoredItem item) {
        this.code = item.getCode();
        this.title = item.getLabel();
        this.date = item.getTimestamp();
    }

    /** The event type key, as text. */
    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    /** When it was done, in epoch milliseconds. */
    public long getDate() {
        return date;
    }
}
