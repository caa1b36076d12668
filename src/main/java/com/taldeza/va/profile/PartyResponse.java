/*
 * Gson model for a response whose JSON nests getPartyResponse, then party, then person, so callers
 * reach names and language through partyResponse.party.person.
 */
package com.taldeza.va.profile;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PartyResponse {
    @SerializedName("getPartyResponse")
    public PartyEnvelope partyResponse;

    public class PartyEnvelope {
        @SerializedName("party")
        public Party party;

    }

    public class Party {
        @SerializedName("partyId")
        public long partyId;
        @SerializedName("person")
        public PersonDetails person;
        @SerializedName("generalPreferences")
        public List<Object> generalPreferences;

    }

    public static class PersonDetails {
        @SerializedName("givenName")
        public String givenName;
        @SerializedName("familyName")
        public String familyName;
        @SerializedName("language")
        public String language;
        @SerializedName("bornOn")
        public String bornOn;
        @SerializedName("genderTypeKey")
        public String genderTypeKey;
        @SerializedName("genderTypeCode")
        public String genderTypeCode;
        @SerializedName("genderTypeName")
        public String genderTypeName;

    }
}
