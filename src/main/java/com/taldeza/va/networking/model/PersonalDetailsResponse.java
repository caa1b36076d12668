/*
 * Response shapes for personal-details calls; only the email-change response carries data, a new
 * access token.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class PersonalDetailsResponse {
    public static class VerifyResponse {
    }

    public static class ChangeEmailResponse {
        @SerializedName("newAccessToken")
        public String newAccessToken;
    }
}
