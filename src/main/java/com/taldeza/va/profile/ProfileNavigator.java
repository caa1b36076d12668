package com.taldeza.va.profile;

import android.app.Activity;

import com.taldeza.va.launch.ActivityLauncher;

/**
 * Routes from the profile screen's rows to the membership pass, personal details and events feed.
 */
public final class ProfileNavigator {
    private static final ActivityLauncher LAUNCHER = new ActivityLauncher();

    private ProfileNavigator() {
    }

    public static void openMembershipPass(Activity activity) {
        LAUNCHER.openCardScreen(activity);
    }

    public static void openPersonalDetails(Activity activity) {
        LAUNCHER.openPersonalDetails(activity);
    }

    public static void openEventsFeed(Activity activity) {
        LAUNCHER.openEventsScreen(activity);
    }
}
