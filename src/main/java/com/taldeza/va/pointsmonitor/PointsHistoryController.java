/*
 * Drives loading of points history. load and refresh pass this object to the loader as its
 * callback, unless a request is already running. On success the response goes into the repository
 * and a PointsMonitorPlaceholder is posted on the event bus. Each failure path posts a
 * RequestFailedEvent instead. Whether there are entries, and whether a request is in progress,
 * come straight from the repository and the loader.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;
import com.taldeza.va.requests.ResponseCallback;

public class PointsHistoryController implements PointsHistoryControl, ResponseCallback<PointsHistoryServiceResponse> {
    private PointsHistoryLoader loader;
    private PointsRecordRepository repository;
    private EventBus eventBus;


    public PointsHistoryController(PointsRecordRepository repository, PointsHistoryLoader loader, EventBus eventBus) {
        this.repository = repository;
        this.loader = loader;
        this.eventBus = eventBus;
    }

    @Override
    public boolean hasEntries() {
        return repository.hasPointsEntries();
    }

    @Override
    public boolean isRequestInProgress() {
        return loader.isRequestInProgress();
    }

    @Override
    public void load() {
        // A call made while a request is in flight is dropped rather than queued, so only one
        // response can arrive per request.
        if (isRequestInProgress()) {
            return;
        }

        loader.load(this);
    }

    @Override
    public void refresh() {
        // Refresh adds nothing over load, so a refresh is also ignored while a request runs.
        load();
    }

    @Override
    public void onSuccess(PointsHistoryServiceResponse response) {
        repository.processResponse(response);
        // The event is posted only after processResponse, so listeners that react to it read the
        // updated repository.
        eventBus.post(new PointsMonitorPlaceholder());
    }

    @Override
    public void onAuthFailure() {
        // Authentication failures are reported as connection errors, while exceptions and server
        // errors both map to GENERIC_ERROR.
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.CONNECTION_ERROR));
    }

    @Override
    public void onError(Exception e) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String errorMessage, int returnCode) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }
}
