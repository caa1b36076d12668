/*
 * Loads goal progress for the current party over a caller-supplied date range and goal key, then
 * forwards the outcome to a GoalProgressListener. loadGoalProgress stores the listener, builds the
 * request from the session party id, and enqueues the call with this presenter as its callback.
 * Each callback method hands a result to whichever listener the latest call stored.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class GoalProgressPresenter implements ResponseCallback<GoalProgressResponse> {
    private final GoalProgressService service;
    private final RequestExecutor requestQueue;
    private final UserProfileStore userSession;
    private final BearerAuthorization tenantConfig;
    private GoalProgressListener listener;

    public GoalProgressPresenter(RequestExecutor requestQueue, GoalProgressService service, UserProfileStore userSession, BearerAuthorization tenantConfig) {
        this.requestQueue = requestQueue;
        this.service = service;
        this.userSession = userSession;
        this.tenantConfig = tenantConfig;
    }

    /**
     * The from and to strings go into the request exactly as given, with no format check. The
     * session's policy id fills the tenantId path segment.
     */
    public void loadGoalProgress(String effectiveFrom, String effectiveTo, int goalKey, GoalProgressListener listener) {
        this.listener = listener;
        GoalDetailsRequest request = new GoalDetailsRequest(userSession.getCurrentPartyId(), effectiveFrom, effectiveTo, goalKey);
        Call<GoalProgressResponse> apiCall = service.getGoalProgressAndDetails(tenantConfig.getBearerHeader(), userSession.getPolicyId(), request);
        requestQueue.enqueue(apiCall, this);
    }

    @Override
    public void onSuccess(GoalProgressResponse response) {
        listener.onGoalProgressLoaded(response);
    }

    /**
     * An authentication failure is reported as CONNECTION_ERROR, matching the purchase presenter.
     */
    @Override
    public void onAuthFailure() {
        listener.onRequestFailed(RequestFailedEvent.Type.CONNECTION_ERROR);
    }

    /**
     * Both exceptions and server errors reduce to GENERIC_ERROR, and their details are discarded.
     */
    @Override
    public void onError(Exception exception) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }

    @Override
    public void onServerError(String errorDescription, int responseCode) {
        listener.onRequestFailed(RequestFailedEvent.Type.GENERIC_ERROR);
    }
}
