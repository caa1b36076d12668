/*
 * Sends recorded activity ids to the process-events v2 endpoint, overriding the parent's request
 * path. It keeps its own references to the constructor's dependencies. On each call it builds a
 * request from the session's policy and party ids, the bearer header and today's date, then hands
 * the call to the executor.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsResponse;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.ProcessEventsV2ServiceRequest;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.support.DateUtils;

import retrofit2.Call;

public class ProcessEventsInteractor extends ProcessEventsManager {
    private RequestExecutor interactor;
    private ProcessEventsApi apiClient;
    private UserProfileStore session;
    private BearerAuthorization config;

    public ProcessEventsInteractor(RequestExecutor interactor, ProcessEventsApi apiClient, UserProfileStore session, BearerAuthorization config) {
        super(interactor, apiClient, session, config);
        this.interactor = interactor;
        this.apiClient = apiClient;
        this.session = session;
        this.config = config;
    }

    @Override
    public void processEventIdsWithTags(long[] recordedActivities, ResponseCallback<ProcessEventsResponse> callback, String inclusions, String dateFrom, String dateTo) {
        // Session and header values are read at call time, so each request uses whatever policy,
        // party and token are current then.
        Call<ProcessEventsResponse> call = apiClient.processEventsV2(session.getPolicyId(), config.getBearerHeader(), new ProcessEventsV2ServiceRequest(recordedActivities, DateUtils.formatToday(), session.getCurrentPartyId(), inclusions, dateFrom, dateTo));
        interactor.enqueue(call, callback);
    }
}
