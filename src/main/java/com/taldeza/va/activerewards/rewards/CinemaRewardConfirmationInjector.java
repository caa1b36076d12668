/*
 * Sets the activity's package-private presenter field directly, as an alternative to its @Inject
 * field injection.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.presentation.RewardWheelPresenter;

public final class CinemaRewardConfirmationInjector {
    public static void setPresenter(final CinemaRewardConfirmationBaseActivity instance, final RewardWheelPresenter presenter) {
        instance.presenter = presenter;
    }
}
