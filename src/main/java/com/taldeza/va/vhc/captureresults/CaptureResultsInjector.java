/*
 * Static setters write the activity's package-private presenter, event bus and flag fields; they
 * must run before initViews, which reads presenter and repository.
 */
package com.taldeza.va.vhc.captureresults;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;

public final class CaptureResultsInjector {

    public static void setEventBus(CaptureResultsActivity injectee, EventBus eventBus) {
        injectee.eventBus = eventBus;
    }

    public static void setRepository(CaptureResultsActivity injectee, DisabledFeatureFlags repository) {
        injectee.repository = repository;
    }

    public static void setPresenter(CaptureResultsActivity injectee, CaptureResultsContract presenter) {
        injectee.presenter = presenter;
    }
}
