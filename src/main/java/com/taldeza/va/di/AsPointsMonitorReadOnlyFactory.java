/*
 * Supplies a PointsEntryLookup by handing back the same PointsRecordRepository it receives. Before
 * returning it, the code passes that repository to AppModule.asPointsMonitorReadOnly and discards
 * whatever that call returns. get() pulls a fresh repository from the provider on each call and
 * keeps nothing between calls.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsEntryLookup;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AsPointsMonitorReadOnlyFactory implements Provider<PointsEntryLookup> {
  private final Provider<PointsRecordRepository> pointsMonitorInputProvider;

  public AsPointsMonitorReadOnlyFactory(Provider<PointsRecordRepository> pointsMonitorInputProvider) {
    this.pointsMonitorInputProvider = pointsMonitorInputProvider;
  }

  @Override
  public PointsEntryLookup get() {
    return providePointsEntryLookup(pointsMonitorInputProvider.get());
  }

  public static AsPointsMonitorReadOnlyFactory create(
      Provider<PointsRecordRepository> pointsMonitorInputProvider) {
    return new AsPointsMonitorReadOnlyFactory(pointsMonitorInputProvider);
  }

  public static PointsEntryLookup providePointsEntryLookup(PointsRecordRepository pointsMonitorInput) {
    // The module binding is invoked, and the given instance itself is provided.
    AppModule.asPointsMonitorReadOnly(pointsMonitorInput);
    // The cast succeeds only when the runtime object implements PointsEntryLookup; otherwise it
    // throws ClassCastException. A null input passes the cast, and checkNotNull then throws
    // NullPointerException with this message, but only after the module call has already run with
    // null.
    return (PointsEntryLookup) Preconditions.checkNotNull(
        pointsMonitorInput,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
