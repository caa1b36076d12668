/*
 * Backs the landing screen. refreshStatus re-reads the status store and asks the fetcher for
 * feature points, passing itself as the callback. Each of the four callback outcomes goes through
 * finish, which clears the loading flag and posts one ProductFeaturePointsResult. A successful
 * answer is stored in the earning-points source first, so a later getStatusItems returns the
 * refreshed categories. The result carries the response only from onSuccess, even when storing it
 * failed, and null in every other case.
 */
package com.taldeza.va.vitalitystatus.landing;

import android.os.Handler;
import android.os.Looper;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.home.events.ProductFeaturePointsResult;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsFetcher;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.vitalitystatus.StatusLevelViewModel;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

/**
 * Status from the status store; points categories stored from the feature-points service. Each
 * refresh ends with a ProductFeaturePointsResult on the event bus.
 */
public class VitalityStatusLandingModelImpl implements VitalityStatusLandingModel, ResponseCallback<ProductFeaturePointsResponse> {
    private final ProductFeaturePointsFetcher fetcher;
    private final EventBus eventBus;
    private final VitalityStatusStore statusStore;
    private final EarningPointsSource earningPoints;
    /**
     * Raised in refreshStatus and cleared in finish. If a second refresh starts before the first
     * answers, the first answer to arrive already clears it.
     */
    private boolean loading;

    public VitalityStatusLandingModelImpl(ProductFeaturePointsFetcher fetcher, EventBus eventBus, VitalityStatusStore statusStore, EarningPointsSource earningPoints) {
        this.fetcher = fetcher;
        this.eventBus = eventBus;
        this.statusStore = statusStore;
        this.earningPoints = earningPoints;
    }

    @Override
    public boolean isStatusAvailable() {
        return statusStore.getVitalityStatus() != null;
    }

    @Override
    public void refreshStatus() {
        loading = true;
        statusStore.refresh();
        fetcher.loadFeaturePoints(this);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public String getStatusTitle() {
        StatusLevelViewModel status = statusStore.getVitalityStatus();
        return status == null ? "" : status.getCurrentLevelName();
    }

    @Override
    public String getStatusSubtitle() {
        StatusLevelViewModel status = statusStore.getVitalityStatus();
        return status == null ? "" : status.getNextLevelName();
    }

    @Override
    public StatusItems getStatusItems() {
        // The status part is null when nothing is stored. The screen's showStatus then leaves out
        // the level and progress cards.
        return new StatusItems(statusStore.getVitalityStatus(), earningPoints.getAllFeatures());
    }

    /**
     * A response that cannot be stored counts as a failed load.
     */
    @Override
    public void onSuccess(ProductFeaturePointsResponse data) {
        finish(earningPoints.loadResponse(data) ? RequestResult.SUCCESSFUL : RequestResult.GENERIC_ERROR, data);
    }

    @Override
    public void onError(Exception e) {
        finish(RequestResult.GENERIC_ERROR, null);
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure is reported as CONNECTION_ERROR, so the screen shows the
        // connectivity wording. Exceptions and server errors both become GENERIC_ERROR.
        finish(RequestResult.CONNECTION_ERROR, null);
    }

    @Override
    public void onServerError(String message, int errorCode) {
        finish(RequestResult.GENERIC_ERROR, null);
    }

    /**
     * The result is posted on the main looper, where its listeners touch the views; the request
     * answers on a worker thread.
     */
    private void finish(RequestResult result, ProductFeaturePointsResponse data) {
        // The flag is cleared on the calling thread before the posted event runs, so isLoading can
        // already read false before listeners receive the result.
        loading = false;
        new Handler(Looper.getMainLooper()).post(() -> eventBus.post(new ProductFeaturePointsResult(result, data)));
    }
}
