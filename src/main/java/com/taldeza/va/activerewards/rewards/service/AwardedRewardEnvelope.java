/*
 * Gson holder for one awarded reward read from the "awardedReward" key.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

public class AwardedRewardEnvelope {
    @SerializedName("awardedReward")
    public AwardedRewardsResponse.AwardedReward awardedReward;

}
