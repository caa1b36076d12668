/*
 * Supplies the ScreeningAndVaccinations object that AppModule's resolveSnvFeedbackHandler creates
 * from a ServiceGenerator. get() resolves the generator and delegates to the static method.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreeningAndVaccinationsFactory implements Provider<ScreeningAndVaccinations> {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public ScreeningAndVaccinationsFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ScreeningAndVaccinationsFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new ScreeningAndVaccinationsFactory(module, provider);
  }

  public static ScreeningAndVaccinations provideScreeningAndVaccinations(AppModule module,
      ServiceGenerator serviceGenerator) {
    // The module method called is resolveSnvFeedbackHandler, and its result is null-checked and
    // returned unchanged.
    return Preconditions.checkNotNull(module.resolveSnvFeedbackHandler(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreeningAndVaccinations get() {
    // The generator is resolved on every call; nothing is cached here.
    return provideScreeningAndVaccinations(module, provider.get());
  }
}
