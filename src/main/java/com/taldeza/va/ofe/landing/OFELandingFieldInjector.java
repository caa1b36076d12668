/*
 * Static setters that fill the activity's package-private presenter and eventBus fields during
 * dependency injection.
 */
package com.taldeza.va.ofe.landing;

import com.taldeza.va.base.events.EventBus;

public final class OFELandingFieldInjector {

    public static void setEventBus(OFELandingActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setPresenter(OFELandingActivity instance, OFELandingPresenter presenter) {
        instance.presenter = presenter;
    }
}
