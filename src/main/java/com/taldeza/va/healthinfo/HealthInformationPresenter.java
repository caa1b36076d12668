/*
 * Fetches health information for the current session's policy and party and reports the outcome.
 * load builds the request and enqueues the call with this presenter as its callback. Every
 * callback ends in finish, which records a RequestResult under the presenter's lock and posts a
 * CardUpdatedEvent, so listeners are told of success and failure alike and then read getResult. On
 * success the response is saved to the repository before the event is posted. cancel and
 * isRetryable act only on the call made by the latest load.
 */
package com.taldeza.va.healthinfo;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestResult;
import com.taldeza.va.networking.model.HealthAttributeInformationRequest;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.myhealthcards.events.CardUpdatedEvent;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import java.util.List;

import retrofit2.Call;

public class HealthInformationPresenter implements ResponseCallback<HealthAttributeInformationResponse> {
    private final BearerAuthorization tokenProvider;
    private RequestExecutor networkClient;
    private HealthInformationApi api;
    private final UserProfileStore session;
    private final EventBus eventBus;
    private final HealthAttributeRepository repository;
    private RequestResult result;
    /**
     * Last call made by load; null before the first load and after cancel.
     */
    private Call<HealthAttributeInformationResponse> call;

    public HealthInformationPresenter(RequestExecutor networkClient,
                                      HealthInformationApi api,
                                      UserProfileStore session,
                                      EventBus eventBus,
                                      BearerAuthorization tokenProvider,
                                      HealthAttributeRepository repository) {
        this.networkClient = networkClient;
        this.api = api;
        this.tokenProvider = tokenProvider;
        this.session = session;
        this.eventBus = eventBus;
        this.networkClient = networkClient;
        this.api = api;
        this.repository = repository;
    }

    private void finish(RequestResult result) {
        setResult(result);
        eventBus.post(new CardUpdatedEvent());
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * keys must be non-null; an empty list sends an empty sectionKeys array. A second load
     * replaces the stored call without cancelling the first, so a later cancel reaches only the
     * newest call.
     */
    public void load(List<Long> keys, boolean status) {
        HealthAttributeInformationRequest requestBody = new HealthAttributeInformationRequest();
        requestBody.sectionKeys = keys.toArray(new Long[0]);
        requestBody.summary = status;
        call = api.getHealthInformation(tokenProvider.getBearerHeader(), session.getPolicyId(), session.getCurrentPartyId(), requestBody);
        networkClient.enqueue(call, this);
    }

    public synchronized RequestResult getResult() {
        return result;
    }

    public boolean isRetryable() {
        // False before any load and after cancel; otherwise the executor is asked whether a
        // request with this call's request string is still active.
        return call != null && networkClient.isActive(call.request().toString());
    }

    @Override
    public void onServerError(String errorCode, int statusCode) {
        finish(RequestResult.GENERIC_ERROR);
    }

    @Override
    public void onSuccess(HealthAttributeInformationResponse response) {
        repository.saveResponse(response);
        finish(RequestResult.SUCCESSFUL);
    }

    public synchronized void setResult(RequestResult result) {
        this.result = result;
    }

    @Override
    public void onAuthFailure() {
        // An authentication failure reaches listeners as CONNECTION_ERROR rather than as a
        // separate result.
        finish(RequestResult.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception exception) {
        finish(RequestResult.GENERIC_ERROR);
    }
}
