/*
 * Member-injection helpers that assign the summary texts, event bus and summary presenter to the
 * matching fields of a VHCSummaryActivity, one static setter per field.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

public final class VHCSummaryInjector {
    public static void injectSummaryModel(VHCSummaryActivity target, VhcSummaryTexts summaryModel) {
        target.summaryModel = summaryModel;
    }

    public static void injectEventBus(VHCSummaryActivity target, EventBus eventBus) {
        target.eventBus = eventBus;
    }

    public static void injectView(VHCSummaryActivity target, VHCSummaryView view) {
        target.view = view;
    }

}
