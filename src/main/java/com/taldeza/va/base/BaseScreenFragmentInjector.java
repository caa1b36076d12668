package com.taldeza.va.base;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.analytics.AnalyticsTracker;

/**
 * Static setters that write BaseScreenFragment fields directly; presenter is protected, so the class
 * stays in com.taldeza.va.base. A null argument is stored as is.
 */
public final class BaseScreenFragmentInjector {
    public static void setAnalytics(BaseScreenFragment fragment, AnalyticsTracker analytics) {
        fragment.analytics = analytics;
    }

    public static void setPresenter(BaseScreenFragment fragment, ActivityNavigator presenter) {
        fragment.presenter = presenter;
    }
}
