/*
 * Retrofit definition of one JSON POST that sends a PointsRequest with a bearer Authorization
 * header and returns PotentialPointsResponse.
 */
package com.taldeza.va.vhc.pointsevents;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PointsService {

    /**
     * tenantId and partyId fill the path placeholders; PotentialPointsFetcher passes the policy id
     * as tenantId.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-event-points-services-service-1/1.0/svc/{tenantId}/getPotentialPointsEventsCompletedAndHealthyRanges/{partyId}")
    Call<PotentialPointsResponse> getPotentialPoints(@Header("Authorization") String bearer, @Path("tenantId") long tenantId,
                                                     @Path("partyId") long partyId, @Body PointsRequest body);
}
