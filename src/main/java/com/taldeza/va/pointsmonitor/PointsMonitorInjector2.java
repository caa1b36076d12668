package com.taldeza.va.pointsmonitor;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;

/**
 * Static setters for the fragment's package-private dependencies.
 */
public final class PointsMonitorInjector2 {

    public static void injectFilterSource(PointsMonitorFragment2 instance, PointsEntryListProvider filterSource) {
        instance.filterSource = filterSource;
    }

    public static void injectAppSettings(PointsMonitorFragment2 instance, AppPreferences appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectEventBus(PointsMonitorFragment2 instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Takes Object and casts it, so a wrong type fails here with ClassCastException.
     */
    public static void injectCategoryLabels(PointsMonitorFragment2 instance, Object categoryLabels) {
        instance.categoryLabels = (PointsMonitorIconMapper) categoryLabels;
    }

    public static void injectDateProvider(PointsMonitorFragment2 instance, DisabledFeatureFlags dateProvider) {
        instance.dateProvider = dateProvider;
    }

    public static void injectPresenter(PointsMonitorFragment2 instance, PointsMonitorContract presenter) {
        instance.presenter = presenter;
    }
}
