/*
 * Fills the detail screen's package-private presenter and event bus fields, both of which must be
 * set before onResume registers with the event bus.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.base.events.EventBus;

public final class OFEProofItemDetailInjector {
    public static void injectEventBus(OFEProofItemDetailActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void injectPresenter(OFEProofItemDetailActivity activity, AddProofPresenter presenter) {
        activity.presenter = presenter;
    }
}
