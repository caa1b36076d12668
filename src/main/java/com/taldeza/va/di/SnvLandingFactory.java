/*
 * Produces a LandingRepository by giving a DataStore from snvLandingInputProvider to
 * AppModule.provideSnvLandingRepository. Every get() repeats the provider lookup and the module
 * call, with nothing cached.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.landing.repository.LandingRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnvLandingFactory implements Provider<LandingRepository> {
  private final AppModule module;

  private final Provider<DataStore> snvLandingInputProvider;

  public SnvLandingFactory(
      AppModule module, Provider<DataStore> snvLandingInputProvider) {
    this.module = module;
    this.snvLandingInputProvider = snvLandingInputProvider;
  }

  @Override
  public LandingRepository get() {
    return provideSnvLandingRepository(module, snvLandingInputProvider.get());
  }

  public static SnvLandingFactory create(
      AppModule module, Provider<DataStore> snvLandingInputProvider) {
    return new SnvLandingFactory(module, snvLandingInputProvider);
  }

  public static LandingRepository provideSnvLandingRepository(
      AppModule module, DataStore snvLandingInput) {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(
        module.provideSnvLandingRepository(snvLandingInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
