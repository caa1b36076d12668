/*
 * Presenter contract for the points screen: the item list for an event key and the shared
 * formatter; the view declares no callbacks.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.wellnessdevices.pointsmonitor.model.PointsSummaryItem;

import java.util.List;

public interface PointsMonitorPresenter extends Presenter<PointsMonitorPresenter.PointsMonitorView> {
    List<PointsSummaryItem> getPointsItems(int baseKey);
    PointsFormatter getFormatter();

    interface PointsMonitorView {

    }

}
