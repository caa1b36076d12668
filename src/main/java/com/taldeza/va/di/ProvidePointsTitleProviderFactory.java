/*
 * Supplies a PointsTitleProvider by calling providePointsTitleProvider on the held AppModule. That
 * method takes no arguments, so the module is the factory's only state.
 */
package com.taldeza.va.di;

import com.taldeza.va.pointsmonitor.PointsTitleProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePointsTitleProviderFactory implements Provider<PointsTitleProvider> {
  private final AppModule module;

  public ProvidePointsTitleProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PointsTitleProvider get() {
    // Each call goes to the module again; whether the same provider object comes back depends on
    // the module method.
    return providePointsMonitor(module);
  }

  public static ProvidePointsTitleProviderFactory create(AppModule module) {
    return new ProvidePointsTitleProviderFactory(module);
  }

  /**
   * If providePointsTitleProvider returns null, this throws NullPointerException with the message
   * below.
   */
  public static PointsTitleProvider providePointsMonitor(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePointsTitleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
