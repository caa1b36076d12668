/*
 * Starts Active Rewards activation through the activator and turns the request outcome into events
 * on the event bus. The presenter is itself the callback for the activate request. An auth failure
 * posts an ActivationFailure with CONNECTION, while exceptions and server errors post GENERIC. A
 * successful response posts nothing directly; it registers this presenter as the callback of the
 * wellness devices landing view. ActivationSuccess is posted only when that view calls onRetry.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.model.ar.ActivateServiceResponse;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView.WellnessDevicesLandingCallback;

public class ActiveRewardsActivationPresenter implements ActiveRewardsActivationContract, ResponseCallback<ActivateServiceResponse>, WellnessDevicesLandingCallback {

    private EventBus eventBus;
    private final ActiveRewardsActivator activator;
    private WellnessDevicesLandingView presenter;

    public ActiveRewardsActivationPresenter(
            EventBus eventBus,
            ActiveRewardsActivator activator,
            WellnessDevicesLandingView presenter) {
        this.eventBus = eventBus;
        this.activator = activator;
        this.presenter = presenter;
    }

    private void postSuccess() {
        eventBus.post(new ActivationSuccess());
    }

    @Override
    public void activate() {
        activator.activate(this);
    }

    @Override
    public boolean isActivationPending() {
        // True only while the request built by the latest activate() call is still active in the
        // executor.
        return activator.isPending();
    }

    @Override
    public void onRetry() {
        postSuccess();
    }

    @Override
    public void onSuccess(ActivateServiceResponse response) {
        presenter.setCallback(this);
    }

    @Override
    public void onAuthFailure() {
        eventBus.post(new ActivationFailure(ActivationErrorType.CONNECTION));
    }

    @Override
    public void onError(Exception e) {
        eventBus.post(new ActivationFailure(ActivationErrorType.GENERIC));
    }

    @Override
    public void onServerError(String serverErrorMessage, int statusCode) {
        eventBus.post(new ActivationFailure(ActivationErrorType.GENERIC));
    }
}
