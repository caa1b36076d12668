package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardWheelPresenter;
import com.taldeza.va.di.ApplicationComponent;

/**
 * Supplies this activity as the reward wheel view and hands the injected confirmation presenter to
 * the base activity.
 */
public class CinemaRewardConfirmationActivity extends CinemaRewardConfirmationActivity2 {
    @Override
    protected Object getPresentedView() {
        getConfirmationView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getComponent().inject(this);
    }

    @Override
    protected RewardWheelPresenter createPresenter() {
        return confirmationPresenter;
    }

    protected RewardWheelPresenter.RewardWheelView getConfirmationView() {
        return this;
    }
}
