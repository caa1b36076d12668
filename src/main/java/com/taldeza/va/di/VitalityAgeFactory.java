/*
 * Supplies a VitalityAgeDataSource by resolving a VitalityAgeStore and a HealthAttributeRepository
 * and passing both to the static AppModule.providevitalityAgeInteractor. Because that method is
 * static, no module instance is held.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityAgeFactory implements Provider<VitalityAgeDataSource> {
  private final Provider<VitalityAgeStore> firstProvider;

  private final Provider<HealthAttributeRepository> secondProvider;

  public VitalityAgeFactory(Provider<VitalityAgeStore> firstProvider,
      Provider<HealthAttributeRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public VitalityAgeDataSource get() {
    // Both providers are queried on every call, the store first and then the repository.
    return provideVitalityAge(firstProvider.get(), secondProvider.get());
  }

  public static VitalityAgeFactory create(Provider<VitalityAgeStore> firstProvider,
      Provider<HealthAttributeRepository> secondProvider) {
    return new VitalityAgeFactory(firstProvider, secondProvider);
  }

  public static VitalityAgeDataSource provideVitalityAge(VitalityAgeStore vitalityAgeStore,
      HealthAttributeRepository healthAttributeRepository) {
    // A null from the module method throws NullPointerException with the fixed message instead of
    // reaching the caller; null arguments pass through unchecked.
    return Preconditions.checkNotNull(AppModule.providevitalityAgeInteractor(vitalityAgeStore, healthAttributeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
