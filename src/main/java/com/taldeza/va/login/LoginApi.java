/*
 * Declares the Retrofit endpoints for signing in and for revoking a token. LoginRemoteSource
 * creates them through a service generator and enqueues the calls.
 */
package com.taldeza.va.login;

import com.taldeza.va.networking.model.LoginServiceRequest;
import com.taldeza.va.networking.model.LoginServiceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {
    @POST("tstc-integration-platform-services-service-v1/1.0/login")
    @Headers({"Content-Type: application/json"})
    Call<LoginServiceResponse> login(@Body LoginServiceRequest loginServiceRequest, @Header("Authorization") String header);

    /**
     * The token goes in the query string rather than the form body, and the reply is read as a
     * plain String.
     */
    @POST("revoke")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Call<String> revokeToken(@Header("Authorization") String auth, @Query("token") String token);
}
