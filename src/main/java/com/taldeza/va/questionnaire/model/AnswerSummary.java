/*
 * Immutable summary of one answer option: the title and detail held by the parent model, plus a
 * selected flag, an exclusive flag and a sequence number.
 */
package com.taldeza.va.questionnaire.model;

import com.taldeza.va.activerewards.model.HealthActionTitleModel;

public class AnswerSummary extends HealthActionTitleModel {
    private final Boolean selected;
    private final boolean exclusive;
    private final long sequence;

    public AnswerSummary(String title, String detail, Boolean selected, boolean isExclusive, long sequence) {
        super(title, detail);
        this.selected = selected;
        exclusive = isExclusive;
        this.sequence = sequence;
    }

    public long getSequence() {
        return sequence;
    }

    public boolean isSelected() {
        // The stored Boolean is unboxed here, so it must have been non-null at construction.
        return selected;
    }

    public boolean isExclusive() {
        return exclusive;
    }
}
