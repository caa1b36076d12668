/*
 * Sends the email-permission flag through the registration service and reports back on the event
 * bus, acting as its own response callback. Success posts a PermissionSuccess. Every failure posts
 * a PermissionResult, with auth failure mapped to CONNECTION_ERROR and exceptions and server
 * errors to GENERIC_ERROR.
 */
package com.taldeza.va.registration.permission;

import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.networking.parsing.ErrorParser;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.AppLog;

public class PermissionInteractorImpl implements PermissionInteractor, ResponseCallback<String> {

    private final NetworkMonitor connectionChecker;
    private final EventBus resultBus;
    private final RegistrationRepository service;

    public PermissionInteractorImpl(final EventBus resultBus, NetworkMonitor connectionChecker, RegistrationRepository service) {
        this.connectionChecker = connectionChecker;
        this.resultBus = resultBus;
        this.service = service;

    }


    /**
     * Every failure path goes through here, so the result is passed to updateResult before the
     * event is posted.
     */
    private void notifyResult(RegistrationRequestResult result) {
        updateResult(result);
        resultBus.post(new PermissionResult(result));
    }

    private synchronized void updateResult(RegistrationRequestResult result) {

    }

    @Override
    public void setPermission(boolean checked) {
        // When offline, no request is made and CONNECTION_ERROR is posted.
        if (connectionChecker.isConnected()) {
            // This instance is the callback, so the service's reply lands in the onSuccess and
            // error methods below.
            service.updateParty(checked, this);
        } else {
            notifyResult(RegistrationRequestResult.CONNECTION_ERROR);
        }
    }

    @Override
    public void onSuccess(String response) {
        updateResult(RegistrationRequestResult.SUCCESSFUL);
        resultBus.post(new PermissionSuccess());
    }

    @Override
    public void onAuthFailure() {
        notifyResult(RegistrationRequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception e) {
        notifyResult(RegistrationRequestResult.GENERIC_ERROR);
    }

    @Override
    public void onServerError(String errorMessage, int errorCode) {
        // The server's error code is parsed only for the log; whatever it is, the outcome is
        // GENERIC_ERROR.
        AppLog.logError("errorCode", ""+new ErrorParser(errorMessage).getErrorCode());
        notifyResult(RegistrationRequestResult.GENERIC_ERROR);


    }
}
