/*
 * Makes this activity serve as the view for its own reward wheel presenter. Injection goes through
 * the navigator's activity injector, and createPresenter returns the inherited presenter field.
 * getView calls getConfirmationView and returns the activity itself.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardWheelPresenter;
import com.taldeza.va.di.ApplicationComponent;

public class CinemaRewardConfirmationActivity extends CinemaRewardConfirmationBaseActivity {
    @Override
    protected RewardWheelPresenter.RewardWheelView getView() {
        getConfirmationView();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected RewardWheelPresenter createPresenter() {
        return presenter;
    }

    protected RewardWheelPresenter.RewardWheelView getConfirmationView() {
        return this;
    }
}
