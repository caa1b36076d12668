/*
 * Gson model of the partner lookup reply: a type description plus a list of feature groups, each
 * describing one partner. At the top level only the group list is exposed. PartnerSnapshot reads
 * each PartnerFeatureGroup and keeps its logo file name, long description and name.
 */
package com.taldeza.va.snv.partners.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnerTypeResponse {
    /**
     * typeCode, typeKey and typeName are filled by Gson but have no getters, so no code outside
     * this class reads them.
     */
    @SerializedName("typeCode")
    private String typeCode;

    @SerializedName("typeKey")
    private int typeKey;

    @SerializedName("typeName")
    private String typeName;

    @SerializedName("productFeatureGroups")
    private List<PartnerFeatureGroup> productFeatureGroups;

    /**
     * Null when the JSON has no productFeatureGroups; the presenter then shows no partners.
     */
    public List<PartnerFeatureGroup> getProductFeatureGroups() {
        return productFeatureGroups;
    }

    /**
     * One partner entry from productFeatureGroups. Fields missing from the JSON stay null, or 0
     * for typeKey, because Gson leaves unmatched fields at their Java defaults.
     */
    public static class PartnerFeatureGroup {

        @SerializedName("description")
        private String description;

        @SerializedName("logoFileName")
        private String logoFileName;

        @SerializedName("longDescription")
        private String longDescription;

        @SerializedName("name")
        private String name;

        @SerializedName("typeCode")
        private String typeCode;

        @SerializedName("typeKey")
        private int typeKey;

        @SerializedName("typeName")
        private String typeName;

        public String getDescription() {
            return description;
        }

        public String getLogoFileName() {
            return logoFileName;
        }

        public String getLongDescription() {
            return longDescription;
        }

        public String getName() {
            return name;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public int getTypeKey() {
            return typeKey;
        }

        public String getTypeName() {
            return typeName;
        }

    }
}
