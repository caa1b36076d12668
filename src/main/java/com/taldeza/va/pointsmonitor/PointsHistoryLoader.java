/*
 * Builds and queues the points history request and keeps the last Call, so callers can ask whether
 * it is still running. isRequestInProgress can return true only after load has been called.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.networking.model.PointsHistoryServiceRequest;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class PointsHistoryLoader {
    private final RequestExecutor requestExecutor;
    private final PointsHistoryApi pointsHistoryApi;
    private UserProfileStore userProfileStore;
    private BearerAuthorization bearerAuthorization;
    private Call<PointsHistoryServiceResponse> call;

    public PointsHistoryLoader(RequestExecutor requestExecutor, PointsHistoryApi pointsHistoryApi, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        this.requestExecutor = requestExecutor;
        this.pointsHistoryApi = pointsHistoryApi;
        this.userProfileStore = userProfileStore;
        this.bearerAuthorization = bearerAuthorization;
    }

    public void load(ResponseCallback<PointsHistoryServiceResponse> responseCallback) {
        PointsHistoryServiceRequest request = new PointsHistoryServiceRequest(new long[]{-1, 0});

        // The profile's policy id fills the tenant id path slot, and its display name fills the
        // membership id slot.
        call = pointsHistoryApi.getAllPointsHistory(userProfileStore.getPolicyId(), userProfileStore.getDisplayName(), request, bearerAuthorization.getBearerHeader());
        requestExecutor.enqueue(call,
                responseCallback);
    }

    public boolean isRequestInProgress() {
        // Activity is checked through the request's string form. Each load replaces the tracked
        // call, so only the latest one is reported, and before any load the result is false.
        return call != null && requestExecutor.isActive(call.request().toString());
    }
}
