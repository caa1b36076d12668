package com.taldeza.va.base;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.analytics.AnalyticsTracker;

/**
 * Sets the fields directly. It must stay in BaseFragment2's package to reach the protected
 * presenter field.
 */
public final class BaseFragmentBinder {
    public static void setPresenter(BaseFragment2 object, ActivityNavigator presenter) {
        object.presenter = presenter;
    }

    public static void setAnalytics(BaseFragment2 object, AnalyticsTracker analytics) {
        object.analytics = analytics;
    }
}
