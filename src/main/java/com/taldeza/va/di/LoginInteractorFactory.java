/*
 * Creates a LoginInteractor through the static AppModule.provideLoginUseCase. That method takes
 * eight collaborators: remote source, event bus, response validator, preferences, environment
 * configurator, cache refresher, profile store and bearer authorization. One Provider is stored
 * per collaborator. get() pulls each once, in that order, and hands them to proxyLoginInteractor,
 * which forwards them unchanged and throws NullPointerException if the module returns null. No
 * module instance is kept, because the module method is static.
 */
package com.taldeza.va.di;

import com.taldeza.va.login.LoginInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginInteractorFactory implements Provider<LoginInteractor> {
    private final Provider<com.taldeza.va.login.LoginRemoteSource> loginProvider;
    private final Provider<com.taldeza.va.base.events.EventBus> baseProvider;
    private final Provider<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider;
    /**
     * Field names do not match their types: accountProvider supplies AppPreferences,
     * loginStateProvider the QaskEnvironmentConfigurator, vitalityAgeProvider the CacheRefresher,
     * settingsProvider the UserProfileStore and confirmationProvider the BearerAuthorization.
     */
    private final Provider<com.taldeza.va.AppPreferences> accountProvider;
    private final Provider<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider;
    private final Provider<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider;
    private final Provider<com.taldeza.va.UserProfileStore> settingsProvider;
    private final Provider<com.taldeza.va.auth.BearerAuthorization> confirmationProvider;

    public LoginInteractorFactory(Provider<com.taldeza.va.login.LoginRemoteSource> loginProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider, Provider<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider, Provider<com.taldeza.va.AppPreferences> accountProvider, Provider<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider, Provider<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider, Provider<com.taldeza.va.UserProfileStore> settingsProvider, Provider<com.taldeza.va.auth.BearerAuthorization> confirmationProvider) {
        this.loginProvider = loginProvider;
        this.baseProvider = baseProvider;
        this.onboardingProvider = onboardingProvider;
        this.accountProvider = accountProvider;
        this.loginStateProvider = loginStateProvider;
        this.vitalityAgeProvider = vitalityAgeProvider;
        this.settingsProvider = settingsProvider;
        this.confirmationProvider = confirmationProvider;
    }

    /**
     * Mirrors the constructor. Providers are stored without checks, so a null one only shows up
     * when get() calls it.
     */
    public static LoginInteractorFactory create(Provider<com.taldeza.va.login.LoginRemoteSource> loginProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider, Provider<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider, Provider<com.taldeza.va.AppPreferences> accountProvider, Provider<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider, Provider<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider, Provider<com.taldeza.va.UserProfileStore> settingsProvider, Provider<com.taldeza.va.auth.BearerAuthorization> confirmationProvider) {
        return new LoginInteractorFactory(loginProvider, baseProvider, onboardingProvider, accountProvider, loginStateProvider, vitalityAgeProvider, settingsProvider, confirmationProvider);
    }

    /**
     * Parameter names also differ from their types: accountManager is the AppPreferences,
     * loginState the configurator, vitalityAgePresenter the cache refresher and
     * confirmationCodeStore the bearer authorization. Each lands in provideLoginUseCase by its
     * position, not its name.
     */
    public static LoginInteractor proxyLoginInteractor(com.taldeza.va.login.LoginRemoteSource loginRemoteSource, com.taldeza.va.base.events.EventBus eventBus, com.taldeza.va.onboarding.LoginResponseValidator loginResponseValidator, com.taldeza.va.AppPreferences accountManager, com.taldeza.va.login.QaskEnvironmentConfigurator loginState, com.taldeza.va.myhealth.vitalityage.CacheRefresher vitalityAgePresenter, com.taldeza.va.UserProfileStore userProfileSettings, com.taldeza.va.auth.BearerAuthorization confirmationCodeStore) {
        LoginInteractor result = AppModule.provideLoginUseCase(loginRemoteSource, eventBus, loginResponseValidator, accountManager, loginState, vitalityAgePresenter, userProfileSettings, confirmationCodeStore);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (LoginInteractor)result;
    }

    @Override
    public LoginInteractor get() {
        // Eight provider lookups happen on every call, left to right. If one throws, the later
        // providers are not asked and the module is not called.
        return proxyLoginInteractor(loginProvider.get(), baseProvider.get(), onboardingProvider.get(), accountProvider.get(), loginStateProvider.get(), vitalityAgeProvider.get(), settingsProvider.get(), confirmationProvider.get());
    }
}
