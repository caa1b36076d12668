/*
 * Connects the landing view to VitalityStatusLandingModel. Status queries and refreshes go
 * straight to the model, while refresh results arrive later as ProductFeaturePointsResult events
 * on the EventBus. setView and setAutoRefresh must run before start, because start uses the view
 * and subscribes the listener that setAutoRefresh creates. start shows the model's cached title,
 * subtitle and items, and if auto refresh is on it shows loading and asks for one refresh. Each
 * result event hides loading, then either redraws the items from the model or shows the error;
 * stop unsubscribes that same listener instance.
 */
package com.taldeza.va.vitalitystatus.landing;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.home.events.ProductFeaturePointsResult;

public class LandingPresenter implements VitalityStatusLandingContract {
    private VitalityStatusLandingModel statusProvider;
    private EventBus eventBus;
    private EventListener<ProductFeaturePointsResult> eventListener;
    private VitalityStatusLandingContract.View view;
    private boolean autoRefresh;

    public LandingPresenter(VitalityStatusLandingModel statusProvider, EventBus eventBus) {
        this.statusProvider = statusProvider;
        this.eventBus = eventBus;
    }

    @Override
    public boolean isStatusAvailable() {
        return statusProvider.isStatusAvailable();
    }

    @Override
    public void refreshStatus() {
        statusProvider.refreshStatus();
    }

    @Override
    public boolean isLoading() {
        return statusProvider.isLoading();
    }

    @Override
    public void setAutoRefresh(boolean refresh) {
        autoRefresh = refresh;
        // A new listener instance is made on every call, so stop can only unsubscribe the one that
        // exists when it runs.
        eventListener = createEventListener();
    }

    @Override
    public void start() {
        subscribeToEvents();
        view.showStatusText(statusProvider.getStatusTitle(), statusProvider.getStatusSubtitle());
        if (statusProvider.isStatusAvailable()) {
            view.showStatus(statusProvider.getStatusItems());
        }
        if (autoRefresh) {
            view.showLoading();
            statusProvider.refreshStatus();
            // Cleared so that a later start, for example after stop, redraws from the model
            // without asking for another refresh.
            autoRefresh = false;
        }
    }

    private void subscribeToEvents() {
        eventBus.subscribe(ProductFeaturePointsResult.class, eventListener);
    }

    private EventListener<ProductFeaturePointsResult> createEventListener() {
        return this::handleHomeEvent;
    }

    @Override
    public void stop(boolean permanent) {
        eventBus.unsubscribe(ProductFeaturePointsResult.class, eventListener);
    }

    private void handleHomeEvent(ProductFeaturePointsResult event) {
        view.hideLoading();
        if (event.isSuccessful()) {
            view.showStatus(statusProvider.getStatusItems());
        } else {
            view.showError(event);
        }
    }

    @Override
    public void setView(VitalityStatusLandingContract.View view) {
        this.view = view;

    }

    @Override
    public void onDestroy() {

    }
}
