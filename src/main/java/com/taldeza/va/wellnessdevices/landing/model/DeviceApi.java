/*
 * Retrofit definition of the device-list endpoint: a GET whose path is filled from the tenant and
 * party id, with the caller's bearer header sent as Authorization.
 */
package com.taldeza.va.wellnessdevices.landing.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface DeviceApi {
    @Headers("Content-Type: application/json")
    @GET("vdp-api/1.0/devices/tenant/{tenant}/identifier/{partyId}")
    Call<DeviceListResponse> fetchDevices(@Path("tenant") long tenant, @Path("partyId") long partyId, @Header("Authorization") String bearer);
}
