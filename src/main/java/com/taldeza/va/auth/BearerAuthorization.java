/*
 * Turns the access token of the first Party in the DataStore into a Bearer header. A missing Party
 * or a null token both read as an empty token.
 */
package com.taldeza.va.auth;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.utils.StringUtils;
import com.taldeza.va.devicedata.Party;

public class BearerAuthorization {

    private DataStore tokenProvider;

    public BearerAuthorization(DataStore tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public String getToken() {
        return tokenProvider.queryFirst(Party.class, party -> {
            // A missing record gives an empty string rather than null, so callers only need to
            // check for empty.
            if (party == null) return "";
            String accessToken = party.getAccessToken();
            return accessToken != null ? accessToken : "";
        });
    }

    public String getBearerHeader() {
        // An empty token gives an empty header, never a bare "Bearer ". The store is queried once
        // for the check and once more for the value.
        return StringUtils.isEmpty(getToken()) ? "" : "Bearer " + getToken();
    }
}
