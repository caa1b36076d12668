package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.wellnessdevices.WdEventType;

import java.util.List;

/**
 * The points entries of one product feature, with the ranges that earn them.
 */
public interface PointsPresenter extends Presenter<PointsPresenter.PointsPresenterView> {
    void setFeatureKey(int featureKey);

    /**
     * The measured event type the feature's points are for.
     */
    WdEventType getEventType();

    interface PointsPresenterView {
        void showPoints(List<EarningPointsItem> points);
    }
}
