/*
 * Assigns the fragment's package-private presenter field directly, the same field its @Inject
 * injection fills.
 */
package com.taldeza.va.activerewards.rewards;

import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsPresenter;

public final class RewardsHistoryFragmentInjector {
    public static void setPresenter(final RewardsHistoryFragment instance, final AwardedRewardsPresenter presenter) {
        instance.presenter = presenter;
    }
}
