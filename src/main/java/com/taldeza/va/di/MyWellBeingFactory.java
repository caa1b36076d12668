/*
 * Produces a MentalWellBeingDataSource from a VitalityAgeStore and a HealthAttributeRepository by
 * calling the static AppModule.provideMwbDataSource. Because that method is static, this class
 * holds no module instance, and its constructor, create() and static provideMyWellBeing take only
 * the two dependencies.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyWellBeingFactory implements Provider {
  private final Provider<VitalityAgeStore> vitalityAgeStoreProvider;

  private final Provider<HealthAttributeRepository> healthAttributeRepositoryProvider;

  public MyWellBeingFactory(
      Provider<VitalityAgeStore> vitalityAgeStoreProvider,
      Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
    this.vitalityAgeStoreProvider = vitalityAgeStoreProvider;
    this.healthAttributeRepositoryProvider = healthAttributeRepositoryProvider;
  }

  /**
   * The VitalityAgeStore handle is read before the HealthAttributeRepository handle; if the first
   * throws, the second is not read, and a null module result becomes a NullPointerException with
   * the quoted message.
   */
  @Override public MentalWellBeingDataSource get() {
    return Preconditions.checkNotNull(
        AppModule.provideMwbDataSource(
            vitalityAgeStoreProvider.get(), healthAttributeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards both handles to the constructor unchanged.
   */
  public static MyWellBeingFactory create(
      Provider<VitalityAgeStore> vitalityAgeStoreProvider,
      Provider<HealthAttributeRepository> healthAttributeRepositoryProvider) {
    return new MyWellBeingFactory(vitalityAgeStoreProvider, healthAttributeRepositoryProvider);
  }

  /**
   * Proxies {@link AppModule#provideMwbDataSource(VitalityAgeStore, HealthAttributeRepository)}.
   */
  public static MentalWellBeingDataSource provideMyWellBeing(
      VitalityAgeStore vitalityAgeStoreProvider,
      HealthAttributeRepository healthAttributeRepositoryProvider) {
    return Preconditions.checkNotNull(
        AppModule.provideMwbDataSource(
            vitalityAgeStoreProvider, healthAttributeRepositoryProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
