/*
 * Retrofit declaration of one JSON POST that fetches potential points for a set of event types.
 * The tenant path segment comes from policyOwnerId, the partyId segment from loggedInId, and the
 * bearer header is passed on each call.
 */
package com.taldeza.va.wellnessdevices.pointsmonitor.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PotentialPointsApi {
    @POST("vitality-manage-vitality-points-service-1/1.0/svc/{tenant}/getPotentialPointsByEventType/{partyId}")
    @Headers("Content-Type: application/json")
    Call<PotentialPoints> fetchPotentialPoints(@Path("tenant") long policyOwnerId,
                                               @Path("partyId") long loggedInId,
                                               @Header("Authorization") String authorization,
                                               @Body PotentialPointsRequest pointsRequest);
}
