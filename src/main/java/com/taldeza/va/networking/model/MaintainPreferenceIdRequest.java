/*
 * Builds a JSON request body carrying one general preference: a string value, an integer type key
 * and an effective date range kept as strings. The constructor fills the single array slot. The
 * nested preference takes its date fields from a private base class.
 */
package com.taldeza.va.networking.model;

import com.google.gson.annotations.SerializedName;

public class MaintainPreferenceIdRequest {
    @SerializedName("generalPreferences")
    public GeneralPreference[] generalPreferences = new GeneralPreference[1];

    /**
     * The field initializer has already made a one-element array, so slot 0 is the only entry the
     * request sends.
     */
    public MaintainPreferenceIdRequest(String value, int typeKey, String effectiveFrom, String effectiveTo) {
        this.generalPreferences[0] = new GeneralPreference(value, typeKey, effectiveFrom, effectiveTo);
    }

    public static class GeneralPreference extends StringEffectiveDateModel {
        @SerializedName("value")
        public String value;

        @SerializedName("typeKey")
        public int typeKey;

        public GeneralPreference(String value, int typeKey, String effectiveFrom, String effectiveTo) {
            this.value = value;
            this.typeKey = typeKey;
            this.effectiveFrom = effectiveFrom;
            this.effectiveTo = effectiveTo;
        }
    }

    private static class StringEffectiveDateModel {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("effectiveTo")
        public String effectiveTo;
    }
}
