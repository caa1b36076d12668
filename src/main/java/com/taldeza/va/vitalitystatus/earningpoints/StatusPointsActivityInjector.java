/*
 * Writes the two @Inject fields of StatusPointsBaseActivity directly from outside, with one static
 * setter per field and no checks on the values.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

public final class StatusPointsActivityInjector
{
    public static void setPresenter(StatusPointsBaseActivity target, PointsPresenter presenter)
    {
        target.presenter = presenter;
    }

    public static void setPointsMonitor(StatusPointsBaseActivity target, PointsFormatter pointsMonitor)
    {
        target.pointsMonitor = pointsMonitor;
    }
}
