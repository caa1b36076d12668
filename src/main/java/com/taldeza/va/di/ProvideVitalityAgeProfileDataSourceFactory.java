/*
 * Supplies a VitalityAgeProfileDataSource by passing a HealthAttributeRepository to
 * AppModule.provideVitalityAgeProfileDataSource and rejecting a null result.
 * VitalityAgeSummaryFactory takes this same type as its input.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds no AppModule because provideVitalityAgeProfileDataSource is static. The repository
 * provider is its only input.
 */
public final class ProvideVitalityAgeProfileDataSourceFactory implements Provider<VitalityAgeProfileDataSource> {
    private final Provider<HealthAttributeRepository> vitalityAgeServiceProvider;

    public ProvideVitalityAgeProfileDataSourceFactory(Provider<HealthAttributeRepository> vitalityAgeServiceProvider) {
        this.vitalityAgeServiceProvider = vitalityAgeServiceProvider;
    }

    public static ProvideVitalityAgeProfileDataSourceFactory create(Provider<HealthAttributeRepository> vitalityAgeServiceProvider) {
        return new ProvideVitalityAgeProfileDataSourceFactory(vitalityAgeServiceProvider);
    }

    public static VitalityAgeProfileDataSource provideVitalityAgeProfileSource(HealthAttributeRepository vitalityAgeService) {
        // Throws a NullPointerException with this message when the static module method returns
        // null.
        return Preconditions.checkNotNull(AppModule.provideVitalityAgeProfileDataSource(vitalityAgeService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityAgeProfileDataSource get() {
        // Resolves the repository and calls AppModule again each time; results are not cached
        // here.
        return provideVitalityAgeProfileSource(vitalityAgeServiceProvider.get());
    }
}
