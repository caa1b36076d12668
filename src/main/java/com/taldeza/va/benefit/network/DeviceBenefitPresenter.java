/*
 * Builds and enqueues a device benefit request for one product feature, then turns the executor's
 * callbacks into listener calls. loadDeviceBenefit reads the bearer header, the policy id and the
 * current party id when it is called, stores the listener, and passes the Retrofit call to
 * RequestExecutor with this presenter as the ResponseCallback. Results go to whichever listener
 * was stored last.
 */
package com.taldeza.va.benefit.network;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.networking.RequestFailedEvent;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class DeviceBenefitPresenter implements ResponseCallback<DeviceBenefitResponse> {

    private final RequestExecutor requestExecutor;
    private final DeviceBenefitApi api;
    private final UserProfileStore userProfileStore;
    private final BearerAuthorization bearerAuthorization;
    /**
     * Replaced by each load, so overlapping loads send both results to the listener of the later
     * call.
     */
    private DeviceBenefitListener listener;

    public DeviceBenefitPresenter(RequestExecutor requestExecutor, DeviceBenefitApi api, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        this.requestExecutor = requestExecutor;
        this.api = api;
        this.userProfileStore = userProfileStore;
        this.bearerAuthorization = bearerAuthorization;
    }

    public void loadDeviceBenefit(long featureKey, DeviceBenefitListener listener) {
        this.listener = listener;
        // The policy id fills the tenantId path value, featureKey becomes productFeatureKey, and
        // this presenter always sends swap as false.
        Call<DeviceBenefitResponse> call = api.fetchDeviceBenefit(
                bearerAuthorization.getBearerHeader(),
                userProfileStore.getPolicyId(),
                new DeviceBenefitRequest(userProfileStore.getCurrentPartyId(), featureKey, false));

        requestExecutor.enqueue(call, this);
    }

    @Override
    public void onSuccess(DeviceBenefitResponse response) {
        listener.onDeviceBenefitReceived(response);
    }

    /**
     * Authentication failures map to CONNECTION_ERROR, while both exceptions and server errors map
     * to GENERIC_ERROR and their details are discarded.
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
