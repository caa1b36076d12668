/*
 * Supplies an IdentificationPresenter from the module's
 * provideRegistrationIdentificationPresenter, fed by an EventBus, a MainThreadExecutor, an
 * OtpNavigator, AppPreferences and a QaskEnvironmentConfigurator. Construction only stores the
 * five providers with the module. get resolves them in parameter order and delegates to the static
 * provideIdentificationPresenter, which also serves callers that hold ready values. A null from
 * the module ends in a NullPointerException, so a null presenter is never injected.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.registration.identification.IdentificationPresenter;
import com.taldeza.va.registration.identification.OtpNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentificationModelFactory implements Provider<IdentificationPresenter> {
    private final AppModule module;
    /**
     * These five providers mirror the module method's parameter list in order. Adding a parameter
     * there needs a new field, a constructor argument and a get argument here.
     */
    private final Provider<EventBus> apiClientProvider;
    private final Provider<MainThreadExecutor> userSessionProvider;
    private final Provider<OtpNavigator> identificationSourceProvider;
    private final Provider<AppPreferences> contextSettingsProvider;
    private final Provider<QaskEnvironmentConfigurator> loginSessionProvider;

    public IdentificationModelFactory(AppModule module, Provider<EventBus> apiClientProvider, Provider<MainThreadExecutor> userSessionProvider, Provider<OtpNavigator> identificationSourceProvider, Provider<AppPreferences> contextSettingsProvider, Provider<QaskEnvironmentConfigurator> loginSessionProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.userSessionProvider = userSessionProvider;
        this.identificationSourceProvider = identificationSourceProvider;
        this.contextSettingsProvider = contextSettingsProvider;
        this.loginSessionProvider = loginSessionProvider;
    }

    public static IdentificationModelFactory create(AppModule module, Provider<EventBus> apiClientProvider, Provider<MainThreadExecutor> userSessionProvider, Provider<OtpNavigator> identificationSourceProvider, Provider<AppPreferences> contextSettingsProvider, Provider<QaskEnvironmentConfigurator> loginSessionProvider) {
        return new IdentificationModelFactory(module, apiClientProvider, userSessionProvider, identificationSourceProvider, contextSettingsProvider, loginSessionProvider);
    }

    public static IdentificationPresenter provideIdentificationPresenter(AppModule module, EventBus apiClient, MainThreadExecutor userSession, OtpNavigator identificationSource, AppPreferences contextSettings, QaskEnvironmentConfigurator loginSession) {
        // Whether the same presenter is returned twice depends on the module alone; this method
        // adds no caching.
        return Preconditions.checkNotNull(module.provideRegistrationIdentificationPresenter(apiClient, userSession, identificationSource, contextSettings, loginSession), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IdentificationPresenter get() {
        // Five provider lookups run on each call, left to right, before the module is invoked; if
        // any one of them throws, no presenter is built.
        return provideIdentificationPresenter(module, apiClientProvider.get(), userSessionProvider.get(), identificationSourceProvider.get(), contextSettingsProvider.get(), loginSessionProvider.get());
    }
}
