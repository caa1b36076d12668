/*
 * Gson target for the agreement period reply: the outer wrapper holds a body whose list carries
 * each period's from and to values as raw strings, left unparsed here.
 */
package com.taldeza.va.pointsevents.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 {
 "getAgreementPeriodResponse":
 {
 "effectivePeriod": [
 {
 "effectiveFrom": [String],
 "effectiveTo": [String]
 }
 ]
 }
 }
 */
public class AgreementPeriodResponse {
    @SerializedName("getAgreementPeriodResponse")
    public PeriodBody agreementPeriodResponse;

    public static class PeriodBody {
        /**
         * Null when the reply lacks this key, since Gson leaves absent fields unset.
         */
        @SerializedName("effectivePeriod")
        public List<EffectivePeriod> effectivePeriods;
    }

    public static class EffectivePeriod {
        @SerializedName("effectiveFrom")
        public String effectiveFrom;
        @SerializedName("effectiveTo")
        public String effectiveTo;
    }

}
