/*
 * Stores a presenter in a CentralAssetWheelSpinConfirmationActivity, casting the untyped argument
 * to BrandedRewardPresenter; any other type throws ClassCastException.
 */
package com.taldeza.va.activerewards.rewards;

public final class CentralAssetWheelSpinConfirmationActivityInjector {
  public static void injectPresenter(CentralAssetWheelSpinConfirmationActivity instance,
      Object presenter) {
    instance.brandedRewardPresenter = (BrandedRewardPresenter) presenter;
  }
}
