/*
 * Static setters that write the activity's package-private appState, pushSettings and presenter
 * fields; being in the same package lets them reach those fields without accessors.
 */
package com.taldeza.va.registration.permission;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.pushnotification.InAppPreferences;

public final class PermissionActivityInjector {

    public static void injectAppState(PermissionActivity target, AppPreferences appState) {
        target.appState = appState;
    }

    public static void injectPushSettings(PermissionActivity target, InAppPreferences pushSettings) {
        target.pushSettings = pushSettings;
    }

    public static void injectPresenter(PermissionActivity target, PermissionPresenter presenter) {
        target.presenter = presenter;
    }
}
