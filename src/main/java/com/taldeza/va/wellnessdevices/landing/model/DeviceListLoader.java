/*
 * Fetches the device list for the current user. load builds a Retrofit call from the profile
 * store's policy and party ids plus the session's bearer header, remembers that call, and hands it
 * to the executor with the callback.
 */
package com.taldeza.va.wellnessdevices.landing.model;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ResponseCallback;

import retrofit2.Call;

public class DeviceListLoader {

    private final RequestExecutor service;
    private final UserProfileStore context;
    private final DeviceApi api;
    private BearerAuthorization session;
    private Call<DeviceListResponse> call;

    public DeviceListLoader(RequestExecutor service, UserProfileStore context, DeviceApi api, BearerAuthorization session) {
        this.service = service;
        this.context = context;
        this.api = api;
        this.session = session;
    }

    private Call<DeviceListResponse> buildCall() {
        long tenant = context.getPolicyId();
        long partyId = context.getCurrentPartyId();
        String bearer = session.getBearerHeader();
        return api.fetchDevices(tenant, partyId, bearer);
    }

    public void load(ResponseCallback<DeviceListResponse> callback) {
        // A new call is built on each load, so the ids and token are read fresh and the remembered
        // call is replaced.
        call = buildCall();
        service.enqueue(call, callback);
    }

    // The executor tracks calls by their request's string form.
    public boolean isLoaded() {
        // False before the first load; after that, true only while the executor reports the latest
        // call as active.
        return call != null && service.isActive(call.request().toString());
    }
}
