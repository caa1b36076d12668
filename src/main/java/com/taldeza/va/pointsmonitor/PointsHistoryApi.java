/*
 * Retrofit interface for the call that fetches all points history. It sends a JSON POST whose path
 * carries the tenant id and the membership id, with the request object as the body and the
 * Authorization header supplied on each call.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.networking.model.PointsHistoryServiceRequest;
import com.taldeza.va.networking.model.PointsHistoryServiceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PointsHistoryApi {
    @Headers("Content-Type: application/json")
    @POST("vitality-goals-points-services-service-v1/1.0/svc/{tenantId}/getAllPointsHistory/{vitalityMembershipId}")
    Call<PointsHistoryServiceResponse> getAllPointsHistory
            (@Path("tenantId") long tenantId, @Path("vitalityMembershipId") String membershipId,
             @Body PointsHistoryServiceRequest body, @Header("Authorization") String bearer);
}
