/*
 * Coordinates a password reset between the screen and ForgotPasswordRequester.
 * requestPasswordReset marks a request in flight, shows progress and hands the input on. Results
 * arrive as ForgotPasswordState or RequestFailedEvent posts on the event bus, which the
 * constructor subscribes to. The requestInFlight and viewActive flags keep outcomes that arrive
 * while the view is paused off the UI, and let the next start restore the correct progress state.
 * setView must be called before start or requestPasswordReset, since both dereference view.
 */
package com.taldeza.va.forgotpassword;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.forgotpassword.service.ForgotPasswordState;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {
    private final ForgotPasswordRequester requester;
    private View view;
    private boolean requestInFlight = false;
    private boolean viewActive;
    private boolean prefillEnabled = false;
    private final AppPreferences session;

    public ForgotPasswordPresenterImpl(ForgotPasswordRequester requester, EventBus eventBus, AppPreferences session, boolean prefillEnabled) {
        this.requester = requester;
        this.session = session;
        this.prefillEnabled = prefillEnabled;
        subscribeToEvents(eventBus);
    }

    private void onRequestFailed(RequestFailedEvent requestFailedEvent) {
        requestInFlight = false;
        if (viewActive) {
            // Only the INVALID_USERNAME type gets its own message; every other failure type falls
            // back to the generic error.
            if (requestFailedEvent.getType() == RequestFailedEvent.Type.INVALID_USERNAME) {
                view.showInvalidUsernameError();
            } else {
                view.showGenericError();
            }
            view.hideProgress();
        }
    }

    private void subscribeToEvents(EventBus eventBus) {
        eventBus.subscribe(ForgotPasswordState.class, this::onResetSucceededEvent);
        eventBus.subscribe(RequestFailedEvent.class, this::onRequestFailed);
    }

    private void onPasswordResetSucceeded() {
        requestInFlight = false;
        if (viewActive) {
            view.showPasswordResetSent();
            view.hideProgress();
        }
    }

    private void onResetSucceededEvent(ForgotPasswordState resetSuccessEvent) {
        onPasswordResetSucceeded();
    }

    @Override
    public void init(boolean finishing) {

    }

    @Override
    public void start() {
        // Prefill needs the constructor flag, loaded remote config and a non-empty decoded phone,
        // which is passed as the password argument.
        if (prefillEnabled && session.isRemoteConfigLoaded() && !StringUtils.isEmpty(session.getDecodedPhone())) {
            view.showPrefilledCredentials(session.getUserId(), session.getDecodedPhone());
        }
        // Set after the prefill step and before progress is restored; onViewPaused clears it so
        // event handlers stop touching the view.
        viewActive = true;
        if (requestInFlight) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void onViewPaused(boolean changingConfigurations) {
        viewActive = false;
    }

    @Override
    public void stop() {
        // nothing to do
    }

    @Override
    public void requestPasswordReset(String input) {
        requestInFlight = true;
        view.showProgress();
        requester.requestPasswordReset(input);
    }
}
