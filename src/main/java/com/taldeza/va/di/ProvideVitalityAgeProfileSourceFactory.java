/*
 * Supplies a VitalityAgeProfileView that AppModule builds from a VitalityAgeDataSource. get()
 * resolves the data source from its provider and passes it through the static
 * provideVitalityAgeProfile, which null-checks the module's result.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVitalityAgeProfileSourceFactory implements Provider<VitalityAgeProfileView> {
  private final AppModule module;

  private final Provider<VitalityAgeDataSource> profileProvider;

  /**
   * Stores the data source provider without resolving it.
   */
  public ProvideVitalityAgeProfileSourceFactory(AppModule module,
      Provider<VitalityAgeDataSource> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  public static ProvideVitalityAgeProfileSourceFactory create(AppModule module,
      Provider<VitalityAgeDataSource> profileProvider) {
    return new ProvideVitalityAgeProfileSourceFactory(module, profileProvider);
  }

  public static VitalityAgeProfileView provideVitalityAgeProfile(AppModule module,
      VitalityAgeDataSource profile) {
    // When the module returns null, this throws NullPointerException with the message below
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(module.provideVitalityAgeProfileSource(profile), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VitalityAgeProfileView get() {
    return provideVitalityAgeProfile(module, profileProvider.get());
  }
}
