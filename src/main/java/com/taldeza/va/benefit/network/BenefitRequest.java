/*
 * Builds the JSON body for the benefit goals call: an optional one-element benefits list, the
 * party id, and a fixed one-element products list.
 */
package com.taldeza.va.benefit.network;

import com.google.gson.annotations.SerializedName;

public class BenefitRequest {
    @SerializedName("benefits")
    public BenefitId[] benefits;
    @SerializedName("partyID")
    public Long partyId;
    @SerializedName("products")
    public ProductKey[] products;

    /**
     * A null benefitId leaves benefits null and a null partyId leaves partyId null. For example,
     * (5, 9) gives benefits [{"benefitId":5}], partyID 9 and products [{"productkey":34}].
     */
    public BenefitRequest(Long benefitId, Long partyId) {
        if (benefitId != null) {
            this.benefits = new BenefitId[1];
            this.benefits[0] = new BenefitId(benefitId);
        }
        if(partyId != null){
            this.partyId = partyId;
        }
        this.products = new ProductKey[1];
        this.products[0] = new ProductKey();
        this.products[0].productKey = 34;
    }

    public static class BenefitId {
        @SerializedName("benefitId")
        public long benefitId;

        public BenefitId(long id) {
            this.benefitId = id;
        }
    }

    public static class ProductKey {
        @SerializedName("productkey")
        public int productKey;
    }
}
