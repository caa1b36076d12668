/*
 * Produces a NetworkMonitor: get pulls an EventBus from baseProvider and passes it, with the held
 * AppModule, to provideRepository. That method calls provideNetworkMonitor and throws
 * NullPointerException if it returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the NetworkMonitor that AppModule.provideNetworkMonitor builds from an
 * EventBus.
 */
public final class RepositoryFactory implements Provider {
  private final AppModule module;

  private final Provider<EventBus> baseProvider;

  public RepositoryFactory(AppModule module, Provider<EventBus> baseProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
  }

  public static RepositoryFactory create(AppModule module, Provider<EventBus> baseProvider) {
    return new RepositoryFactory(module, baseProvider);
  }

  public static NetworkMonitor provideRepository(AppModule module, EventBus databaseHelper) {
    return Preconditions.checkNotNull(module.provideNetworkMonitor(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkMonitor get() {
    // The EventBus is fetched on each call, so the provider decides whether monitors share one
    // bus.
    return provideRepository(module, baseProvider.get());
  }
}
