/*
 * Sends the activation request for the current user and tracks whether it is still running.
 * activate() builds a call from the bearer header, the tenant and party ids in the profile store,
 * and an effective period that starts today. It keeps that call as pendingCall and enqueues a
 * copy. isPending() asks the executor whether a request matching pendingCall's request string is
 * still active; each new activate() replaces the tracked call.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.activerewards.landing.service.EffectivePeriodRequest;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ar.ActivateServiceResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.UserProfileStore;

import retrofit2.Call;

public class ActiveRewardsActivator {

    private final RequestExecutor serviceCaller;
    private final UserProfileStore userSession;
    private final ActiveRewardsService api;
    private final BearerAuthorization tenantConfig;
    private Call<ActivateServiceResponse> pendingCall;

    ActiveRewardsActivator(RequestExecutor serviceCaller,
                           UserProfileStore userSession,
                           ActiveRewardsService api,
                           BearerAuthorization tenantConfig) {
        this.serviceCaller = serviceCaller;
        this.userSession = userSession;
        this.api = api;
        this.tenantConfig = tenantConfig;
    }

    public void activate(ResponseCallback<ActivateServiceResponse> callback) {
        pendingCall = api.activate(
                tenantConfig.getBearerHeader(),
                userSession.getTenantId(),
                userSession.getCurrentPartyId(),
                new EffectivePeriodRequest(ActiveRewardsDateRanges.getTodayDate(), "9999-01-01"));
        // A Retrofit call can run only once, so a clone is enqueued and pendingCall stays
        // unexecuted, ready to have its request read in isPending().
        serviceCaller.enqueue(pendingCall.clone(), callback);
    }

    boolean isPending() {
        if (pendingCall == null) {
            return false;
        }
        return serviceCaller.isActive(pendingCall.request().toString());
    }
}
