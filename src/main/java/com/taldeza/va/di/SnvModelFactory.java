/*
 * Supplies an OnboardingDelegateApi by passing an SnvDataStore to the module's
 * provideSnvOfferProvider. The data store is resolved from its provider only when get is called.
 */
package com.taldeza.va.di;

import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.onboarding.repository.SnvDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvModelFactory implements Provider<OnboardingDelegateApi> {
    private final AppModule module;
    private final Provider<SnvDataStore> snvRepositoryProvider;

    public SnvModelFactory(AppModule module, Provider<SnvDataStore> snvRepositoryProvider) {
        this.module = module;
        this.snvRepositoryProvider = snvRepositoryProvider;
    }

    public static SnvModelFactory create(AppModule module, Provider<SnvDataStore> snvRepositoryProvider) {
        return new SnvModelFactory(module, snvRepositoryProvider);
    }

    public static OnboardingDelegateApi provideOnboardingDelegateApi(AppModule module, SnvDataStore snvRepository) {
        // A null from provideSnvOfferProvider becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSnvOfferProvider(snvRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingDelegateApi get() {
        // Each call resolves the data store again and asks the module for a new result.
        return provideOnboardingDelegateApi(module, snvRepositoryProvider.get());
    }
}
