/*
 * Builds and enqueues a benefit goals request, then turns the executor's callbacks into listener
 * calls. loadBenefitGoals reads the bearer header and the policy and party ids when it is called,
 * stores the listener, and hands the Retrofit call to RequestExecutor with this presenter as the
 * ResponseCallback. Each outcome then reaches whichever listener was stored last.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class BenefitGoalsPresenter implements ResponseCallback<BenefitGoalsResponse> {

    private final RequestExecutor requestExecutor;
    private final BenefitGoalsApi api;
    private final UserProfileStore userProfileStore;
    private final BearerAuthorization bearerAuthorization;
    /**
     * Overwritten by every load, so if two loads overlap, both results go to the listener of the
     * later call.
     */
    private BenefitGoalsListener listener;

    public BenefitGoalsPresenter(RequestExecutor requestExecutor, BenefitGoalsApi api, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        this.requestExecutor = requestExecutor;
        this.api = api;
        this.userProfileStore = userProfileStore;
        this.bearerAuthorization = bearerAuthorization;
    }

    public void loadBenefitGoals(Long benefitId, BenefitGoalsListener listener) {
        this.listener = listener;
        // The policy id fills the tenantId path value, and a null benefitId yields a request with
        // no benefits list.
        Call<BenefitGoalsResponse> call = api.fetchBenefitGoals(
                bearerAuthorization.getBearerHeader(),
                userProfileStore.getPolicyId(),
                new BenefitRequest(benefitId, userProfileStore.getCurrentPartyId()));

        requestExecutor.enqueue(call, this);
    }

    @Override
    public void onSuccess(BenefitGoalsResponse response) {
        listener.onBenefitGoalsReceived(response);
    }

    /**
     * Authentication failures are reported as CONNECTION_ERROR, while exceptions and server errors
     * both become GENERIC_ERROR and their message, code or exception is dropped.
     */
    @Override
    public void onAuthFailure() {
        listener.onRequestFailed(RequestFailedEvent.Type.CONNECTION_ERROR);
    }

    @Override
    public void onError(Exception e) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }

    @Override
    public void onServerError(String message, int code) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }
}
