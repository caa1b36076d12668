package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for holding request params for health attribute feedback service
 */
public class HealthAttributeFeedbackRequest {

    @SerializedName("healthAttributeTypes")
    public HealthAttributeType[] healthAttributeTypes;

    public static class HealthAttributeType {
        /**
         * Boxed Long, so an unset key is null and Gson leaves it out by default.
         */
        @SerializedName("typeKey")
        public Long typeKey;
    }
}
