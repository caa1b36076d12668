/*
 * Gson body for the create-benefit call, filled field by field by
 * RewardService.buildCreateBenefitRequest. It holds agreement statuses, an overall effective
 * period, party roles, a product with feature date ranges, references, a status key and the
 * membership agreement id. Dates travel as plain strings, so their format is whatever the caller
 * supplies.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class CreateBenefitRequest {

    @SerializedName("agreementStatuses")
    public AgreementStatus[] agreementStatuses;

    @SerializedName("effectivePeriod")
    public EffectivePeriod effectivePeriod;

    @SerializedName("partyRoles")
    public PartyRole[] partyRoles;

    @SerializedName("product")
    public BenefitProduct product;

    /**
     * The Java field is named references, but Gson writes it under the key in the annotation, so
     * renaming the field leaves the JSON unchanged.
     */
    @SerializedName("referenceses")
    public AgreementReference[] references;

    @SerializedName("statusKey")
    public int statusKey;

    @SerializedName("vitalityMembershipAgreementId")
    public long vitalityMembershipAgreementId;

    public static class AgreementStatus {

        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;

        @SerializedName("statusCategoryKey")
        public int statusCategoryKey;

        /**
         * Starts at 1 for every new instance, so a status that is sent without being set still
         * carries this key.
         */
        @SerializedName("statusKey")
        public int statusKey = 1;

    }

    public static class EffectivePeriod {

        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;

        /**
         * This is the only constructor, so both ends of the period are given when the object is
         * created.
         */
        public EffectivePeriod(String effectiveFrom, String effectiveTo) {
            this.effectiveFrom = effectiveFrom;
            this.effectiveTo = effectiveTo;
        }
    }

    public static class PartyRole {

        @SerializedName("partyId")
        public long partyId;

        @SerializedName("typeKey")
        public int typeKey;

    }

    public static class BenefitProduct {

        @SerializedName("identifierKey")
        public int identifierKey;

        @SerializedName("productFeatures")
        public ProductFeatureRange[] productFeatures;
    }

    public static class ProductFeatureRange {

        @SerializedName("effectiveFrom")
        public String effectiveFrom;

        @SerializedName("effectiveTo")
        public String effectiveTo;

        @SerializedName("key")
        public int key;

    }

    /**
     * A reference on the agreement: a typed string value plus the IssuedByReference that names its
     * issuer by type key and value.
     */
    public static class AgreementReference {

        @SerializedName("issuedByReference")
        public IssuedByReference issuedByReference;

        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("value")
        public String value;
    }

    public static class IssuedByReference {

        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("value")
        public String value;

    }
}
