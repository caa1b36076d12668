/*
 * Gson target for a list of named feature groups, each holding a list of partner product features.
 * Each feature carries a numeric type key, a logo file name and several text fields, and every
 * field name is matched to the JSON key given in its annotation.
 */
package com.taldeza.va.partnerjourney.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Object mapping to the downloaded JSON response
 */
public class ProductFeatureGroupsResponse {
    @SerializedName("productFeatureGroups")
    public List<ProductFeatureGroup> productFeatureGroups;

    public class ProductFeatureGroup {
        @SerializedName("name")
        public String name;
        @SerializedName("partnerProductFeatures")
        public List<PartnerProductFeature> partnerProductFeatures;
    }

    public class PartnerProductFeature {
        /**
         * Boxed Long, so a typeKey missing from the JSON stays null rather than becoming zero.
         */
        @SerializedName("typeKey")
        public Long typeKey;
        @SerializedName("logoFileName")
        public String logoFileName;
        @SerializedName("name")
        public String name;
        @SerializedName("longDescription")
        public String longDescription;
        @SerializedName("description")
        public String description;
        @SerializedName("heading")
        public String heading;
    }
}
