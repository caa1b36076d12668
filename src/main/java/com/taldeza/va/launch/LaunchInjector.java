/*
 * Static setters that assign the pushNotifier and presenter fields of a LaunchActivity from
 * outside it; being in the same package gives them access to the protected pushNotifier field.
 */
package com.taldeza.va.launch;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.pushnotification.InAppPreferences;

public final class LaunchInjector {
    public static void setPushNotifier(LaunchActivity activity, InAppPreferences pushNotifier) {
        activity.pushNotifier = pushNotifier;
    }

    public static void setPresenter(LaunchActivity activity, ActivityNavigator presenter) {
        activity.presenter = presenter;
    }
}
