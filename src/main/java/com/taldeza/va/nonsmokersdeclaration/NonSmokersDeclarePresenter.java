/*
 * Sends the declaration events like its parent, but adds confirm event 47 to the same request when
 * the confirm-event feature flag is on.
 */
package com.taldeza.va.nonsmokersdeclaration;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;

public class NonSmokersDeclarePresenter extends NonSmokersDeclareBasePresenter {
    public NonSmokersDeclarePresenter(EventBus view, ProcessEventsManager dataSource, DisabledFeatureFlags settings) {
        super(view, dataSource, settings);
    }

    @Override
    public void load() {
        // Same single-flight guard as the parent; if loading is null the guard is skipped and the
        // request is sent.
        if (loading != null && !loading.compareAndSet(false, true)) {
            return;
        }
        // Flag on sends ids {46, 47} in one request; flag off sends only {46}, as the parent does.
        if (settings.isNonSmokersConfirmEventEnabled()) {
            dataSource.processEventIds(new long[]{NON_SMOKERS_VOUCHER_EVENT_ID, NON_SMOKERS_CONFIRM_EVENT_ID}, this);
        } else {
            dataSource.processEventIds(new long[]{NON_SMOKERS_VOUCHER_EVENT_ID}, this);
        }
    }
}
