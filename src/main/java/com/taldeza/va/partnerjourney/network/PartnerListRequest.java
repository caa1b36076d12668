/*
 * Category request body for Gson; PartnerManager.buildRequest sets both fields.
 */
package com.taldeza.va.partnerjourney.network;

import com.google.gson.annotations.SerializedName;

public class PartnerListRequest {
    @SerializedName("effectiveDate")
    String effectiveDate;
    @SerializedName("productFeatureCategoryTypeKey")
    int categoryTypeKey;
}
