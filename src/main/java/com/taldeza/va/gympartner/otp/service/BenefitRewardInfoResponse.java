/*
 * Gson model of the benefit-and-reward-information reply, nested as benefit info, then product
 * features, then products, then a supplier, then the supplier's references. Gson leaves any object
 * or array null when its key is absent from the reply, so each level can be null.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class BenefitRewardInfoResponse {


    /**
     * The reply's long top-level key is mapped onto this shorter field name, so the field can be
     * renamed without changing the JSON.
     */
    @SerializedName("getBenefitAndRewardInformationResponse")
    public BenefitInfo benefitInfo;



    public static class BenefitInfo {

        @SerializedName("productFeature")
        public ProductEntry[] productFeatures;

    }

    public static class ProductEntry {

        @SerializedName("product")
        public SupplierEntry[] products;
    }

    public static class SupplierEntry {

        @SerializedName("supplier")
        public ReferenceList supplier;

    }

    public static class ReferenceList {
        @SerializedName("references")
        public ReferenceItem[] references;
    }

    /**
     * A single supplier reference, described by an int type key, a type code and a type name, with
     * its value kept as a string.
     */
    public static class ReferenceItem {
        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("typeCode")
        public String typeCode;

        @SerializedName("typeName")
        public String typeName;

        @SerializedName("value")
        public String value;

    }

}
