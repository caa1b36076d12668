/*
 * Serves one feature's stored points entries to its view. setFeatureKey has to come before start
 * and getEventType, because both read the stored key, which stays 0 until set.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.base.AbstractPresenter;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;
import com.taldeza.va.wellnessdevices.WdEventType;

/**
 * Reads the feature's stored points entries when the screen starts.
 */
public class PointsPresenterImpl extends AbstractPresenter<PointsPresenter.PointsPresenterView> implements PointsPresenter {
    private final EarningPointsSource source;
    private int featureKey;

    public PointsPresenterImpl(EarningPointsSource source) {
        this.source = source;
    }

    @Override
    public void setFeatureKey(int featureKey) {
        this.featureKey = featureKey;
    }

    /**
     * A key of 0 matches OTHER directly, and any other key without its own type also falls back to
     * OTHER.
     */
    @Override
    public WdEventType getEventType() {
        return WdEventType.fromTypeKey(featureKey);
    }

    @Override
    public void start() {
        // While no view is attached, start reads and shows nothing.
        if (hasView()) {
            view.showPoints(source.getPointsEntriesFor(featureKey));
        }
    }
}
