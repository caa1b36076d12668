/*
 * Builds the potential-points request and enqueues it on a shared RequestExecutor. The policy id,
 * current party id and bearer header are read from injected stores each time a load starts.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.network;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class PotentialPointsLoader {

    private final RequestExecutor executor;
    private final UserProfileStore session;
    private final PotentialPointsApi api;
    /**
     * Only the latest call is kept, so isInProgress reports on the newest load alone.
     */
    private Call<PotentialPoints> call;
    private BearerAuthorization tokenStore;

    public PotentialPointsLoader(RequestExecutor executor, UserProfileStore session, PotentialPointsApi api, BearerAuthorization tokenStore) {
        this.executor = executor;
        this.session = session;
        this.api = api;
        this.tokenStore = tokenStore;
    }

    /**
     * Reads the session ids and token at call time, so a load after a login change uses the
     * current values.
     */
    private Call<PotentialPoints> createCall(int[] typeKeys) {
        long policyOwnerId = session.getPolicyId();
        long loggedInId = session.getCurrentPartyId();
        String authorization = tokenStore.getBearerHeader();
        PotentialPointsRequest request = new PotentialPointsRequest(typeKeys);
        return api.fetchPotentialPoints(policyOwnerId, loggedInId, authorization, request);
    }

    public void load(int[] typeKeys, ResponseCallback<PotentialPoints> handler) {
        call = createCall(typeKeys);
        executor.enqueue(call, handler);
    }

    public boolean isInProgress() {
        // Looks the call up in the executor by the string form of its request; before the first
        // load this returns false.
        return call != null && executor.isActive(call.request().toString());
    }
}
