/*
 * Request body for the partner lookup. Gson writes it as {"effectiveDate": date string,
 * "productFeatureCategoryTypeKey": key}, for example with the key 11 that PartnerRepository
 * passes.
 */
package com.taldeza.va.snv.partners.network;

import com.google.gson.annotations.SerializedName;

public class PartnerRequest {
    @SerializedName("effectiveDate")
    private final String labAppointmentDate;
    @SerializedName("productFeatureCategoryTypeKey")
    private final int categoryKey;

    public PartnerRequest(String labAppointmentDate, int categoryKey) {
        this.labAppointmentDate = labAppointmentDate;
        this.categoryKey = categoryKey;
    }
}
