/*
 * Declares the Retrofit endpoint that posts a resend-insurer-code request as JSON for one tenant;
 * the caller supplies the Authorization header and the response body is ignored.
 */
package com.taldeza.va.resendcode.api;

import com.taldeza.va.resendcode.request.ResendInsurerCodeRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ResendInsurerCodeApi {
    /**
     * The tenant id fills the {tenant} path segment of the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("tstc-integration-platform-services-service-v1/1.0/{tenant}/resendInsurerCode")
    Call<Void> resendInsurerCode(
            @Body ResendInsurerCodeRequest resendInsurerCodeRequest,
            @Header("Authorization") String authorizationHeader,
            @Path("tenant") long tenantId
    );
}
