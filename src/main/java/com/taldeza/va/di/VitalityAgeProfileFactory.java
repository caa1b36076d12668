/*
 * Produces a VitalityAgeDataSource by passing a HealthAttributeRepository from
 * profileInputProvider to AppModule.provideVitalityAgeProfileInteractorCompat. The constructor and
 * create() only store the module and the provider, and each get() repeats the lookup and the
 * module call.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalityAgeProfileFactory implements Provider<VitalityAgeDataSource> {
  private final AppModule module;

  private final Provider<HealthAttributeRepository> profileInputProvider;

  public VitalityAgeProfileFactory(
      AppModule module, Provider<HealthAttributeRepository> profileInputProvider) {
    this.module = module;
    this.profileInputProvider = profileInputProvider;
  }

  @Override
  public VitalityAgeDataSource get() {
    return provideVitalityAgeDataSource(module, profileInputProvider.get());
  }

  public static VitalityAgeProfileFactory create(
      AppModule module, Provider<HealthAttributeRepository> profileInputProvider) {
    return new VitalityAgeProfileFactory(module, profileInputProvider);
  }

  public static VitalityAgeDataSource provideVitalityAgeDataSource(
      AppModule module, HealthAttributeRepository profileInput) {
    // A null result throws NullPointerException with this message, so get() never returns null.
    return Preconditions.checkNotNull(
        module.provideVitalityAgeProfileInteractorCompat(profileInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
