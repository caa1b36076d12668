/*
 * Each static method writes its argument into the matching field of the given fragment without any
 * check, so a null is stored as given. The calls are independent of each other and can run in any
 * order.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;

/**
 * Static setters for the fragment's package-private dependencies.
 */
public final class BasePointsMonitorFragmentInjector {

    public static void injectFilterSource(BasePointsMonitorFragment instance, PointsEntryListProvider filterSource) {
        instance.filterSource = filterSource;
    }

    public static void injectAppSettings(BasePointsMonitorFragment instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectEventBus(BasePointsMonitorFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Takes Object and casts it, so a wrong type fails here with ClassCastException.
     */
    public static void injectCategoryLabels(BasePointsMonitorFragment instance, Object categoryLabels) {
        instance.categoryLabels = (PointsMonitorIconMapper) categoryLabels;
    }

    public static void injectDateProvider(BasePointsMonitorFragment instance, DisabledFeatureFlags dateProvider) {
        instance.dateProvider = dateProvider;
    }

    /**
     * MonthPointsFragment reads this presenter from its parent in onActivityCreated and uses it as
     * its category filter, so it needs a value by then.
     */
    public static void injectPresenter(BasePointsMonitorFragment instance, PointsMonitorContract presenter) {
        instance.presenter = presenter;
    }
}
