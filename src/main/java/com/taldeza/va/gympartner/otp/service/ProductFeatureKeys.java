/*
 * Gson body for the benefit-information call: the product feature keys to query, each an int.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class ProductFeatureKeys {
    @SerializedName("productFeatureKeys")
    public ProductFeatureKey[] keys;

    public static class ProductFeatureKey {

        @SerializedName("key")
        public int key;

    }
}
