/*
 * The screen is configured by a feature key and a header flag. Its view words each points entry
 * type and receives the finished list of earning methods with a title model.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.activerewards.model.HealthActionTitleModel;
import com.taldeza.va.base.Presenter;

import java.util.List;

/**
 * The earning-methods screen of one points category or feature.
 */
public interface EarningPointsPresenterContract extends Presenter<EarningPointsPresenterContract.EarningPointsView> {
    void setFeatureKey(int featureKey);

    void setIncludeHeader(boolean includeHeader);

    void setListener(EarningPointsView listener);

    void refresh();

    void showLoading();

    void setLoading(boolean isLoading);

    interface EarningPointsView {
        void setTitle(String title);

        String getDetailTitle(int pointsEntryType);

        /**
         * points is a boxed Integer, so callers can pass null.
         */
        String getDetailMessage(int pointsEntryType, String pointsEntryName, Integer points);

        void showEarningMethods(List<EarningMethodEntry> items, HealthActionTitleModel model);
    }
}
