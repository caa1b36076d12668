/*
 * Each static call writes one dependency straight into the given service instance; the two calls
 * are independent and can run in either order.
 */
package com.taldeza.va.googlefit.dataaccess;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

/**
 * Sets the package-private @Inject fields of GoogleFitService.
 */
public final class GoogleFitServiceInjector {
    public static void injectUser(GoogleFitService instance, AppPreferences user) {
        instance.user = user;
    }

    public static void injectListener(GoogleFitService instance, EventBus listener) {
        instance.listener = listener;
    }
}
