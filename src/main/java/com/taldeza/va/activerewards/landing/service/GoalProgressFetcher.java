/*
 * Builds and enqueues goal-progress requests, and remembers the most recent call so it can be
 * queried or cancelled. fetch uses the current range from ActiveRewardsDateRanges, while
 * fetchForPeriod takes explicit bounds. Both go through createCall, which reads the policy id,
 * party id and bearer header at call time. Each fetch replaces pendingCall, so hasPendingCall and
 * cancel only see the latest request.
 */
package com.taldeza.va.activerewards.landing.service;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.activerewards.ActiveRewardsDateRanges;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class GoalProgressFetcher {

    private final UserProfileStore userSession;
    private final RequestExecutor requestExecutor;
    private final GoalProgressApi api;
    /**
     * Null until the first fetch; the executor identifies it by the string form of its request.
     */
    private Call<GetGoalProgressAndDetailsResponse> pendingCall;
    private BearerAuthorization bearerAuthorization;

    public GoalProgressFetcher(RequestExecutor requestExecutor,
                               UserProfileStore userSession,
                               GoalProgressApi api,
                               BearerAuthorization bearerAuthorization) {
        this.requestExecutor = requestExecutor;
        this.userSession = userSession;
        this.api = api;
        this.bearerAuthorization = bearerAuthorization;

    }

    private Call<GetGoalProgressAndDetailsResponse> createDefaultCall() {
        EffectivePeriod currentWeekPeriod = ActiveRewardsDateRanges.getCurrentRange();
        return createCall(currentWeekPeriod.effectiveFrom, currentWeekPeriod.effectiveTo);
    }

    private Call<GetGoalProgressAndDetailsResponse> createCall(String effectiveFrom, String effectiveTo) {
        long tenantId = userSession.getPolicyId();
        String token = bearerAuthorization.getBearerHeader();
        // The goal key is fixed at 1, and the party id is read from the session for every call.
        GoalProgressRequest requestBody = new GoalProgressRequest(1, userSession.getCurrentPartyId(), new EffectivePeriod(effectiveFrom, effectiveTo));
        return api.getGoalProgressAndDetails(tenantId, token, requestBody);
    }

    public void fetch(ResponseCallback<GetGoalProgressAndDetailsResponse> callback) {
        pendingCall = createDefaultCall();
        requestExecutor.enqueue(pendingCall, callback);
    }

    public void fetchForPeriod(ResponseCallback<GetGoalProgressAndDetailsResponse> callback, String effectiveFrom, String effectiveTo) {
        pendingCall = createCall(effectiveFrom, effectiveTo);
        requestExecutor.enqueue(pendingCall, callback);
    }

    public boolean hasPendingCall() {
        // Returns false before any fetch; after that, asks the executor whether the latest request
        // is still active.
        return pendingCall != null && requestExecutor.isActive(pendingCall.request().toString());
    }

    public void cancel() {
        // Guarding with hasPendingCall keeps a null pendingCall from being dereferenced before the
        // first fetch.
        if (hasPendingCall()) {
            requestExecutor.cancel(pendingCall.request().toString());
        }
    }
}
