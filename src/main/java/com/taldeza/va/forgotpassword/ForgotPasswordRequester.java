/*
 * Sends a password-reset request through ForgotPasswordService and turns its callback outcomes
 * into event-bus posts. Success posts a ForgotPasswordState, and each failure posts a
 * RequestFailedEvent from the factory method matching that failure. The email is first wrapped in
 * an EmailAddressField and passed through QaskEnvironmentConfigurator, and the service receives
 * the string form of the resulting value. Callers learn the result only by subscribing to those
 * events, since nothing is returned.
 */
package com.taldeza.va.forgotpassword;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.forgotpassword.service.ForgotPasswordService;
import com.taldeza.va.forgotpassword.service.ForgotPasswordState;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.TextValueBase;

public class ForgotPasswordRequester implements ResponseCallback<String> {
    private final ForgotPasswordService interactor;
    private final EventBus eventBus;
    private QaskEnvironmentConfigurator loginService;

    public ForgotPasswordRequester(ForgotPasswordService interactor, EventBus eventBus, QaskEnvironmentConfigurator loginService) {
        this.interactor = interactor;
        this.eventBus = eventBus;
        this.loginService = loginService;
    }

    private boolean isInProgress() {
        return interactor.hasValidResponse();
    }

    public void requestPasswordReset(String email) {
        // If interactor.hasValidResponse() returns true, the call does nothing and posts no event.
        if(!isInProgress()) {
            TextValueBase encryptedContactDetails = loginService.resolveEnvironmentRequest(new EmailAddressField(email));
            interactor.requestReset(encryptedContactDetails.getValue().toString(), this);
        }
    }

    @Override
    public void onSuccess(String response) {
        eventBus.post(new ForgotPasswordState());
    }

    @Override
    public void onAuthFailure() {
        eventBus.post(RequestFailedEvent.forAuthFailure());
    }

    @Override
    public void onError(Exception error) {
        eventBus.post(RequestFailedEvent.forGenericError());
    }

    @Override
    public void onServerError(String errorResponse, int statusCode) {
        // Only status 400 maps to forBadRequest; any other status, for example 500, posts
        // forGenericError.
        if (statusCode == 400) {
            eventBus.post(RequestFailedEvent.forBadRequest());
        } else {
            eventBus.post(RequestFailedEvent.forGenericError());
        }
    }
}
