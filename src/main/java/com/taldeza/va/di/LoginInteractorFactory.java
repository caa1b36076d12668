package com.taldeza.va.di;

import com.taldeza.va.login.LoginInteractor;

import dagger.internal.Preconditions;
import g.a.a;

/**
 * Builds a LoginInteractor from eight dependencies through the static
 * AppModule.provideLoginUseCase, so no module instance is held. Every get() repeats all eight
 * lookups and the provide call. No result is kept in this class.
 */
public final class LoginInteractorFactory implements a<LoginInteractor> {
    private final a<com.taldeza.va.login.LoginRemoteSource> loginProvider;
    private final a<com.taldeza.va.base.events.EventBus> baseProvider;
    private final a<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider;
    private final a<com.taldeza.va.AppPreferences> accountProvider;
    private final a<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider;
    private final a<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider;
    private final a<com.taldeza.va.UserProfileStore> settingsProvider;
    private final a<com.taldeza.va.auth.BearerAuthorization> confirmationProvider;

    /**
     * Field names do not follow their types. loginStateProvider holds the
     * QaskEnvironmentConfigurator, accountProvider the AppPreferences, and confirmationProvider
     * the BearerAuthorization. Wire by type, not by name.
     */
    public LoginInteractorFactory(a<com.taldeza.va.login.LoginRemoteSource> loginProvider, a<com.taldeza.va.base.events.EventBus> baseProvider, a<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider, a<com.taldeza.va.AppPreferences> accountProvider, a<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider, a<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider, a<com.taldeza.va.UserProfileStore> settingsProvider, a<com.taldeza.va.auth.BearerAuthorization> confirmationProvider) {
        this.loginProvider = loginProvider;
        this.baseProvider = baseProvider;
        this.onboardingProvider = onboardingProvider;
        this.accountProvider = accountProvider;
        this.loginStateProvider = loginStateProvider;
        this.vitalityAgeProvider = vitalityAgeProvider;
        this.settingsProvider = settingsProvider;
        this.confirmationProvider = confirmationProvider;
    }

    public static LoginInteractorFactory create(a<com.taldeza.va.login.LoginRemoteSource> loginProvider, a<com.taldeza.va.base.events.EventBus> baseProvider, a<com.taldeza.va.onboarding.LoginResponseValidator> onboardingProvider, a<com.taldeza.va.AppPreferences> accountProvider, a<com.taldeza.va.login.QaskEnvironmentConfigurator> loginStateProvider, a<com.taldeza.va.myhealth.vitalityage.CacheRefresher> vitalityAgeProvider, a<com.taldeza.va.UserProfileStore> settingsProvider, a<com.taldeza.va.auth.BearerAuthorization> confirmationProvider) {
        return new LoginInteractorFactory(loginProvider, baseProvider, onboardingProvider, accountProvider, loginStateProvider, vitalityAgeProvider, settingsProvider, confirmationProvider);
    }

    /**
     * Takes already-resolved values, so a LoginInteractor can be built without this class's
     * fields. Parameter order must match provideLoginUseCase. All eight types differ, so a swap
     * fails to compile rather than miswiring.
     */
    public static LoginInteractor proxyLoginInteractor(com.taldeza.va.login.LoginRemoteSource loginRemoteSource, com.taldeza.va.base.events.EventBus eventBus, com.taldeza.va.onboarding.LoginResponseValidator loginResponseValidator, com.taldeza.va.AppPreferences accountManager, com.taldeza.va.login.QaskEnvironmentConfigurator loginState, com.taldeza.va.myhealth.vitalityage.CacheRefresher vitalityAgePresenter, com.taldeza.va.UserProfileStore userProfileSettings, com.taldeza.va.auth.BearerAuthorization confirmationCodeStore) {
        LoginInteractor result = AppModule.provideLoginUseCase(loginRemoteSource, eventBus, loginResponseValidator, accountManager, loginState, vitalityAgePresenter, userProfileSettings, confirmationCodeStore);
        // A null from provideLoginUseCase throws NullPointerException with this message instead of
        // reaching dependent code.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (LoginInteractor)result;
    }

    @Override
    public LoginInteractor get() {
        // Java evaluates arguments left to right, so the eight get() calls run in this order on
        // every call.
        return proxyLoginInteractor(loginProvider.get(), baseProvider.get(), onboardingProvider.get(), accountProvider.get(), loginStateProvider.get(), vitalityAgeProvider.get(), settingsProvider.get(), confirmationProvider.get());
    }
}
