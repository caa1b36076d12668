package com.taldeza.va.wellnessdevices.linking.upload;

import com.google.gson.s.c_2;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListResponse;

/**
 * JSON body for createLink: the partner info plus the user, identified by party id.
 */
public class PartnerLinkRequest {
    @c_2("partner")
    public DeviceListResponse.PartnerInfo partner;
    @c_2("user")
    public UserIdentity user;

    public static class UserIdentity {
        @c_2("email")
        public String email;
        @c_2("identifierType")
        public String identifierType;//PARTY_ID
        @c_2("userIdentifier")
        public String userIdentifier;
    }
}
