/*
 * Static helpers write two dependencies straight into a CommonHomeFeatureCard's fields, so both
 * fields must be visible from this package; each call overwrites the earlier value.
 */
package com.taldeza.va.home_v2.featurecards;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;

public final class CommonHomeFeatureCardBinder {

    public static void injectCardContext(CommonHomeFeatureCard view, AppPreferences deviceSpecificPreferences) {
        view.deviceSpecificPreferences = deviceSpecificPreferences;
    }

    public static void injectCardDelegate(CommonHomeFeatureCard view, ActivityNavigator navigationCoordinator) {
        view.navigationCoordinator = navigationCoordinator;
    }
}
