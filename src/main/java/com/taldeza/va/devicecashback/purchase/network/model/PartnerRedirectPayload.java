/*
 * Gson-serialized body for the partner redirect call: a request carrying the partner redirect URL
 * and an array of key/value references, plus an outer wrapper that holds one request.
 */
package com.taldeza.va.devicecashback.purchase.network.model;

import com.google.gson.annotations.SerializedName;

public class PartnerRedirectPayload {
    public PartnerRedirectRequest request;

    public PartnerRedirectPayload(PartnerRedirectRequest request) {
        this.request = request;
    }

    public static class PartnerRedirectRequest {
        public PartnerRedirectRequest(String partnerRedirectUrl, RedirectReference[] references) {
            this.partnerRedirectUrl = partnerRedirectUrl;
            this.references = references;
        }

        /**
         * Serialized as "partnerRedirectURL", so the JSON key differs in case from the field name.
         */
        @SerializedName("partnerRedirectURL")
        public String partnerRedirectUrl;
        /**
         * References go out as a JSON array of objects with "key" and "value" members, in array
         * order.
         */
        @SerializedName("references")
        public RedirectReference[] references;

    }

    public static class RedirectReference {
        @SerializedName("key")
        public String key;

        public RedirectReference(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @SerializedName("value")
        public String value;
    }

    public PartnerRedirectRequest getRequest() {
        return request;
    }
}
