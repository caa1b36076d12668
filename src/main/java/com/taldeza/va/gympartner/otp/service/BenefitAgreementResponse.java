/*
 * Gson model of the created benefit agreement: its int id plus the parties on it, each with an id
 * and a role type key.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class BenefitAgreementResponse {

    @SerializedName("agreementParties")
    public AgreementParty[] agreementParties;

    @SerializedName("id")
    public int id;

    public class AgreementParty {

        @SerializedName("id")
        public int id;

        @SerializedName("partyAgreementRoleTypeKey")
        public int partyAgreementRoleTypeKey;

    }
}
