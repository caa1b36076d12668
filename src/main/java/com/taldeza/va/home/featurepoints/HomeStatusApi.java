/*
 * Declares the Retrofit POST that fetches the home screen cards. The tenant and party ids go into
 * the path, the bearer token into the Authorization header, and the effective date into a JSON
 * body.
 */
package com.taldeza.va.home.featurepoints;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The member's status and home cards on a given day.
 */
public interface HomeStatusApi {
    @Headers("Content-Type: application/json")
    @POST("vitality-manage-home-screen-service-1/1.0/svc/{tenantId}/getHomeScreenCards/{partyId}")
    Call<VitalityStatusResponse> getHomeScreenCards(
            @Header("Authorization") String authorization,
            @Path("tenantId") long tenantId,
            @Path("partyId") long partyId,
            @Body HomeStatusRequest request);

    class HomeStatusRequest {
        /**
         * The request body's only field.
         */
        public final String effectiveDate;

        public HomeStatusRequest(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
