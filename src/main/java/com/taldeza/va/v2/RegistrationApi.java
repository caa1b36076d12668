/*
 * Retrofit declaration of the registration endpoint: a JSON POST of the request body with a
 * caller-supplied Authorization header, answered as a raw String.
 */
package com.taldeza.va.v2;

import com.taldeza.va.networking.model.RegistrationServiceRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegistrationApi {
    @Headers("Content-Type: application/json")
    @POST("tstc-integration-platform-services-service-v1/1.0/register")
    Call<String> register(@Body RegistrationServiceRequest request,
                                   @Header("Authorization") String basicAuthHeader);
}
