/*
 * Builds the nested JSON body for the agreement period call, which Gson writes using the
 * @SerializedName keys. For example, new AgreementPeriodRequest(12, 4, 0, 1) becomes
 * {"getAgreementPeriodRequest":{"agreementId":12,"agreementTypeKey":4,"effectiveDate":{"periodOffset":{"offsetForward":0,"offsetPast":1}}}}.
 */
package com.taldeza.va.pointsevents.api;

import com.google.gson.annotations.SerializedName;

public class AgreementPeriodRequest {

    @SerializedName("getAgreementPeriodRequest")
    public AgreementRequestBody agreementPeriodRequest;

    /**
     * The only public entry point; it forwards all four values to AgreementRequestBody, which
     * builds the wrappers, so callers never construct OffsetRange or PeriodOffsetWrapper
     * themselves.
     */
    public AgreementPeriodRequest(int agreementId, int agreementTypeKey, int offsetForward, int offsetPast) {
        this.agreementPeriodRequest = new AgreementRequestBody(agreementId, agreementTypeKey, offsetForward, offsetPast);
    }

    // "effectiveDate" : { "periodOffset" : {"offsetForward" : [Integer], "offsetPast" : [Integer]}}
    public static class OffsetRange {
        @SerializedName("offsetForward")
        public int offsetForward;
        @SerializedName("offsetPast")
        public int offsetPast;

        public OffsetRange(int forward, int past) {
            this.offsetForward = forward;
            this.offsetPast = past;
        }
    }

    public static class PeriodOffsetWrapper {
        @SerializedName("periodOffset")
        public OffsetRange periodOffset;

        public PeriodOffsetWrapper(OffsetRange range) {
            this.periodOffset = range;
        }
    }

    public static class AgreementRequestBody {
        @SerializedName("agreementId")
        public int agreementId;
        @SerializedName("agreementTypeKey")
        public int agreementTypeKey;
        @SerializedName("effectiveDate")
        public PeriodOffsetWrapper effectiveDate;

        public AgreementRequestBody(int agreementId, int agreementTypeKey, int forward, int past) {
            this.agreementId = agreementId;
            this.agreementTypeKey = agreementTypeKey;
            // The forward and past offsets end up two objects deep, under effectiveDate and then
            // periodOffset, matching the key path written above OffsetRange.
            this.effectiveDate = new PeriodOffsetWrapper(new OffsetRange(forward, past));
        }
    }
}
