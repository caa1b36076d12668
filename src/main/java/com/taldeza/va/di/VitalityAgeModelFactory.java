/*
 * Supplies a VitalityAgePresenter from a VitalityAgeDataSource and AppPreferences through the
 * static AppModule.provideVitalityAgeUseCase, so only the two providers are stored. get resolves
 * both, in that order, on every call and delegates to the static provideVitalityAgePresenter.
 * Callers that hold ready values can use that static method directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityAgeModelFactory implements Provider<VitalityAgePresenter> {
    private final Provider<VitalityAgeDataSource> vitalityAgeRepositoryProvider;
    private final Provider<AppPreferences> contextSettingsProvider;

    public VitalityAgeModelFactory(Provider<VitalityAgeDataSource> vitalityAgeRepositoryProvider, Provider<AppPreferences> contextSettingsProvider) {
        this.vitalityAgeRepositoryProvider = vitalityAgeRepositoryProvider;
        this.contextSettingsProvider = contextSettingsProvider;
    }

    public static VitalityAgeModelFactory create(Provider<VitalityAgeDataSource> vitalityAgeRepositoryProvider, Provider<AppPreferences> contextSettingsProvider) {
        return new VitalityAgeModelFactory(vitalityAgeRepositoryProvider, contextSettingsProvider);
    }

    public static VitalityAgePresenter provideVitalityAgePresenter(VitalityAgeDataSource vitalityAgeRepository, AppPreferences contextSettings) {
        // A null from provideVitalityAgeUseCase stops here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(AppModule.provideVitalityAgeUseCase(vitalityAgeRepository, contextSettings), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityAgePresenter get() {
        // No instance is kept between calls; each call resolves both providers afresh.
        return provideVitalityAgePresenter(vitalityAgeRepositoryProvider.get(), contextSettingsProvider.get());
    }
}
