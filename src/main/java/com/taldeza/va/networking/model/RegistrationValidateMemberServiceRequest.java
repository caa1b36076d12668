/*
 * Request body for checking a member's details, holding four string fields that start as empty
 * strings. Each getter replaces a null field with an empty string before returning it, so getters
 * never return null, while setters store whatever they are given, null included.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationValidateMemberServiceRequest {
    @SerializedName("reference")
    public String reference = "";

    @SerializedName("mobileNumber")
    public String mobileNumber = "";

    @SerializedName("emailId")
    public String emailId = "";

    @SerializedName("yearOfBirth")
    public String yearOfBirth = "";

    /**
     * Writes the empty string back into the field, so later direct field reads also see it.
     */
    public String getEmailId() {
        if (this.emailId == null) {
            this.emailId = "";
        }
        return this.emailId;
    }

    public String getMobileNumber() {
        if (this.mobileNumber == null) {
            this.mobileNumber = "";
        }
        return this.mobileNumber;
    }

    public String getReference() {
        if (this.reference == null) {
            this.reference = "";
        }
        return reference;
    }

    public String getYearOfBirth() {
        if (this.yearOfBirth == null) {
            this.yearOfBirth = "";
        }
        return this.yearOfBirth;
    }

    /**
     * Gson serializes the fields directly, not through the getters, so a null set here is
     * serialized as null unless a getter has run first.
     */
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }
}
