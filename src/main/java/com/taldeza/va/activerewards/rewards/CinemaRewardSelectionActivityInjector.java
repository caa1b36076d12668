package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardsListView;
import com.taldeza.va.base.events.EventBus;

public final class CinemaRewardSelectionActivityInjector {
  /**
   * The presenter is stored as-is in rewardsListPresenter, with no null check.
   */
  public static void injectPresenter(CinemaRewardSelectionActivity instance, RewardsListView presenter) {
    instance.rewardsListPresenter = presenter;
  }

  /**
   * The event bus is stored as-is in bus.
   */
  public static void injectDependency(CinemaRewardSelectionActivity instance, EventBus eventBus) {
    instance.bus = eventBus;
  }
}
