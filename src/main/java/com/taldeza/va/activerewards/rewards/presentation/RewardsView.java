/*
 * A terms-and-conditions view contract, typed to reward callbacks, that adds reward id accessors
 * and methods to show a title, an error and details.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.RewardActivityCallbacks;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface RewardsView extends TermsAndConditionsContract<RewardActivityCallbacks> {
    void setRewardId(long rewardId);

    long getRewardId();

    void showTitle(String type);

    void showError(String nothing_to_redeem);

    void setRewardUniqueId(long rewardId);

    void showDetails(long id);
}
