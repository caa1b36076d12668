/*
 * JSON body for the device benefit call, serialized by Gson as partyId, productFeatureKey and
 * swap; the constructor only copies its three arguments.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class DeviceBenefitRequest {
    @SerializedName("partyId")
    public long partyId;
    @SerializedName("productFeatureKey")
    public long productFeatureKey;
    @SerializedName("swap")
    public boolean swap;

    public DeviceBenefitRequest(long partyId, long productFeatureKey, boolean swap) {
        this.partyId = partyId;
        this.productFeatureKey = productFeatureKey;
        this.swap = swap;
    }
}
