/*
 * Gson response holder for one integer read from the insurerCode key; the primitive field stays 0
 * when that key is absent.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationValidateOTPServiceResponse {
    @SerializedName("insurerCode")
    public int insurerCode;


    public int getInsurerCode() {
        return insurerCode;
    }

    public void setInsurerCode(int insurerCode) {
        this.insurerCode = insurerCode;
    }
}
