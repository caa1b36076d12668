/*
 * Gson body for updateRewardStatus: the awarded reward id, a status key chosen by the caller, and
 * the party id wrapped as a changedBy reference with a type key fixed at 1.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

public class RewardStatusUpdateRequest {
    /**
     * The initial value of 4 is never sent, because the only constructor always overwrites it with
     * its awardedRewardStatusKey argument.
     */
    @SerializedName("awardedRewardStatusKey")
    int statusKey = 4;
    @SerializedName("awardedRewardId")
    private final long awardedRewardId;

    @SerializedName("changedBy")
    private final ChangedByReference changedBy;

    RewardStatusUpdateRequest(long awardedRewardId, long partyId, int awardedRewardStatusKey) {
        this.awardedRewardId = awardedRewardId;
        changedBy = new ChangedByReference(partyId);
        this.statusKey = awardedRewardStatusKey;
    }

    private class ChangedByReference {
        @SerializedName("referenceTypeKey")
        private final long referenceTypeKey = 1;

        @SerializedName("referenceValue")
        private final long referenceValue;

        ChangedByReference(long referenceValue) {
            this.referenceValue = referenceValue;
        }
    }
}
