package com.taldeza.va.forgotpassword.service;

import com.taldeza.va.networking.model.ForgotPasswordRequest;

import j.a0.a;
import j.a0.i_2;
import j.a0.k;
import j.a0.o;
import j.d_2;

/**
 * The caller passes the complete Authorization value; ForgotPasswordService supplies its
 * basic-authorization header here.
 */
public interface ForgotPasswordApi {
    @k("Content-Type: application/json")
    @o("tstc-integration-platform-services-service-v1/1.0/forgotPassword")
    d_2<String> submitForgotPassword(@a ForgotPasswordRequest request,
                                     @i_2("Authorization") String basicAuthorizationHeader);
}
