/*
 * Writes a RewardDetailsView into a RewardDonationBaseActivity's package-private field, so the
 * activity gets its presenter from outside instead of building one.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardDetailsView;

public final class RewardDonationActivityInjector {

    /**
     * Must run before initViews, which calls rewardDetailsPresenter immediately.
     */
    public static void setPresenter(RewardDonationBaseActivity RewardDonationBaseActivity, RewardDetailsView presenter) {
        RewardDonationBaseActivity.rewardDetailsPresenter = presenter;
    }
}
