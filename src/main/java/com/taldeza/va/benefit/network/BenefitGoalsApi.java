/*
 * Declares the Retrofit call that POSTs a BenefitRequest as JSON to the benefit goals endpoint and
 * parses the reply into BenefitGoalsResponse.
 */
package com.taldeza.va.benefit.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BenefitGoalsApi {

    /**
     * The caller passes the whole Authorization header value, and tenantId fills the path segment.
     */
    @Headers("Content-Type: application/json")
    @POST("vitality-purchase-orchestration-service-1/1.0/svc/{tenantId}/getBenefitGoalsAndRewards")
    Call<BenefitGoalsResponse> fetchBenefitGoals(@Header("Authorization") String bearer, @Path("tenantId") long tenantId, @Body BenefitRequest body);
}
