/*
 * Request body pairing a contextId with a code sent under the key otp; the getter turns a null
 * code into an empty string.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationValidateOTPServiceRequest {
    /**
     * A boxed Integer, unlike the int in the validation response, so it can stay null, and a
     * default Gson setup then omits it.
     */
    @SerializedName("contextId")
    public Integer contextId;

    @SerializedName("otp")
    public String OTPCode = "";

    public Integer getContextId() {
        return contextId;
    }

    public String getOTPCode() {
        if (this.OTPCode == null) {
            this.OTPCode = "";
        }
        return this.OTPCode;
    }

    public void setContextId(Integer contextId) {
        this.contextId = contextId;
    }

    public void setOTPCode(String oTPCode) {
        this.OTPCode = oTPCode;
    }
}
