package com.taldeza.va.base;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.analytics.AnalyticsTracker;

/**
 * Sets the fields directly. It must stay in BaseScreenFragment's package to reach the protected
 * presenter field.
 */
public final class BaseFragmentBinder {
    public static void setPresenter(BaseScreenFragment object, ActivityNavigator presenter) {
        object.presenter = presenter;
    }

    public static void setAnalytics(BaseScreenFragment object, AnalyticsTracker analytics) {
        object.analytics = analytics;
    }
}
