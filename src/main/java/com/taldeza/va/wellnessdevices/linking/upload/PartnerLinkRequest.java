/*
 * Gson body for creating a partner link: the partner's details plus the user, identified by an
 * email and by an identifier whose type the repository sets to PARTY_ID.
 */
package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

public class PartnerLinkRequest {
    @SerializedName("partner")
    public DeviceListResponse.PartnerInfo partner;
    @SerializedName("user")
    public UserIdentity user;

    public static class UserIdentity {
        @SerializedName("email")
        public String email;
        @SerializedName("identifierType")
        public String identifierType;//PARTY_ID
        @SerializedName("userIdentifier")
        public String userIdentifier;
    }
}
