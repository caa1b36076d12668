/*
 * Assigns the two injected GoogleFitService fields directly, so a service can get its preferences
 * and event bus without running injection.
 */
package com.taldeza.va.googlefit.dataaccess;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;

public final class GoogleFitFieldSetter {

    public static void setUser(GoogleFitService googleFitService, AppPreferences appPreferences) {
        googleFitService.user = appPreferences;
    }

    public static void setListener(GoogleFitService googleFitService, EventBus eventBus) {
        googleFitService.listener = eventBus;
    }
}
