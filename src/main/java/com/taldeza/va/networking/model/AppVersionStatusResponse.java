/*
 * Maps the app version check response, which nests whether an upgrade is required along with an
 * upgrade URL.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model for check app version response
 */

public class AppVersionStatusResponse
{
    @SerializedName("checkAppVersionResponse")
    public CheckAppVersionResponse checkAppVersionResponse;

    public static class CheckAppVersionResponse {
        /**
         * This is a boxed Boolean, so it stays null when the JSON leaves out the key.
         */
        @SerializedName("upgradeRequired")
        public Boolean upgradeRequired;
        @SerializedName("upgradeUrl")
        public String upgradeUrl;
    }
}
