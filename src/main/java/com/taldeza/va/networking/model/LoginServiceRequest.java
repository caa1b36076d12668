/*
 * Wraps the user name and password in the nested loginRequest object that the login body needs.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

/**
 * Body of the login call: {"loginRequest":{"userName":..,"password":..}}.
 */
public class LoginServiceRequest {
    public LoginRequest loginRequest;

    public LoginServiceRequest(LoginRequest loginRequest) {
        this.loginRequest = loginRequest;
    }

    public static class LoginRequest {
        public String userName;
        public String password;

        /**
         * Both values come from toString on the form fields, so a null field throws here before
         * any call is made.
         */
        public LoginRequest(EmailAddressField userName, Password password) {
            this.userName = userName.toString();
            this.password = password.toString();
        }
    }
}
