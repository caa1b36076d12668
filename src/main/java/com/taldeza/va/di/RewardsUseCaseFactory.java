/*
 * Provides a RewardContext: get takes a DataStore from the stored provider and passes it to
 * provideRewardsUseCase, which asks the AppModule for the context and throws NullPointerException
 * on null.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the RewardContext that AppModule.provideRewardContext builds from a
 * DataStore.
 */
public final class RewardsUseCaseFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> provider;

  public RewardsUseCaseFactory(AppModule module, Provider<DataStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RewardsUseCaseFactory create(AppModule module, Provider<DataStore> provider) {
    return new RewardsUseCaseFactory(module, provider);
  }

  public static RewardContext provideRewardsUseCase(AppModule module, DataStore pointsDataStore) {
    return Preconditions.checkNotNull(module.provideRewardContext(pointsDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RewardContext get() {
    // The DataStore provider is queried on every call rather than once at construction.
    return provideRewardsUseCase(module, provider.get());
  }
}
