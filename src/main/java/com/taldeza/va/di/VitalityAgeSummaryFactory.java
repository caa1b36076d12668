/*
 * Turns a VitalityAgeProfileDataSource, resolved lazily from its provider, into a
 * VitalityAgeScreenView. The data source type is the one
 * ProvideVitalityAgeProfileDataSourceFactory supplies.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeScreenView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a VitalityAgeScreenView from a VitalityAgeProfileDataSource through a static AppModule method,
 * so no module instance is held.
 */
public final class VitalityAgeSummaryFactory implements Provider<VitalityAgeScreenView> {
    private final Provider<VitalityAgeProfileDataSource> vitalityAgeProfileProvider;

    public VitalityAgeSummaryFactory(Provider<VitalityAgeProfileDataSource> vitalityAgeProfileProvider) {
        this.vitalityAgeProfileProvider = vitalityAgeProfileProvider;
    }

    public static VitalityAgeSummaryFactory create(Provider<VitalityAgeProfileDataSource> vitalityAgeProfileProvider) {
        return new VitalityAgeSummaryFactory(vitalityAgeProfileProvider);
    }

    public static VitalityAgeScreenView provideVitalityAgeScreenView(VitalityAgeProfileDataSource vitalityAgeProfile) {
        // Throws a NullPointerException with this message when provideVitalityAgeProfileView
        // returns null.
        return Preconditions.checkNotNull(AppModule.provideVitalityAgeProfileView(vitalityAgeProfile), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityAgeScreenView get() {
        // Resolves the profile source and builds a new view on each call; nothing is cached.
        return provideVitalityAgeScreenView(vitalityAgeProfileProvider.get());
    }
}
