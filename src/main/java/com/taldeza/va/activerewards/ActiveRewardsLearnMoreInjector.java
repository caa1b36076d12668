/*
 * Writes the activity's package-private navigator field, which onItemClick needs before any menu
 * tap.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.ActivityNavigator;

public final class ActiveRewardsLearnMoreInjector {
    public static void injectNavigator(ActiveRewardsLearnMoreActivity2 activity, ActivityNavigator navigator) {
        activity.navigator = navigator;
    }
}
