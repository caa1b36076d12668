/*
 * Lets callers place a presenter on a points activity directly, bypassing injection.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

public final class PointsActivityBinder {

    public static void bindPresenter(WellnessDevicesPointsActivity activity, PointsMonitorPresenter presenter) {
        activity.presenter = presenter;
    }

}
