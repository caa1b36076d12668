/*
 * Requests potential points for a set of measurement keys and turns the outcome into stored data
 * and events. fetchPoints builds the call from the bearer header, policy id and current party id,
 * keeps it for cancel, and enqueues it with itself as callback. A success stores the response in
 * MeasureRepository before posting HealthPlaceholder; an auth failure posts a connection error,
 * and error and server-error callbacks post a generic error.
 */
package com.taldeza.va.vhc.pointsevents;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;
import com.taldeza.va.vhc.measure.MeasureRepository;

import retrofit2.Call;

public class PotentialPointsFetcher implements ResponseCallback<PotentialPointsResponse> {

    private final RequestExecutor executor;
    private final PointsService service;
    private final UserProfileStore partySession;
    private final EventBus eventBus;
    private final BearerAuthorization appConfig;
    private final MeasureRepository store;
    /**
     * Holds only the most recent call from fetchPoints; cancel clears it, so a second cancel does
     * nothing.
     */
    private Call<PotentialPointsResponse> call;

    public PotentialPointsFetcher(RequestExecutor executor, PointsService service, UserProfileStore partySession, EventBus eventBus, BearerAuthorization appConfig, MeasureRepository store) {
        this.executor = executor;
        this.service = service;
        this.partySession = partySession;
        this.eventBus = eventBus;
        this.appConfig = appConfig;
        this.store = store;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public void fetchPoints(int[] measureKeys) {
        call = service.getPotentialPoints(appConfig.getBearerHeader(),
                partySession.getPolicyId(), partySession.getCurrentPartyId(), new PointsRequest(measureKeys));
        executor.enqueue(call, this);
    }

    @Override
    public void onSuccess(PotentialPointsResponse response) {
        // Storing precedes the post, so subscribers to HealthPlaceholder can read the new data
        // from the repository.
        store.addGroup(response);
        eventBus.post(new HealthPlaceholder());
    }

    @Override
    public void onAuthFailure() {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.CONNECTION_ERROR));
    }

    @Override
    public void onError(Exception e) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }

    @Override
    public void onServerError(String raw, int statusCode) {
        eventBus.post(new RequestFailedEvent(RequestFailedEvent.Type.GENERIC_ERROR));
    }
}
