package com.taldeza.va.home.featurepoints;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import javax.inject.Inject;

/**
 * Asks the status service for the signed-in member's status and home cards on one day.
 */
public class HomeStatusLoader {
    private final RequestExecutor executor;
    private final HomeStatusApi api;
    private final UserProfileStore session;
    private final BearerAuthorization authorization;

    @Inject
    public HomeStatusLoader(RequestExecutor executor, HomeStatusApi api, UserProfileStore session,
                            BearerAuthorization authorization) {
        this.executor = executor;
        this.api = api;
        this.session = session;
        this.authorization = authorization;
    }

    /**
     * effectiveDate is the day as year-month-day; the answer reaches the callback.
     */
    public void load(ResponseCallback<VitalityStatusResponse> callback, String effectiveDate) {
        executor.enqueue(api.getHomeScreenCards(authorization.getBearerHeader(), session.getPolicyId(),
                session.getCurrentPartyId(), new HomeStatusApi.HomeStatusRequest(effectiveDate)), callback);
    }
}
