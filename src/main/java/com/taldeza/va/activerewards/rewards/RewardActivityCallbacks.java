/*
 * Rewards screen callbacks for list load success or failure and reward selection, plus inherited
 * terms callbacks.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public interface RewardActivityCallbacks extends TermsAndConditionsContract.TermsCallback {

    void onRewardsLoaded();

    void onRewardsFailed();

    void onRewardSelected(long ssoId);
}
