/*
 * Holds the old and new passwords and the user name as strings for a password change.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

/**
 * Model class for holding change password request field
 */

public class ChangePasswordRequest {

    private String existingPassword;
    private String newPassword;
    private String userName;

    public ChangePasswordRequest(Password existingPassword, Password newPassword, EmailField email) {
        this.existingPassword = existingPassword.toString();
        this.newPassword = newPassword.toString();
        // The email field supplies the userName value.
        userName = email.toString();
    }
}
