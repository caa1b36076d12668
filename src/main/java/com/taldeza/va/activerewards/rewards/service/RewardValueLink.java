package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

/**
 * One reward value link whose selection options are asked for, with its selection type key.
 */
public class RewardValueLink {
    @SerializedName("rewardValueLinkId")
    long rewardValueLinkId;
    @SerializedName("typeKey")
    int typeKey;

    public RewardValueLink(long rewardValueLinkId, int typeKey) {
        this.rewardValueLinkId = rewardValueLinkId;
        this.typeKey = typeKey;
    }
}
