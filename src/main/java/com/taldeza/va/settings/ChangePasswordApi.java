package com.taldeza.va.settings;

import com.taldeza.va.networking.model.ChangePasswordRequest;
import com.taldeza.va.networking.model.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChangePasswordApi {
    /**
     * The content type is fixed here, while each caller supplies the Authorization value.
     */
    @POST("tstc-integration-platform-services-service-v1/1.0/changePassword")
    @Headers("Content-Type: application/json")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest, @Header("Authorization") String authorization);
}
