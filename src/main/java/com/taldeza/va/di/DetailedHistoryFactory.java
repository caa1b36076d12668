/*
 * Static helper with no instances and no Provider. It returns the module's
 * provideActiveRewardsHistoryHandler result as a HistoryDetailsPresenter and throws
 * NullPointerException if that result is null.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsPresenter;

import dagger.internal.Preconditions;

public final class DetailedHistoryFactory {
  public static HistoryDetailsPresenter provideHistoryDetailsPresenter(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideActiveRewardsHistoryHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
