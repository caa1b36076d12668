/*
 * Sends the email general preference to the party service and reports the outcome on the event
 * bus. enable and disable both call update, which skips while a call is in flight, posts a started
 * event, enqueues the call with this presenter as callback, and records the requested value in
 * pending. Each response callback then stores a RequestResult, posts the resulting value and a
 * finished event, and writes that value to settings.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.UpdatePartyServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class PartyPreferencePresenter implements ResponseCallback<String> {
    /**
     * Holds the value last sent by update; the callbacks read it to decide which value to report.
     */
    protected boolean pending;
    private RequestExecutor requestManager;
    private PartyService partyService;
    private RequestResult result = RequestResult.NONE;
    private UserProfileStore settings;
    private EventBus eventBus;
    private Call<String> call;

    private BearerAuthorization requestFactory;

    public PartyPreferencePresenter(RequestExecutor requestManager, PartyService partyService, UserProfileStore settings, EventBus eventBus, BearerAuthorization requestFactory) {
        this.requestManager = requestManager;
        this.partyService = partyService;
        this.settings = settings;
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
    }

    private UpdatePartyServiceRequest buildUpdateRequest(boolean enabled) {
        return UpdatePartyServiceRequest.builder().addGeneralPreference(UpdatePartyServiceRequest.GeneralPreferenceType.EMAIL, Boolean.toString(enabled)).build();
    }

    /**
     * The result is stored first, so getResult already returns it when the two events are posted.
     */
    private void notifyResult(RequestResult result, boolean enabled) {
        setResult(result);
        eventBus.post(new PreferenceValueEvent(enabled));
        eventBus.post(new PreferenceUpdateFinishedEvent());
        settings.setBiometricEnabled(enabled);
    }

    private synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    public synchronized RequestResult getResult() {
        return result;
    }

    public boolean isRequesting() {
        // True only while a call exists and the executor still reports its request, keyed by its
        // string form, as active.
        return call != null && requestManager.isActive(call.request().toString());
    }

    public void enable() {
        update(true);
    }

    public void disable() {
        update(false);
    }

    @Override
    public void onSuccess(String result) {
        notifyResult(RequestResult.SUCCESSFUL, pending);
    }

    @Override
    public void onAuthFailure() {
        // Failures report the opposite of pending. After disable(), a failed call posts
        // PreferenceValueEvent(true) and stores true, while a success would post false.
        notifyResult(RequestResult.CONNECTION_ERROR, !pending);
    }

    @Override
    public void onServerError(String response, int responseCode) {
        notifyResult(RequestResult.GENERIC_ERROR, !pending);
    }

    @Override
    public void onError(Exception exception) {
        notifyResult(RequestResult.GENERIC_ERROR, !pending);
    }

    protected void setPending(boolean pending) {
        this.pending = pending;
    }

    protected void update(boolean enabled) {
        if (isRequesting()) {
            return;
        }
        eventBus.post(new PreferenceUpdateStartedEvent());
        // The policy id fills the service's tenantId path segment, and the current party id fills
        // its partyId segment.
        call = this.partyService.updateParty(requestFactory.getBearerHeader(), settings.getPolicyId(), settings.getCurrentPartyId(), buildUpdateRequest(enabled));
        this.requestManager.enqueue(call, this);
        setPending(enabled);
    }
}
