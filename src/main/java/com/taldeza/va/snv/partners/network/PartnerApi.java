/*
 * Retrofit definition of the single partner lookup. It is a JSON POST whose path carries the
 * tenant and party ids, and the bearer value passed as apiKey is sent as the Authorization header.
 */
package com.taldeza.va.snv.partners.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PartnerApi {


    @Headers({"Content-Type: application/json"})
    @POST("vitality-manage-vitality-products-service-1/1.0/svc/{tenant}/getPartnersByCategory/{partyId}")
    Call<PartnerTypeResponse> getPartnersByCategory(@Header("Authorization") String apiKey, @Path("tenant") long tenantId, @Path("partyId") long partyId, @Body PartnerRequest request);
}
