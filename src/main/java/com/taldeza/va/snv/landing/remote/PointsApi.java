/*
 * Retrofit interface with one POST call. It sends a PointsRequest as the JSON body, puts the
 * tenant and party ids in the URL path, passes the caller's Authorization header value, and
 * returns a PointsResponse Call.
 */
package com.taldeza.va.snv.landing.remote;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PointsApi {
    @Headers({"Content-Type: application/json"})
    @POST("vitality-event-points-services-service-1/1.0/svc/{tenantId}/getPotentialPointsAndEventsCompletedPoints/{partyId}")
    Call<PointsResponse> fetchPoints(
            @Header("Authorization") String authHeader,
            @Path("tenantId") long tenantId,
            @Path("partyId") long partyId,
            @Body PointsRequest request);
}
