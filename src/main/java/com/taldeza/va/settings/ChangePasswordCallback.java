package com.taldeza.va.settings;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

/**
 * Takes a bearer authorization, while ChangePasswordRemoteSource sends a basic authorization
 * header.
 */
public interface ChangePasswordCallback {
    void onPasswordChangeRequested(Password currentPassword,
                                   Password newPassword,
                                   EmailField email,
                                   BearerAuthorization bearerAuthorization);
}
