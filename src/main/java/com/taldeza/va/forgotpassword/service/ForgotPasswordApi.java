/*
 * Declares the single Retrofit call that posts a ForgotPasswordRequest with a fixed JSON content
 * type and a caller-supplied Authorization header; ForgotPasswordService passes the basic
 * authorization value.
 */
package com.taldeza.va.forgotpassword.service;

import com.taldeza.va.networking.model.ForgotPasswordRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.Call;

public interface ForgotPasswordApi {
    @Headers("Content-Type: application/json")
    @POST("tstc-integration-platform-services-service-v1/1.0/forgotPassword")
    Call<String> submitForgotPassword(@Body ForgotPasswordRequest request,
                                     @Header("Authorization") String basicAuthorizationHeader);
}
