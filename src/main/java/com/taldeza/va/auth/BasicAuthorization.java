/*
 * Builds an HTTP Basic authorization header by putting "Basic " in front of the API key read from
 * AppPreferences.
 */
package com.taldeza.va.auth;

import com.taldeza.va.AppPreferences;

public class BasicAuthorization {

    private AppPreferences credentials;

    public BasicAuthorization(AppPreferences credentials) {
        this.credentials = credentials;
    }

    public String getAuthorizationHeader() {
        return "Basic " + credentials.getApiKey();
    }
}
