/*
 * Retrofit declarations of the four wellness-device backend calls: create a partner link, delete
 * one, upload readings and update a link's tokens. Each call takes the tenant id in its path and
 * the Authorization header value from the caller, sends JSON, and returns the raw response body as
 * a String.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WellnessDeviceApi {

    @Headers("Content-Type: application/json")
    @POST("vdp-api/1.0/devices/tenant/{tenant}")
    retrofit2.Call<String> createLink(
            @Path("tenant") long tenant,
            @Header("Authorization") String bearerToken,
            @Body PartnerLinkRequest body);


    /**
     * With encoded = true, Retrofit does not percent-encode delinkUrl and delinkMethod, so callers
     * must pass them already encoded.
     */
    @retrofit2.http.DELETE("vdp-api/1.0/devices/tenant/{tenant}/identifier/{partyId}/partnerSystem/{partnerSystem}")
    @Headers("Content-Type: application/json")
    retrofit2.Call<String> deleteDeviceLink(
            @Path("tenant") long tenant,
            @Path("partyId") long partyId,
            @Path("partnerSystem") String partnerSystem,
            @Header("Authorization") String bearerToken,
            @Query(value = "delinkUrl", encoded = true) String delinkUrl,
            @Query(value = "delinkMethod", encoded = true) String delinkMethod);

    /**
     * Unlike the other paths this one starts with a slash, so Retrofit resolves it against the
     * host root and drops any path in the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/vdp-api/1.0/upload/tenant/{tenantId}")
    retrofit2.Call<String> uploadReadings(
            @Header("Authorization") String authorization,
            @Path("tenantId") long tenantId,
            @Body UploadRequest uploadRequest);

    @Headers("Content-Type: application/json")
    @POST("vdp-api/1.0/devices/tenant/{tenantId}/identifier/{partyId}/partnerSystem/{partnerSystem}")
    retrofit2.Call<String> updateTokens(
            @Path("tenantId") long tenantId,
            @Path("partyId") long partyId,
            @Path("partnerSystem") String partnerSystem,
            @Header("Authorization") String bearerToken,
            @Body AuthTokens requestBody);

}
