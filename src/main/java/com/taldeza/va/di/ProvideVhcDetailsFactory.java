/*
 * Adapts AppModule.providePointsService into a PointsService Provider; the ServiceGenerator comes
 * from a provider in get() or from the caller in the static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.vhc.pointsevents.PointsService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PointsService by passing the current ServiceGenerator to
 * AppModule.providePointsService.
 */
public final class ProvideVhcDetailsFactory implements Provider<PointsService> {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public ProvideVhcDetailsFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PointsService get() {
    // The generator is fetched on every call and the module result is checked, so a null
    // PointsService throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.providePointsService(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor.
   */
  public static ProvideVhcDetailsFactory create(AppModule module, Provider<ServiceGenerator> serviceGenerator) {
    return new ProvideVhcDetailsFactory(module, serviceGenerator);
  }

  /** Proxies {@link AppModule#providePointsService(ServiceGenerator)}. */
  public static PointsService proxyProvideVhcDetails(AppModule instance, ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(instance.providePointsService(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
