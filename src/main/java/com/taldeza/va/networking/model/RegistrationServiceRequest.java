/*
 * Builds a fixed registration payload from RegistrationFormData, copying each form value into a
 * final field under the same JSON keys that RegistrationRequest uses.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.v2.form.RegistrationFormData;

public class RegistrationServiceRequest {
    @SerializedName("userName")
    public final CharSequence username;
    public final CharSequence password;
    @SerializedName("registrationCode")
    public final CharSequence insurerCode;
    @SerializedName("bornOn")
    public final CharSequence bornOn;

    public RegistrationServiceRequest(RegistrationFormData formData) {
        // toString takes a String snapshot of each form CharSequence; a null form value would
        // throw here.
        this.username = formData.getUsername().toString();
        this.password = formData.getPassword().toString();
        this.insurerCode = formData.getInsurerCode().toString();
        // An empty birth date becomes null, which a default Gson setup leaves out, so an empty
        // string is never sent; a non-empty value is kept as the form's own object.
        this.bornOn = formData.getBornOn().isEmpty() ? null : formData.getBornOn();
    }
}
