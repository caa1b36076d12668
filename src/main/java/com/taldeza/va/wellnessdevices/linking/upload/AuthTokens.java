package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.s.c_2;

/**
 * JSON body for a token update. The constructor's accessToken is serialised under the key "token".
 */
public class AuthTokens {
    @c_2("refreshToken")
    public String refreshToken;
    @c_2("token")
    public String token;
    @c_2("userId")
    public String userId;

    public AuthTokens(String refreshToken, String accessToken, String userId) {
        this.refreshToken = refreshToken;
        this.token = accessToken;
        this.userId = userId;
    }
}
