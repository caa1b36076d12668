/*
 * Fetches an article for a device through the file manager when the network is connected, and
 * keeps the outcome as a RequestResult plus the article text. Results arrive through the
 * ResponseCallback methods, which update the stored result and forward to the registered listener;
 * a success also publishes a FileReference on the event bus. The listener must be set before
 * submit or any callback runs, because every path calls it without a null check.
 */
package com.taldeza.va.wellnessdevices.informative;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileReference;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.requests.ResponseCallback;

public class WellnessDevicesInfoInteractorImpl implements WellnessDevicesInfoInteractor,
        ResponseCallback<String> {
    private final FileManager api;
    private final EventBus eventBus;
    private WellnessDevicesInfoInteractorListener listener;
    private final NetworkMonitor connectivity;
    private RequestResult requestResult = RequestResult.NONE;
    private String deviceId;
    /**
     * Starts empty, so getResponseData returns an empty string until a success arrives; volatile
     * makes the latest article visible to readers on other threads.
     */
    private volatile String responseData = "";

    public WellnessDevicesInfoInteractorImpl(FileManager api, EventBus eventBus, NetworkMonitor connectivity,
                                             String deviceId) {
        this.api = api;
        this.eventBus = eventBus;
        this.deviceId = deviceId;
        this.connectivity = connectivity;
    }

    private synchronized void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    @Override
    public boolean isValid(String deviceId) {
        return api.isPhotoCached(deviceId);
    }

    @Override
    public void reset() {
        setRequestResult(RequestResult.NONE);
    }

    @Override
    public void submit(String deviceId) {
        if (connectivity.isConnected()) {
            // Passes both the id fixed at construction and the id given to submit, and names this
            // object as the receiver of the response callbacks.
            api.fetchArticle(this.deviceId, deviceId, this);
        } else {
            // No request is made while offline; the failure is recorded and reported at once on
            // the caller's thread.
            setRequestResult(RequestResult.CONNECTION_ERROR);
            listener.onConnectionError();
        }
    }

    @Override
    public synchronized RequestResult getRequestResult() {
        return requestResult;
    }

    @Override
    public String getResponseData() {
        return responseData;
    }

    @Override
    public void setListener(WellnessDevicesInfoInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String article) {
        responseData = article;
        setRequestResult(RequestResult.SUCCESSFUL);
        listener.onSuccess(article);
        eventBus.publish(new FileReference(article));
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure reaches the listener as a connection error, not as a generic
        // error.
        setRequestResult(RequestResult.CONNECTION_ERROR);
        listener.onConnectionError();
    }

    @Override
    public void onError(Exception exception) {
        setRequestResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }

    @Override
    public void onServerError(String name, int errorCode) {
        setRequestResult(RequestResult.GENERIC_ERROR);
        listener.onGenericError();
    }
}
