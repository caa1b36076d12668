package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsHistoryApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the PointsHistoryApi that AppModule.resolvePointsMonitorHandler builds from a
 * ServiceGenerator.
 */
public final class ResolvePointsMonitorHandlerFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public ResolvePointsMonitorHandlerFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResolvePointsMonitorHandlerFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new ResolvePointsMonitorHandlerFactory(module, provider);
  }

  /**
   * Null from the module throws NullPointerException with the message below.
   */
  public static PointsHistoryApi providePointsMonitor(AppModule module, ServiceGenerator handler) {
    return Preconditions.checkNotNull(module.resolvePointsMonitorHandler(handler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PointsHistoryApi get() {
    return providePointsMonitor(module, provider.get());
  }
}
