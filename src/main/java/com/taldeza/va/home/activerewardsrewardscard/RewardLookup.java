/*
 * Finds the HomeCard for a reward given its reward id and awarded reward id.
 */
package com.taldeza.va.home.activerewardsrewardscard;

import com.taldeza.va.attachments.HomeCard;

public interface RewardLookup {
    HomeCard findReward(String rewardId, String awardedRewardId);
}
