/*
 * Gson target for the eligibility payload: one nested object whose partner URL and content strings
 * are filled from the matching JSON keys.
 */
package com.taldeza.va.partnerjourney.content;

import com.google.gson.annotations.SerializedName;

/**
 * Object mapping to the downloaded JSON response
 */
public class ProductFeatureEligibilityResponse {
    @SerializedName("productFeatureEligibilityContent")
    public ProductFeatureEligibilityContent productFeatureEligibilityContent;

    public class ProductFeatureEligibilityContent {
        @SerializedName("partnerURL")
        public String partnerURL;
        @SerializedName("content")
        public String content;
    }
}
