/*
 * Assigns a RewardStatusPresenter to the presenter field of a ChooseRewardActivity, and does
 * nothing else.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardStatusPresenter;

public final class ChooseRewardActivityInjector {
  public static void injectPresenter(ChooseRewardActivity instance,
      RewardStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
