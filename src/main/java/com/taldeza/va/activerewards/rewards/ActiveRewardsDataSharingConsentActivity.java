/*
 * Rewards-base screen for data-sharing consent: it supplies the base class's title and type-code
 * hooks from the reward id it is given plus the presenter's current id, and injects itself through
 * the navigator's activity injector.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.di.ApplicationComponent;

public class ActiveRewardsDataSharingConsentActivity extends RewardsBaseActivity {
    @Override
    String getRewardTitle(long rewardId) {
        long currentMembershipPlanId = presenter.getRewardId();
        return appConfigRepository.getPrivacyPolicy(rewardId, currentMembershipPlanId);
    }

    @Override
    String getRewardTypeCode(long rewardId) {
        // The reward-id checks run first, so they win over the plan id: reward 400001031 with plan
        // 400000028 returns "64", not "69"; any other pair yields "-1".
        long currentMembershipPlanId = presenter.getRewardId();
        // specific reward ids have their own type codes, otherwise the membership plan decides
        if (rewardId == 400001031L)
            return String.valueOf(64);
        else if (rewardId == 400001033L)
            return String.valueOf(65);
        else if (currentMembershipPlanId == 400000028L) {
            return String.valueOf(69);
        } else if (currentMembershipPlanId == 400000030L) {
            return String.valueOf(70);
        } else {
            return "-1";
        }

    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
