/*
 * Body of the eligibility call. Gson writes it as a productEligibilityContentIn object that holds
 * the partner id under productFeatureKey.
 */
package com.taldeza.va.partnerjourney.network;

import com.google.gson.annotations.SerializedName;

public class EligibilityRequest {
    @SerializedName("productEligibilityContentIn")
    EligibilityFeature content;

    public EligibilityRequest(long partnerId) {
        content = new EligibilityFeature(partnerId);
    }

    private class EligibilityFeature {
        @SerializedName("productFeatureKey")
        long featureKey;

        public EligibilityFeature(long partnerId) {
            this.featureKey = partnerId;
        }
    }
}
