/*
 * Request body for getPartnersByCategory, serialised by Gson as a single
 * productFeatureCategoryTypeKey field that holds the key given to the constructor.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

class ProductFeatureCategoryRequest {
    @SerializedName("productFeatureCategoryTypeKey")
    private int productFeatureCategoryTypeKey;

    ProductFeatureCategoryRequest(int productFeatureCategoryTypeKey) {
        this.productFeatureCategoryTypeKey = productFeatureCategoryTypeKey;
    }
}
