/*
 * Supplies a PointsMonitorInteractor from a PointsRecordRepository, a PointsEntryProvider and a
 * PointsHistoryControl. get() takes one value from each stored provider, in that order, and passes
 * them to the static providePointsMonitor. That helper calls the static
 * AppModule.providePointsMonitorInteractor and throws NullPointerException on a null result. The
 * constructor or create only records the providers; nothing is fetched until get() runs.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsEntryProvider;
import com.taldeza.va.pointsmonitor.PointsHistoryControl;
import com.taldeza.va.pointsmonitor.PointsMonitorInteractor;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * No AppModule field: providePointsMonitorInteractor is static, so the factory holds only its three
 * providers.
 */
public final class ProvidePointsMonitorInteractorFactory implements Provider {
   private final Provider<PointsRecordRepository> recordRepositoryProvider;

   private final Provider<PointsEntryProvider> entryProvider;

   private final Provider<PointsHistoryControl> historyControlProvider;

   public ProvidePointsMonitorInteractorFactory(Provider<PointsRecordRepository> recordRepositoryProvider,
      Provider<PointsEntryProvider> entryProvider,
      Provider<PointsHistoryControl> historyControlProvider) {
      this.recordRepositoryProvider = recordRepositoryProvider;
      this.entryProvider = entryProvider;
      this.historyControlProvider = historyControlProvider;
   }

   /**
    * Callable without a factory or module instance, since the module method is static; the three
    * arguments go straight through in the same order.
    */
   public static PointsMonitorInteractor providePointsMonitor(
      PointsRecordRepository recordRepositoryProvider, PointsEntryProvider entryProvider,
      PointsHistoryControl historyControlProvider) {
      return Preconditions.checkNotNull(AppModule.providePointsMonitorInteractor(recordRepositoryProvider, entryProvider, historyControlProvider), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ProvidePointsMonitorInteractorFactory create(
      Provider<PointsRecordRepository> recordRepositoryProvider,
      Provider<PointsEntryProvider> entryProvider,
      Provider<PointsHistoryControl> historyControlProvider) {
      return new ProvidePointsMonitorInteractorFactory(recordRepositoryProvider, entryProvider, historyControlProvider);
   }

   @Override
   public PointsMonitorInteractor get() {
      // Each call fetches fresh provider values and builds again.
      return providePointsMonitor(recordRepositoryProvider.get(), entryProvider.get(), historyControlProvider.get());
   }
}
