/*
 * Hands out a PointsRecordRepository as the PointsEntryListProvider. get() takes a repository from
 * its provider, runs the static AppModule hook on it, and returns that repository itself after a
 * null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsEntryListProvider;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsPointsMonitorWritableFactory implements Provider<PointsEntryListProvider> {
  private final Provider<PointsRecordRepository> pointsProvider;

  public AsPointsMonitorWritableFactory(Provider<PointsRecordRepository> pointsProvider) {
    this.pointsProvider = pointsProvider;
  }

  public static AsPointsMonitorWritableFactory create(Provider<PointsRecordRepository> pointsProvider) {
    return new AsPointsMonitorWritableFactory(pointsProvider);
  }

  public static PointsEntryListProvider providePointsMonitor(PointsRecordRepository points) {
    // The hook is static, so no AppModule instance is held. A repository that does not implement
    // PointsEntryListProvider makes the cast below throw ClassCastException.
    AppModule.asPointsMonitorWritable(points);
    // The repository itself is handed out as the entry list provider.
    return (PointsEntryListProvider) Preconditions.checkNotNull(points, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PointsEntryListProvider get() {
    return providePointsMonitor(pointsProvider.get());
  }
}
