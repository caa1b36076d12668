package com.taldeza.va.base;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.analytics.AnalyticsTracker;

/**
 * Static setters that write BaseFragment2 fields directly; presenter is protected, so the class
 * stays in com.taldeza.va.base. A null argument is stored as is.
 */
public final class BaseFragment2Injector {
    public static void setAnalytics(BaseFragment2 fragment, AnalyticsTracker analytics) {
        fragment.analytics = analytics;
    }

    public static void setPresenter(BaseFragment2 fragment, ActivityNavigator presenter) {
        fragment.presenter = presenter;
    }
}
