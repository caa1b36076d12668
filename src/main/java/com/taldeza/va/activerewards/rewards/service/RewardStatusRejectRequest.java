/*
 * Gson body for rejectRewardStatus: an awarded reward id with a status key fixed at 5, plus a
 * changedBy reference whose type key is fixed at 1 and whose value is the party id given to the
 * constructor. Unlike AwardedRewardStatusRequest, it sends no effectiveOn date.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

public class RewardStatusRejectRequest {

    @SerializedName("awardedRewardStatusKey")
    private final int statusKey = 5;

    @SerializedName("awardedRewardId")
    private final long awardedRewardId;

    @SerializedName("changedBy")
    private final ChangedByReference changedBy;

    RewardStatusRejectRequest(long awardedRewardId, long partyId) {
        this.awardedRewardId = awardedRewardId;
        changedBy = new ChangedByReference(partyId);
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
