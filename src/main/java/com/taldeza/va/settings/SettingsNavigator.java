/*
 * Static routes from the settings rows to four screens. Each route passes the calling activity to
 * one shared launcher.
 */
package com.taldeza.va.settings;

import android.app.Activity;

import com.taldeza.va.launch.ActivityLauncher;

/**
 * Routes from the settings rows to the preference screens and the terms.
 */
public final class SettingsNavigator {
    /**
     * Created once when the class loads and shared by every route. The class holds no other state.
     */
    private static final ActivityLauncher LAUNCHER = new ActivityLauncher();

    private SettingsNavigator() {
    }

    public static void showCommunicationPreferences(Activity activity) {
        LAUNCHER.openNotificationsScreen(activity);
    }

    public static void showPrivacyPreferences(Activity activity) {
        LAUNCHER.openPreferredScreen(activity);
    }

    /**
     * The security row opens the launcher's setup screen.
     */
    public static void showSecurityPreferences(Activity activity) {
        LAUNCHER.openSetupScreen(activity);
    }

    public static void showTermsAndConditions(Activity activity) {
        LAUNCHER.openTermsScreen(activity);
    }
}
