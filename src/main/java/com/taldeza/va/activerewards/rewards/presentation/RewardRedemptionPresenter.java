/*
 * Specialises RewardDetailsPresenter so that confirming an email first checks whether the current
 * reward selection is eligible. If it is, the view shows the redeem option; otherwise the
 * inherited handling runs.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

public class RewardRedemptionPresenter extends RewardDetailsPresenter {
    RewardRedemptionPresenter(RewardSelectionPresenter repository, MainThreadExecutor scheduler, EventBus eventBus) {
        super(repository, scheduler, eventBus);
    }

    @Override
    public void confirmEmail() {
        if (repository.isSelectionEligible(rewardId)) {
            view.showRedeemOption();
        } else {
            super.confirmEmail();
        }
    }
}
