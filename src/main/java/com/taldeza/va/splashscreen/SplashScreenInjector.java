/*
 * Static setters that an injection component can call to fill InjectableActivity fields one at a
 * time: secure string store, auto-sync presenter, event bus, app config, splash presenter and
 * analytics. Each method only assigns its argument to the matching field. Those fields must
 * therefore be visible from this package, and every call overwrites the current value.
 */
package com.taldeza.va.splashscreen;

import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.utils.SecureStringStore;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthPresenter;

public final class SplashScreenInjector {
    public static void injectSecureStringStore(InjectableActivity activity, SecureStringStore navigator) {
        activity.secureStringStore = navigator;
    }

    public static void injectAutoSyncPresenter(InjectableActivity activity, AutoSyncSHealthPresenter autoSyncSHealthPresenter) {
        activity.autoSyncPresenter = autoSyncSHealthPresenter;
    }

    public static void injectEventBus(InjectableActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void injectAppConfigService(InjectableActivity activity, AppConfig appConfigService) {
        activity.appConfig = appConfigService;
    }

    public static void injectPresenter(InjectableActivity activity, LanguageSplashScreenPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(InjectableActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
