/*
 * Wires LoginResponseValidator into the graph. get() resolves the DataStore and then the
 * AppConfigRepository, in that order, and hands both, along with the held AppModule, to the static
 * provideOnboarding.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.onboarding.LoginResponseValidator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoginResponseValidator values from a DataStore and an AppConfigRepository, via the
 * module's provideLoginResponseValidator.
 */
public final class OnboardingFactory implements Provider<LoginResponseValidator> {
    /**
     * The module given at construction is final and used by every get().
     */
    private final AppModule component;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<AppConfigRepository> repositoryProvider;

    public OnboardingFactory(AppModule module, Provider<DataStore> dataStore, Provider<AppConfigRepository> repository) {
        this.component = module;
        this.dataStoreProvider = dataStore;
        this.repositoryProvider = repository;
    }

    public static OnboardingFactory create(AppModule module, Provider<DataStore> dataStore, Provider<AppConfigRepository> repository) {
        return new OnboardingFactory(module, dataStore, repository);
    }

    /**
     * The static form skips the Providers for callers that already hold the values; a null from
     * the module method becomes a NullPointerException.
     */
    public static LoginResponseValidator provideOnboarding(AppModule component, DataStore dataStore, AppConfigRepository appConfigRepository) {
        return (LoginResponseValidator) Preconditions.checkNotNull(component.provideLoginResponseValidator(dataStore, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginResponseValidator get() {
        return provideOnboarding(component, dataStoreProvider.get(), repositoryProvider.get());
    }
}

/**
 * A {@link Provider} of {@link LoginResponseValidator} instances.
 */
