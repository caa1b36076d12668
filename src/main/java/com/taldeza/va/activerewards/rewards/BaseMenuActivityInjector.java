/*
 * Writes the presenter straight into BaseMenuActivity's package-private field, so that screen gets
 * it without a setter of its own.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardsListPresenter;

/**
 * Sets the package-visible members of BaseMenuActivity.
 */
public final class BaseMenuActivityInjector {
    public static void injectPresenter(BaseMenuActivity instance, RewardsListPresenter presenter) {
        instance.rewardsPresenter = presenter;
    }
}
