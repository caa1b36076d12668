package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for holding health attribute information param request
 */
public class HealthAttributeInformationRequest {

    /**
     * Both fields are boxed; unset values are null and left out by default.
     */
    @SerializedName("summary")
    public Boolean summary;
    @SerializedName("sectionKeys")
    public Long[] sectionKeys;
}
