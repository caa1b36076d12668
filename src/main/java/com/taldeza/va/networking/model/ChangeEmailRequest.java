/*
 * Holds the current user name, the new user name and the password as plain strings for a change of
 * login email.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

/**
 * Model class containing fields for change email service
 */

public class ChangeEmailRequest
{
    public String existingUserName;
    public String newUsername;
    public String password;

    public ChangeEmailRequest(EmailField existingUserName, EmailField newUsername, Password password) {
        // Each form field is turned into a string when the request is built, so a null argument
        // throws here.
        this.existingUserName = existingUserName.toString();
        this.newUsername = newUsername.toString();
        this.password = password.toString();
    }
}
