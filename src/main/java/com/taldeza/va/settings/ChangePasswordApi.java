package com.taldeza.va.settings;

import com.taldeza.va.networking.model.ChangePasswordRequest;
import com.taldeza.va.networking.model.ChangePasswordResponse;

import j.Call;
import j.a0.Body;
import j.a0.Header;
import j.a0.Headers;
import j.a0.POST;

public interface ChangePasswordApi {
    /**
     * The content type is fixed here, while each caller supplies the Authorization value.
     */
    @POST("tstc-integration-platform-services-service-v1/1.0/changePassword")
    @Headers("Content-Type: application/json")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest, @Header("Authorization") String authorization);
}
