/*
 * Mutable Gson data holder for a registration payload, with four public string fields that can
 * also be read and written through plain getters and setters.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationRequest {
    @SerializedName("bornOn")
    public String bornOn;
    /**
     * Serialized under the key registrationCode, not insurerCode; the annotation, not the field
     * name, fixes the JSON key.
     */
    @SerializedName("registrationCode")
    public String insurerCode;
    /**
     * Has no annotation, so Gson uses the field name password as the key, and renaming this field
     * changes the JSON.
     */
    public String password;
    @SerializedName("userName")
    public String username;

    public String getBornOn() {
        return bornOn;
    }

    public String getInsurerCode() {
        return insurerCode;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setBornOn(String bornOn) {
        this.bornOn = bornOn;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = insurerCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
