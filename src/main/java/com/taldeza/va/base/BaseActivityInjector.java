/*
 * Static setters, one per dependency, each of which copies a value into the matching BaseActivity
 * field. Until they run the fields stay null, and BaseActivity calls eventBus in onResume and
 * onPause and analyticsTracker in onCreate without checks. Setter and field names differ in
 * places: setLocaleProvider fills appDependencies, and setNavigationHelper fills a field of type
 * CrashReporter.
 */
package com.taldeza.va.base;

import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.analytics.CrashReporter;
import com.taldeza.va.pushnotification.InAppPreferences;

/**
 * Static setters that write BaseActivity fields directly. The class must stay in
 * com.taldeza.va.base because eventBus and pushNotificationHandler are package-private.
 * There are no null checks, so a null argument is stored as is.
 */
public final class BaseActivityInjector {
    public static void setNavigationHelper(BaseActivity baseActivity, CrashReporter navigationHelper) {
        baseActivity.navigationHelper = navigationHelper;
    }

    public static void setUserPreferences(BaseActivity baseActivity, AppPreferences userPreferences) {
        baseActivity.userPreferences = userPreferences;
    }

    public static void setEventBus(BaseActivity baseActivity, EventBus eventBus) {
        baseActivity.eventBus = eventBus;
    }

    public static void setPushNotificationHandler(BaseActivity baseActivity, InAppPreferences pushNotificationHandler) {
        baseActivity.pushNotificationHandler = pushNotificationHandler;
    }

    public static void setLocaleProvider(BaseActivity baseActivity, LocaleProvider appCountryDependencies) {
        baseActivity.appDependencies = appCountryDependencies;
    }

    /**
     * Writes the same navigator to both presenter and navigator, so after this call the two fields
     * hold one object.
     */
    public static void setPresenter(BaseActivity baseActivity, ActivityNavigator activityNavigator) {
        baseActivity.presenter = activityNavigator;
        baseActivity.navigator = activityNavigator;
    }

    public static void setAnalyticsTracker(BaseActivity baseActivity, AnalyticsTracker analyticsTracker) {
        baseActivity.analyticsTracker = analyticsTracker;
    }
}
