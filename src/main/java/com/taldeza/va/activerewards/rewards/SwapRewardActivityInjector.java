/*
 * Fills the two injected fields of SwapRewardActivity2. These are the presenter that
 * createPresenter returns and the config repository whose colours initViews parses, each set by
 * one plain assignment.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.SwapRewardPresenter;
import com.taldeza.va.appconfig.AppConfigRepository;

public final class SwapRewardActivityInjector {
  public static void injectPresenter(SwapRewardActivity2 instance, SwapRewardPresenter presenter) {
    instance.swapRewardPresenter = presenter;
  }

  public static void injectAppConfigRepository(SwapRewardActivity2 instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
