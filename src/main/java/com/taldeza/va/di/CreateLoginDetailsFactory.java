/*
 * Builds a CreateLoginDetailsInteractor by handing an AppModule five dependencies and rejecting a
 * null result; each dependency comes from its own Provider. get() is the instance path: it reads
 * every provider when it is called and forwards to the static provideCreateLoginDetails. Callers
 * that already hold the five values can call that static method directly. The factory keeps no
 * built interactor, so each get() reads all five providers again and asks the module again.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractor;
import com.taldeza.va.registration.RegistrationRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateLoginDetailsFactory implements Provider<CreateLoginDetailsInteractor> {
    /**
     * Module whose provideCreateLoginDetailsInteractor builds the result; it is only stored here
     * and is first called when get() runs.
     */
    private final AppModule module;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<EventBus> baseProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<RegistrationRepository> registrationInteractorProvider;

    private final Provider<QaskEnvironmentConfigurator> loginProvider;

    /**
     * Only stores references and reads no provider, so building the factory builds none of its
     * dependencies.
     */
    public CreateLoginDetailsFactory(
            AppModule module,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> baseProvider,
            Provider<NetworkMonitor> networkMonitorProvider,
            Provider<RegistrationRepository> registrationInteractorProvider,
            Provider<QaskEnvironmentConfigurator> loginProvider) {
        this.module = module;
        this.appPreferencesProvider = appPreferencesProvider;
        this.baseProvider = baseProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.registrationInteractorProvider = registrationInteractorProvider;
        this.loginProvider = loginProvider;
    }

    public static CreateLoginDetailsFactory create(
            AppModule module,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<EventBus> baseProvider,
            Provider<NetworkMonitor> networkMonitorProvider,
            Provider<RegistrationRepository> registrationInteractorProvider,
            Provider<QaskEnvironmentConfigurator> loginProvider) {
        return new CreateLoginDetailsFactory(module, appPreferencesProvider, baseProvider, networkMonitorProvider, registrationInteractorProvider, loginProvider);
    }

    /**
     * Passes the arguments unchanged and in the same order to the module. A null module gives a
     * NullPointerException at the call, and a null result gives one from checkNotNull with the
     * message shown.
     */
    public static CreateLoginDetailsInteractor provideCreateLoginDetails(AppModule instance, AppPreferences appPreferences, EventBus base, NetworkMonitor networkMonitor, RegistrationRepository registrationInteractor, QaskEnvironmentConfigurator login) {
        return Preconditions.checkNotNull(instance.provideCreateLoginDetailsInteractor(appPreferences, base, networkMonitor, registrationInteractor, login), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CreateLoginDetailsInteractor get() {
        // Java evaluates arguments left to right, so the providers are read in the listed order
        // before the module is called; an exception from any of them stops the build.
        return provideCreateLoginDetails(module, appPreferencesProvider.get(), baseProvider.get(), networkMonitorProvider.get(), registrationInteractorProvider.get(), loginProvider.get());
    }
}
