/*
 * Serves PointsItemSource instances lazily: the three providers are read only when get() runs, so
 * building the factory does not call them. The AppModule captured at construction supplies the
 * instance method that assembles the result, and a null from it raises NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsItemSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a PointsItemSource via providePointsItemSource from an event bus, a
 * network monitor and a linking repository.
 */
public final class PointsMonitorFactory implements Provider<PointsItemSource> {
  private final AppModule module;

  private final Provider<EventBus> secondProvider;

  private final Provider<NetworkMonitor> thirdProvider;

  private final Provider<LinkingRepository> fourthProvider;

  public PointsMonitorFactory(AppModule module, Provider<EventBus> secondProvider,
      Provider<NetworkMonitor> thirdProvider, Provider<LinkingRepository> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  /**
   * Shorthand for the constructor; no provider is invoked yet.
   */
  public static PointsMonitorFactory create(AppModule module, Provider<EventBus> secondProvider,
      Provider<NetworkMonitor> thirdProvider, Provider<LinkingRepository> fourthProvider) {
    return new PointsMonitorFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Bypasses the providers for callers holding the resolved values; the argument order matches
   * providePointsItemSource.
   */
  public static PointsItemSource providePointsMonitor(AppModule instance, EventBus eventBus,
      NetworkMonitor networkMonitor, LinkingRepository linkingRepository) {
    return Preconditions.checkNotNull(instance.providePointsItemSource(eventBus, networkMonitor, linkingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PointsItemSource get() {
    // Providers are called in argument order, once per get().
    return providePointsMonitor(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
