/*
 * Holds one of two request bodies for personal-details calls: either a username and password pair,
 * or an email value with a role type key. Each constructor sets only its own field, so the other
 * one stays null.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.EmailField;
import com.taldeza.va.v2.form.Password;

public class PersonalDetailsRequest {

    public AuthenticateUserRequest loginRequest;
    public VerifyNewEmailRequest getPartyByEmailRequest;

    public PersonalDetailsRequest(VerifyNewEmailRequest getPartyByEmailRequest) {
        this.getPartyByEmailRequest = getPartyByEmailRequest;
    }

    public PersonalDetailsRequest(AuthenticateUserRequest loginRequest) {
        this.loginRequest = loginRequest;
    }

    public static class VerifyNewEmailRequest {
        String value;
        Integer roleTypeKey;

        public VerifyNewEmailRequest(EmailField emailField) {
            this.value = emailField.toString();
            // The role type key is fixed at 1 whatever email is passed.
            this.roleTypeKey = 1;
        }
    }

    public static class AuthenticateUserRequest {
        public String username;
        public String password;

        public AuthenticateUserRequest(EmailAddressField email, Password newPassword) {
            // Both credentials are taken from the form objects' toString results.
            this.username = email.toString();
            this.password = newPassword.toString();
        }
    }
}
