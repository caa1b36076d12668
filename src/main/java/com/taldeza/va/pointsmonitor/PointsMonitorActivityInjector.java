/*
 * Sets the activity's package-visible repository field from outside, acting as the member injector
 * for PointsMonitorActivity.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class PointsMonitorActivityInjector {
    public static void injectRepository(PointsMonitorActivity root, AppConfigRepository repo) {
        root.appConfigRepository = repo;
    }
}
