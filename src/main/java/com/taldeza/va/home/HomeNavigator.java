package com.taldeza.va.home;

import android.app.Activity;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;

/**
 * What the home screen shows on its host once the member's events are counted: with events
 * waiting, the drawer's home item carries a marker.
 */
final class HomeNavigator {
    private HomeNavigator() {
    }

    static void showContent(Activity activity) {
        markHome(activity, false);
    }

    static void showLoadedState(Activity activity) {
        markHome(activity, true);
    }

    private static void markHome(Activity activity, boolean marked) {
        if (activity instanceof BaseNavigationActivity) {
            MenuItem home = ((BaseNavigationActivity) activity).navigationView.getMenu().findItem(R.id.navigation_item_home);
            home.setTitle(activity.getString(marked ? R.string.home_navigation_home_marked : R.string.home_navigation_home));
        }
    }
}
