package com.taldeza.va.activerewards.rewards.service;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of getRewardSelectionOptions: the party, the reward value links to expand and the
 * membership they belong to.
 */
public class RewardSelectionOptionsRequest {
    @SerializedName("partyId")
    long partyId;
    @SerializedName("rewardValueLinks")
    List<RewardValueLink> rewardValueLinks;
    @SerializedName("vitalityMembershipId")
    Long vitalityMembershipId;

    public RewardSelectionOptionsRequest(long partyId, List<RewardValueLink> rewardValueLinks, Long vitalityMembershipId) {
        this.partyId = partyId;
        this.rewardValueLinks = rewardValueLinks;
        this.vitalityMembershipId = vitalityMembershipId;
    }
}
