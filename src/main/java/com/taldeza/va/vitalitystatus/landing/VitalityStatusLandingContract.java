package com.taldeza.va.vitalitystatus.landing;

import com.taldeza.va.base.Presenter;
import com.taldeza.va.home.events.ProductFeaturePointsResult;

/**
 * The status landing screen: the member's level and progress, and the ways to earn points.
 */
public interface VitalityStatusLandingContract extends Presenter<VitalityStatusLandingContract.View> {
    boolean isStatusAvailable();

    void refreshStatus();

    boolean isLoading();

    /**
     * When set, the next start also reloads the feature points.
     */
    void setAutoRefresh(boolean refresh);

    void stop(boolean permanent);

    void onDestroy();

    interface View {
        void showStatusText(String title, String subtitle);

        void showStatus(VitalityStatusLandingModel.StatusItems items);

        void showLoading();

        void hideLoading();

        void showError(ProductFeaturePointsResult event);
    }
}
