/*
 * Retrofit POST endpoint for goal progress: the long argument fills the {tenantId} path segment,
 * the token is sent verbatim as the Authorization header, and the body is serialized as JSON.
 */
package com.taldeza.va.activerewards.landing.service;

import com.taldeza.va.networking.model.goalandprogress.GetGoalProgressAndDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoalProgressApi {
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-goals-service-1/1.0/svc/{tenantId}/getGoalProgressAndDetails")
    Call<GetGoalProgressAndDetailsResponse> getGoalProgressAndDetails(
            @Path("tenantId") long policyId,
            @Header("Authorization") String bearerToken,
            @Body GoalProgressRequest bodyParameter);

}
