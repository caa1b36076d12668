/*
 * Sits between the interactor and a view listener. loadData shows loading and submits a request,
 * and interactor callbacks are passed to the task runner only while the presenter is started.
 * onStart either just shows loading, when the interactor accepts the device id, or hides loading
 * and replays the interactor's stored article or error. This way a result that arrived while
 * stopped is still displayed, and the requestStarted flag limits a replayed error to a single
 * display.
 */
package com.taldeza.va.wellnessdevices.informative;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.networking.RequestResult;

public class WellnessDevicesInfoPresenter implements WellnessDevicesInfoView, WellnessDevicesInfoInteractor.WellnessDevicesInfoInteractorListener {
    protected final Cancellable taskRunner;
    protected WellnessDevicesInfoInteractor interactor;
    protected WellnessDevicesInfoViewListener viewListener;
    private boolean started;
    protected boolean requestStarted;
    private String deviceId;

    public WellnessDevicesInfoPresenter(Cancellable taskRunner, WellnessDevicesInfoInteractor interactor) {
        this.taskRunner = taskRunner;
        this.interactor = interactor;
        // Registers itself at construction, so callbacks from the first submit already reach this
        // presenter.
        interactor.setListener(this);
    }

    @Override
    public void setViewListener(WellnessDevicesInfoViewListener viewListener) {
        this.viewListener = viewListener;
    }


    protected void showInputRequired() {
        viewListener.showLoading();
    }


    private void handleGenericError() {
        requestStarted = true;
        viewListener.hideLoading();
        viewListener.showGenericError();
    }

    private void handleSuccess(String data) {
        viewListener.hideLoading();
        viewListener.showData(data);
    }

    private void handleConnectionError() {
        requestStarted = true;
        viewListener.hideLoading();
        viewListener.showConnectionError();
    }

    public void onResumed(boolean fromBackground) {
        loadData();
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;

    }

    @Override
    public void onStart() {
        started = true;
        // If the interactor accepts the id, only the loading indicator is shown; otherwise the
        // stored result is replayed.
        if (isValidDeviceId()) {
            showInputRequired();
        } else {
            resetView();
            String article = interactor.getResponseData();
            if (article == null || article.length() == 0) {
                // report a failed request only once
                if (!requestStarted) {
                    requestStarted = true;
                    if (interactor.getRequestResult() == RequestResult.GENERIC_ERROR) {
                        viewListener.showGenericError();
                    } else if (interactor.getRequestResult() == RequestResult.CONNECTION_ERROR) {
                        viewListener.showConnectionError();
                    }
                }
            } else {
                viewListener.showData(article);
            }
        }
    }

    @Override
    public final void onStop(boolean configurationChange) {
        started = false;
        // With started cleared, later interactor callbacks skip the task runner entirely; the task
        // runner is also asked to cancel.
        taskRunner.cancel();
    }

    public void onDestroy() {

    }

    @Override
    public void loadData() {
        // Clearing the flag lets onStart report a stored error again after this new request.
        requestStarted = false;
        viewListener.showLoading();
        interactor.reset();
        interactor.submit(deviceId);
    }

    protected boolean isValidDeviceId() {
        return interactor.isValid(deviceId);
    }

    @Override
    public void onConnectionError() {
        if (started) {
            // A callback that arrives while stopped is ignored here, and onStart shows the stored
            // result later instead.
            taskRunner.execute(() -> handleConnectionError());
        }
    }

    protected void resetView() {
        viewListener.hideLoading();
    }


    @Override
    public void onGenericError() {
        if (started) {
            taskRunner.execute(() -> handleGenericError());
        }
    }

    @Override
    public void onSuccess(final String article) {
        if (started) {
            taskRunner.execute(() -> handleSuccess(article));
        }
    }
}
