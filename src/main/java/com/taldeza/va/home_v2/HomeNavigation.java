package com.taldeza.va.home_v2;

import android.app.Activity;

import com.taldeza.va.home.BaseNavigationActivity;

/**
 * Screens the home tabs open through their host's navigator.
 */
public final class HomeNavigation {
    private HomeNavigation() {
    }

    /** The status card opens the status level screen. */
    public static void openStatusScreen(Activity activity) {
        ((BaseNavigationActivity) activity).getNavigator().openVitalityRouter(activity);
    }

    /** Home again, on its first tab. */
    public static void showDefaultScreen(Activity activity) {
        ((BaseNavigationActivity) activity).getNavigator().openDefaultScreen(activity);
    }
}
