/*
 * Static setters that let injection code assign the package-private presenter and points formatter
 * fields of a HistoryDetailsBaseActivity.
 */
package com.taldeza.va.activerewards.history.detailedscreen;

import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;

public final class HistoryDetailsInjector {
    public static void setPresenter(HistoryDetailsBaseActivity activity, HistoryDetailsPresenter presenter) {
        activity.presenter = presenter;
    }
    public static void setPointsMonitor(HistoryDetailsBaseActivity historyDetailsBaseActivity, PointsFormatter pointsMonitor) {
        historyDetailsBaseActivity.pointsMonitor = pointsMonitor;
    }

}
