/*
 * Sets the in-app preferences and the presenter fields of a BonusGiftCardActivity from outside the
 * activity. Each of the two static methods is a single independent assignment.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.BonusGiftCardPresenter;
import com.taldeza.va.pushnotification.InAppPreferences;

public final class BonusGiftCardActivityInjector {
  public static void injectInAppPreferences(BonusGiftCardActivity instance,
      InAppPreferences inAppPreferences) {
    instance.inAppPreferences = inAppPreferences;
  }

  public static void injectPresenter(BonusGiftCardActivity instance,
      BonusGiftCardPresenter bonusGiftCardPresenter) {
    instance.bonusGiftCardPresenter = bonusGiftCardPresenter;
  }
}
