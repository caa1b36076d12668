/*
 * Provides UnitLabels by delegating each get() to the AppModule held since construction. The
 * factory caches nothing, so every get() call repeats the module call.
 */
package com.taldeza.va.di;

import com.taldeza.va.questionnaire.state.UnitLabels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Needs only the AppModule, since provideUnitLabels takes no arguments.
 */
public final class ServiceFactory implements Provider<UnitLabels> {
  private final AppModule module;

  public ServiceFactory(AppModule module) {
    this.module = module;
  }

  public static ServiceFactory create(AppModule module) {
    return new ServiceFactory(module);
  }

  /**
   * Throws NullPointerException rather than returning a null UnitLabels.
   */
  public static UnitLabels provideService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideUnitLabels(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UnitLabels get() {
    return provideService(module);
  }
}
