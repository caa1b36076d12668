/*
 * Writes a presenter straight into the activity's field; sharing the activity's package is what
 * lets this class reach that field.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardVoucherPresenter;

/**
 * Sets the package-visible members of RewardDetailBaseActivity.
 */
public final class RewardDetailBaseActivityInjector {
    public static void injectPresenter(RewardDetailBaseActivity instance, RewardVoucherPresenter presenter) {
        instance.voucherPresenter = presenter;
    }
}
