/*
 * Holds only a static helper that forwards four already-resolved dependencies, in the same order,
 * to provideHelpInteractor on the given module instance and rejects a null result with
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.help.remote.HelpRemoteDataSource;

import dagger.internal.Preconditions;

public final class HelpInteractorFactory {
  /**
   * There is no Provider wrapper here, so the caller must resolve all four arguments itself.
   */
  public static HelpInteractor provideHelpInteractor(AppModule instance,
      HelpRemoteDataSource helpRemoteDataSource, EventBus eventBus, NetworkMonitor networkMonitor,
      HelpDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideHelpInteractor(helpRemoteDataSource, eventBus, networkMonitor, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
