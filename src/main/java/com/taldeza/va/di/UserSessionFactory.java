/*
 * Supplies DisabledFeatureFlags: get takes a DataStore from baseProvider and hands it, with the
 * AppModule, to provideUserSession. That method calls provideDisabledFeatureFlags and throws
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the DisabledFeatureFlags that AppModule.provideDisabledFeatureFlags builds from
 * a DataStore. RewardsSummaryFactory and SnvInteractorFactory take this type.
 */
public final class UserSessionFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> baseProvider;

  public UserSessionFactory(AppModule module, Provider<DataStore> baseProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
  }

  public static UserSessionFactory create(AppModule module, Provider<DataStore> baseProvider) {
    return new UserSessionFactory(module, baseProvider);
  }

  public static DisabledFeatureFlags provideUserSession(AppModule module, DataStore dataStore) {
    return Preconditions.checkNotNull(module.provideDisabledFeatureFlags(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisabledFeatureFlags get() {
    // The DataStore provider and the module method both run on every get; whether the flags object
    // is new each time is up to the module.
    return provideUserSession(module, baseProvider.get());
  }
}
