/*
 * Supplies the MyHealthContentMapper that AppModule builds with no inputs, through either get() or
 * the static provideVitalityData.
 */
package com.taldeza.va.di;

import com.taldeza.va.p2.mapping.MyHealthContentMapper;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityDataFactory implements Provider<MyHealthContentMapper> {
  private final AppModule module;

  public VitalityDataFactory(AppModule module) {
    this.module = module;
  }

  public static VitalityDataFactory create(AppModule module) {
    return new VitalityDataFactory(module);
  }

  public static MyHealthContentMapper provideVitalityData(AppModule module) {
    return Preconditions.checkNotNull(module.provideMyHealthContentMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyHealthContentMapper get() {
    // Asks the module again on each call, with nothing kept between calls. A null from the module
    // throws NullPointerException.
    return provideVitalityData(module);
  }
}
