/*
 * Writes the collaborators passed in straight into fields of a BaseWheelSpinActivity. Each static
 * method sets one field and nothing more, so the two can be called in either order.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.activerewards.rewards.presentation.WheelSpinPresenter;

public final class ActiveRewardsInjector {
  public static void injectPresenter(BaseWheelSpinActivity instance, WheelSpinPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDependency(BaseWheelSpinActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
