/*
 * Retrofit declaration of the partner redirect endpoint: a JSON POST whose body is the redirect
 * request and whose Authorization header is passed in whole. The tenant path segment is filled
 * from the numeric policy id, and the raw response comes back as a String.
 */
package com.taldeza.va.devicecashback.purchase.network.api;

import com.taldeza.va.devicecashback.purchase.network.model.PartnerRedirectPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PartnerRedirectService {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("tstc-integration-platform-services-service-v1/1.0/{tenant}/partnerRedirect")
    Call<String> postPartnerRedirect(@Body PartnerRedirectPayload.PartnerRedirectRequest body, @Header("Authorization") String hash, @Path("tenant") long policyId);
}
