/*
 * Static helpers that write the event bus and the interactor directly into the activity's
 * package-private @Inject fields.
 */
package com.taldeza.va.ofe.history;

import com.taldeza.va.base.events.EventBus;

public final class BaseOFEHistoryActivityInjector {
    public static void injectEventBus(BaseOFEHistoryActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectInteractor(BaseOFEHistoryActivity instance, OFEHistoryInteractor interactor) {
        instance.interactor = interactor;
    }
}
