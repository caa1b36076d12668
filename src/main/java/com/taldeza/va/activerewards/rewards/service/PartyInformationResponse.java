/*
 * Gson model for the getPartyById reply, read as getPartyResponse, then party, then
 * generalPreferences, which is a list of typeKey and string value pairs. Gson leaves any level
 * null when the JSON lacks it, so callers must check each step.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartyInformationResponse {
    @SerializedName("getPartyResponse")
    public PartyWrapper partyResponse;

    public class PartyWrapper{
        @SerializedName("party")
        public GeneralPreferences party;
    }

    public class GeneralPreferences {
        @SerializedName("generalPreferences")
        public List<PreferenceItem> generalPreferences;

    }

    public class PreferenceItem {
        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("value")
        public String value;
    }
}
