/*
 * Retrofit declaration of the goal progress POST. The caller supplies the Authorization header
 * value and the tenantId path segment, and the body is serialized by the configured converter. It
 * returns an unexecuted Call.
 */
package com.taldeza.va.benefit.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoalProgressService {
    @Headers("Content-Type: application/json")
    @POST("acme-manage-goals-service-1/1.0/svc/{tenantId}/getGoalProgressAndDetails")
    Call<GoalProgressResponse> getGoalProgressAndDetails(
            @Header("Authorization") String authorization,
            @Path("tenantId") long tenantId,
            @Body GoalDetailsRequest request);
}
