/*
 * Holds a refresh token, an access token and a user id, which Gson writes under the JSON keys
 * refreshToken, token and userId.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.annotations.SerializedName;

public class AuthTokens {
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("token")
    public String token;
    @SerializedName("userId")
    public String userId;

    public AuthTokens(String refreshToken, String accessToken, String userId) {
        this.refreshToken = refreshToken;
        this.token = accessToken;
        this.userId = userId;
    }
}
