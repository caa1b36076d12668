/*
 * Starts a device-list load when the network is up and reports the outcome on the event bus as a
 * DeviceListRequest, either successful with the response or a generic error. In startLinking the
 * presenter is itself the load callback, while loadData hands the result to a caller-supplied
 * callback instead. Two flags track progress: loading is set when a load begins and cleared when
 * this presenter receives a result, and linkingComplete is set only on success and cleared by each
 * start and each failure.
 */
package com.taldeza.va.wellnessdevices.linking.presenter;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.wellnessdevices.landing.fetch.DeviceListRequest;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public class LinkingPresenter implements LinkingView, ResponseCallback<DeviceListResponse> {
    private final EventBus eventBus;
    private final NetworkMonitor networkMonitor;
    private final DeviceListLoader deviceListLoader;
    private boolean linkingComplete;
    private boolean loading;

    public LinkingPresenter(EventBus eventBus, NetworkMonitor networkMonitor, DeviceListLoader deviceListLoader) {
        this.eventBus = eventBus;
        this.networkMonitor = networkMonitor;
        this.deviceListLoader = deviceListLoader;
    }

    /**
     * Shared failure path for offline starts and for each callback failure; it resets both flags
     * before posting the generic error event.
     */
    private void showError() {
        linkingComplete = false;
        loading = false;
        eventBus.post(new DeviceListRequest(RequestResult.GENERIC_ERROR));
    }

    @Override
    public void startLinking() {
        linkingComplete = false;
        if (networkMonitor.isConnected()) {
            loading = true;
            // Passes this presenter as the callback, so the result comes back through onSuccess or
            // one of the failure methods below.
            deviceListLoader.load(this);
        } else {
            showError();
        }
    }

    @Override
    public void loadData(ResponseCallback<DeviceListResponse> callback) {
        linkingComplete = false;
        if (networkMonitor.isConnected()) {
            loading = true;
            // The result goes to the given callback rather than to this presenter, so loading is
            // not cleared here and no event is posted.
            deviceListLoader.load(callback);
        } else {
            // When offline, the caller hears about it through its auth-failure path; no load is
            // started and loading keeps its previous value.
            callback.onAuthFailure();
        }
    }

    @Override
    public boolean isLoading() {
        return linkingComplete;
    }

    @Override
    public void onSuccess(DeviceListResponse response) {
        linkingComplete = true;
        loading = false;
        eventBus.post(new DeviceListRequest(RequestResult.SUCCESSFUL, response));
    }

    @Override
    public void onAuthFailure() {
        showError();
    }

    @Override
    public void onError(Exception e) {
        showError();
    }

    @Override
    public boolean isLinking() {
        return loading;
    }

    @Override
    public void onServerError(String errorMessage, int responseCode) {
        showError();
    }
}
