/*
 * Body for getAwardedRewardById, serialised as a reward object whose id field holds the given
 * awarded reward id; that call also sends the same id as a query parameter.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

public class RewardByIdRequest {
    @SerializedName("reward")
    public RewardReference reward;

    public RewardByIdRequest(long awardedRewardId) {
        this.reward = new RewardReference(awardedRewardId);
    }

    public class RewardReference {
        @SerializedName("id")
        long rewardId;

        public RewardReference(long rewardId) {
            this.rewardId = rewardId;
        }
    }

}
