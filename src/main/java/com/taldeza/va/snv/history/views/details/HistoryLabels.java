/*
 * Holds a public list of label strings for a history details view.
 */
package com.taldeza.va.snv.history.views.details;

import java.util.List;

public class HistoryLabels {
    public HistoryLabels(String needsConfirmation, List<String> labels) {
        this.labels = labels;
    }

    public List<String> labels;
}
