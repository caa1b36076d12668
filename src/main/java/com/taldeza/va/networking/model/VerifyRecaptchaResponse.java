/*
 * Holds the result of a reCAPTCHA verification, with field names matching the JSON keys directly
 * because none carries @SerializedName.
 */
package com.taldeza.va.networking.model;

import com.taldeza.va.datetime.DateTime;

public class VerifyRecaptchaResponse {
    /**
     * Gson can only fill this DateTime if an adapter for that type is registered where parsing
     * happens.
     */
    public DateTime challenge_ts;
    /**
     * Defaults to false, so a response without success reads as a failed check.
     */
    public boolean success = false;
    public String apk_package_name = "";

    public String getApk_package_name() {
        return apk_package_name;
    }

    public DateTime getChallenge_ts() {
        return challenge_ts;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setApk_package_name(String apk_package_name) {
        this.apk_package_name = apk_package_name;
    }

    public void setChallenge_ts(DateTime challenge_ts) {
        this.challenge_ts = challenge_ts;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
