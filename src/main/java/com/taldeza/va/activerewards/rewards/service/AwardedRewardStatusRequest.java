/*
 * Gson request body for RewardService.updateRewardStatusNoReward. It carries an awarded reward id,
 * a status key fixed at 4, and a changedBy reference that wraps the party id with a type key fixed
 * at 1. It also carries an effectiveOn date that is filled in when the object is built.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.datetime.LocalDate;

class AwardedRewardStatusRequest {
    @SerializedName("awardedRewardStatusKey")
    private final int statusKey = 4;

    @SerializedName("awardedRewardId")
    private final long awardedRewardId;

    @SerializedName("changedBy")
    private final ChangedByReference changedBy;

    @SerializedName("effectiveOn")
    private final String effectiveOn;

    AwardedRewardStatusRequest(long awardedRewardId, long partyId) {
        this.awardedRewardId = awardedRewardId;
        changedBy = new ChangedByReference(partyId);
        // The day is formatted with the shared DateFormatter and fixed at construction, so it
        // records when the request object was created, not when it is sent.
        effectiveOn = DateFormatter.getDateFormatter().format(LocalDate.today());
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
