/*
 * Stores what an earning-points screen hands it (feature key, header flag and view listener)
 * alongside the points source and status text provider given at construction. The protected fields
 * let subclasses read these settings.
 */
package com.taldeza.va.vitalitystatus.earningpoints;

import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;

public class EarningPointsPresenter implements EarningPointsPresenterContract {
    protected EarningPointsSource repository;

    private StatusTextProvider vitalityStatus;
    protected int featureKey;
    protected EarningPointsPresenterContract.EarningPointsView listener;
    /**
     * Stays false until setIncludeHeader is called.
     */
    protected boolean includeHeader = false;

    public EarningPointsPresenter(EarningPointsSource repository, StatusTextProvider vitalityStatus) {
        this.repository = repository;
        this.vitalityStatus = vitalityStatus;
    }

    @Override
    public void setFeatureKey(int featureKey) {
        this.featureKey = featureKey;
    }

    @Override
    public void setIncludeHeader(boolean includeHeader) {
        this.includeHeader = includeHeader;
    }

    @Override
    public void setListener(EarningPointsPresenterContract.EarningPointsView listener) {
        // The listener is stored as given, and a later call replaces it.
        this.listener = listener;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }
}
