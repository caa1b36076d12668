/*
 * Gson response holder for one integer contextId; as a primitive it stays 0 when the JSON lacks
 * that key.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class RegistrationValidateMemberServiceResponse {
    @SerializedName("contextId")
    public int contextId;

    public int getContextId() {
        return contextId;
    }

    public void setContextId(int contextId) {
        this.contextId = contextId;
    }
}
