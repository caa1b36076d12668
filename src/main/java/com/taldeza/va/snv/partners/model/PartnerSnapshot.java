/*
 * Copies the logo file name, long description and name out of one response feature group into a
 * Serializable value that the presenter hands to the screen. The values are fixed at construction,
 * and a null field in the group stays null here.
 */
package com.taldeza.va.snv.partners.model;

import com.taldeza.va.snv.partners.network.PartnerTypeResponse;

import java.io.Serializable;

public class PartnerSnapshot implements Serializable {
    private String logoFileName;
    private String longDescription;
    private String name;

    public PartnerSnapshot(PartnerTypeResponse.PartnerFeatureGroup partnerService) {
        // Every field is read, but only logo, long description and name are kept.
        partnerService.getDescription();
        logoFileName = partnerService.getLogoFileName();
        longDescription = partnerService.getLongDescription();
        name = partnerService.getName();
        partnerService.getTypeCode();
        partnerService.getTypeKey();
        partnerService.getTypeName();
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
}
