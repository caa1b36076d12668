/*
 * Receives a party's preferences: the party type plus a list of general preferences. Each
 * preference has a value, type key, type code, type name and an effective date range kept as plain
 * strings.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreferencesByPartyIdServiceResponse {
    @SerializedName("partyType")
    public int partyType;

    @SerializedName("generalPreference")
    public List<GeneralPreference> generalPreference;

    public static class GeneralPreference extends StringEffectiveDateModel {
        @SerializedName("value")
        public String value;

        @SerializedName("typeKey")
        public int typeKey;

        @SerializedName("typeCode")
        public String typeCode;

        @SerializedName("typeName")
        public String typeName;
    }

    /**
     * Gson reads inherited fields, so GeneralPreference still receives effectiveFrom and
     * effectiveTo from this base class.
     */
    private static class StringEffectiveDateModel {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("effectiveTo")
        public String effectiveTo;
    }
}
