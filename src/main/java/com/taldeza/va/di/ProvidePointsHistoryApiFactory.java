/*
 * Supplies a PointsHistoryApi. get() fetches a ServiceGenerator from provider on every call and
 * passes it, with the held AppModule, to the static providePointsMonitor. That method calls the
 * module's providePointsHistoryApi and rejects a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsHistoryApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the PointsHistoryApi that AppModule.providePointsHistoryApi builds from a
 * ServiceGenerator.
 */
public final class ProvidePointsHistoryApiFactory implements Provider {
  /**
   * Must be non-null because providePointsHistoryApi is an instance method. A null module throws
   * NullPointerException at that call, before the result check runs.
   */
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public ProvidePointsHistoryApiFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvidePointsHistoryApiFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new ProvidePointsHistoryApiFactory(module, provider);
  }

  /**
   * Null from the module throws NullPointerException with the message below.
   */
  public static PointsHistoryApi providePointsMonitor(AppModule module, ServiceGenerator handler) {
    return Preconditions.checkNotNull(module.providePointsHistoryApi(handler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PointsHistoryApi get() {
    return providePointsMonitor(module, provider.get());
  }
}
