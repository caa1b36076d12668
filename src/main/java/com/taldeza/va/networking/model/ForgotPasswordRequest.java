/*
 * Carries the given user id as userName in a password recovery request.
 */
package com.taldeza.va.networking.model;

public class ForgotPasswordRequest
{
    public String userName;

    public ForgotPasswordRequest(String userId)
    {
        this.userName = userId;
    }
}
