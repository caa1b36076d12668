/*
 * Supplies a PointsHistoryControl by resolving a record repository, a history loader and an event
 * bus and passing them to a static AppModule method. get repeats this on each call via
 * providePoints, so the providers given to create decide whether values are shared between calls.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.pointsmonitor.PointsHistoryControl;
import com.taldeza.va.pointsmonitor.PointsHistoryLoader;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PointsHistoryControl through the static providePointsHistoryControl, so no module
 * instance is held.
 */
public final class PointsFactory implements Provider<PointsHistoryControl> {
  private final Provider<PointsRecordRepository> firstProvider;

  private final Provider<PointsHistoryLoader> secondProvider;

  private final Provider<EventBus> thirdProvider;

  public PointsFactory(Provider<PointsRecordRepository> firstProvider,
      Provider<PointsHistoryLoader> secondProvider, Provider<EventBus> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public PointsHistoryControl get() {
    // Resolution follows argument order: repository, then loader, then event bus.
    return providePoints(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PointsFactory create(Provider<PointsRecordRepository> firstProvider,
      Provider<PointsHistoryLoader> secondProvider, Provider<EventBus> thirdProvider) {
    return new PointsFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static PointsHistoryControl providePoints(PointsRecordRepository pointsRecordRepository,
      PointsHistoryLoader pointsHistoryLoader, EventBus eventBus) {
    // A null from the module method becomes a NullPointerException with the fixed message; null
    // arguments are forwarded without any check here.
    return Preconditions.checkNotNull(AppModule.providePointsHistoryControl(pointsRecordRepository, pointsHistoryLoader, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
