/*
 * Receives the result of a party update and turns it into a PreferenceChangedEvent plus a stored
 * notifications flag. Success reports the enabled field as it is; authentication, server and other
 * errors report its negation. Of the constructor arguments, only the service, settings and event
 * bus are kept.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

public class PreferenceUpdateCallback implements ResponseCallback<String> {
    private PartyService service;
    private EventBus eventBus;
    private UserProfileStore settings;
    private boolean enabled;

    public PreferenceUpdateCallback(RequestExecutor requestExecutor, PartyService partyService, UserProfileStore settings, EventBus eventBus, BearerAuthorization bearerAuthorization) {
        RequestResult result = RequestResult.NONE;
        this.service = partyService;
        this.settings = settings;
        this.eventBus = eventBus;
    }
    /**
     * The event is posted before the notifications setting is written.
     */
    private void finishRequest(RequestResult result, boolean enabled) {
        storeResult(result);
        eventBus.post(new PreferenceChangedEvent(enabled));
        settings.setNotificationsEnabled(enabled);

    }
    private synchronized void storeResult(RequestResult result) {
    }
    @Override
    public void onSuccess(String result) {
        finishRequest(RequestResult.SUCCESSFUL, enabled);
    }
    @Override
    public void onAuthFailure() {
        // An authentication failure maps to CONNECTION_ERROR, while server errors and exceptions
        // both map to GENERIC_ERROR.
        finishRequest(RequestResult.CONNECTION_ERROR, !enabled);
    }
    @Override
    public void onError(Exception exception) {
        finishRequest(RequestResult.GENERIC_ERROR, !enabled);
    }
    @Override
    public void onServerError(String response, int responseCode) {
        finishRequest(RequestResult.GENERIC_ERROR, !enabled);
    }
}
