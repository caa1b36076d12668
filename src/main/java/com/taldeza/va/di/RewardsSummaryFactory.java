/*
 * Builds a VitalityAgeStore on each get by fetching a DataStore and DisabledFeatureFlags from the
 * stored providers. Both values go, with the AppModule, through the static provideRewardsSummary,
 * which checks the module's result for null.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider for the VitalityAgeStore that AppModule.provideVitalityAgeStore builds from a DataStore
 * and DisabledFeatureFlags.
 */
public final class RewardsSummaryFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> baseProvider;

  private final Provider<DisabledFeatureFlags> userProvider;

  public RewardsSummaryFactory(AppModule module, Provider<DataStore> baseProvider,
      Provider<DisabledFeatureFlags> userProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
    this.userProvider = userProvider;
  }

  public static RewardsSummaryFactory create(AppModule module, Provider<DataStore> baseProvider,
      Provider<DisabledFeatureFlags> userProvider) {
    return new RewardsSummaryFactory(module, baseProvider, userProvider);
  }

  /**
   * A null store from the module throws NullPointerException with the message shown.
   */
  public static VitalityAgeStore provideRewardsSummary(AppModule module, DataStore base,
      DisabledFeatureFlags user) {
    return Preconditions.checkNotNull(module.provideVitalityAgeStore(base, user), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VitalityAgeStore get() {
    // The DataStore is read before the flags. Both providers are called every time, and an
    // exception from either means provideVitalityAgeStore is not reached.
    return provideRewardsSummary(module, baseProvider.get(), userProvider.get());
  }
}
