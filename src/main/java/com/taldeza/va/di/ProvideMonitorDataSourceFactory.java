package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsTitleProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PointsTitleProvider from AppModule. It keeps no instance, so each get() asks the module
 * again.
 */
public final class ProvideMonitorDataSourceFactory implements Provider<PointsTitleProvider> {
  private final AppModule module;

  public ProvideMonitorDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PointsTitleProvider get() {
    return providePointsMonitor(module);
  }

  public static ProvideMonitorDataSourceFactory create(AppModule module) {
    return new ProvideMonitorDataSourceFactory(module);
  }

  /**
   * If provideMonitorDataSource returns null, this throws NullPointerException with the message
   * below.
   */
  public static PointsTitleProvider providePointsMonitor(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMonitorDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
