/*
 * Gson body for the update-reward-status call. Its package-private constructor limits creation to
 * this package, where RewardService builds it.
 */
package com.taldeza.va.gympartner.otp.service;

import com.google.gson.annotations.SerializedName;

public class UpdateRewardStatusRequest {

    @SerializedName("awardedRewardStatusKey")
    int awardedRewardStatusKey;

    @SerializedName("awardedRewardId")
    private final long awardedRewardId;

    @SerializedName("changedBy")
    public ChangedBy changedBy;

    /**
     * Wraps the party id in a ChangedBy, whose reference type key starts at 1.
     */
    UpdateRewardStatusRequest(long awardedRewardId, long partyId, int awardedRewardStatusKey) {
        this.awardedRewardId = awardedRewardId;
        this.awardedRewardStatusKey = awardedRewardStatusKey;
        this.changedBy = new ChangedBy(partyId);
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing request and is created
     * here from that request's constructor.
     */
    public class ChangedBy {

        @SerializedName("referenceTypeKey")
        public long referenceTypeKey = 1L;

        @SerializedName("referenceValue")
        public final long referenceValue;

        ChangedBy(long referenceValue) {
            this.referenceValue = referenceValue;
        }
    }
}
