/*
 * Writes the presenter, event bus and network monitor straight into a BaseOFESummaryActivity's
 * package-private fields. Being in the same package lets it reach them. It must run before the
 * activity uses any of them.
 */
package com.taldeza.va.ofe.summary;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;

public final class BaseOFESummaryActivityInjector {
    public static void setPresenter(BaseOFESummaryActivity instance, OFESummaryPresenter presenter) {
        instance.presenter = presenter;
    }
    
    public static void setEventBus(BaseOFESummaryActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    
    public static void setConnectivity(BaseOFESummaryActivity instance, NetworkMonitor connectivity) {
        instance.connectivity = connectivity;
    }
}
