/*
 * Supplies the LandingPolicy that depends on a DataStore, through either the Provider interface or
 * a static proxy that takes the DataStore directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a LandingPolicy from AppModule.provideLandingPolicy, using the current DataStore.
 * Each get() fetches a DataStore and calls the module again.
 */
public final class ProvideWellnessLandingFactory implements Provider<LandingPolicy> {
  private final AppModule module;

  private final Provider<DataStore> provider;

  public ProvideWellnessLandingFactory(AppModule module, Provider<DataStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LandingPolicy get() {
    return Preconditions.checkNotNull(module.provideLandingPolicy(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The regionalAppConfig parameter is a DataStore provider and becomes the field provider.
   */
  public static ProvideWellnessLandingFactory create(AppModule module, Provider<DataStore> regionalAppConfig) {
    return new ProvideWellnessLandingFactory(module, regionalAppConfig);
  }

  /** Proxies {@link AppModule#provideLandingPolicy(DataStore)}. */
  public static LandingPolicy proxyProvideWellnessLanding(AppModule instance, DataStore regionalAppConfig) {
    // Passes the caller's DataStore straight to provideLandingPolicy; a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLandingPolicy(regionalAppConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
