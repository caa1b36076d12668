package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for holding response for change password service
 */

public class ChangePasswordResponse {
    /**
     * The token returned after a password change, or null if the response omits it.
     */
    @SerializedName("newAccessToken")
    public String newAccessToken;

}
