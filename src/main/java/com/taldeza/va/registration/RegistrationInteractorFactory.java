/*
 * Supplies RegistrationRepository instances to a dependency-injection graph through the
 * javax.inject Provider contract. Seven dependency providers are captured once at construction,
 * and get() pulls one value from each and hands them to newInstance, which calls the repository
 * constructor. The static create method wraps construction for callers that only hold providers,
 * while newInstance lets callers that already hold the values skip the providers entirely. The
 * only state kept is the final provider references.
 */
package com.taldeza.va.registration;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.userpreferences.PartyService;

import javax.inject.Provider;

/**
 * Provider that builds a new RegistrationRepository each time get() is called. It reads every
 * dependency provider again on each call, so whether dependencies are shared depends on those
 * providers.
 */
public final class RegistrationInteractorFactory implements Provider {
    private final Provider<RequestExecutor> apiContextProvider;

    private final Provider<BasicAuthorization> networkClientProvider;

    private final Provider<ServiceGenerator> serviceFactoryProvider;

    private final Provider<UserProfileStore> userSessionProvider;

    private final Provider<BearerAuthorization> appConfigProvider;

    private final Provider<PartyService> userPreferencesProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public RegistrationInteractorFactory(
            Provider<RequestExecutor> apiContextProvider,
            Provider<BasicAuthorization> networkClientProvider,
            Provider<ServiceGenerator> serviceFactoryProvider,
            Provider<UserProfileStore> userSessionProvider,
            Provider<BearerAuthorization> appConfigProvider,
            Provider<PartyService> userPreferencesProvider,
            Provider<EventBus> eventBusProvider) {
        this.apiContextProvider = apiContextProvider;
        this.networkClientProvider = networkClientProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.appConfigProvider = appConfigProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public RegistrationRepository get() {
        // Each provider is called in declaration order, and its value goes to the matching
        // constructor position: RequestExecutor, BasicAuthorization, ServiceGenerator,
        // UserProfileStore, BearerAuthorization, PartyService, EventBus. A provider that throws
        // aborts the whole build.
        return newInstance(
                apiContextProvider.get(),
                networkClientProvider.get(),
                serviceFactoryProvider.get(),
                userSessionProvider.get(),
                appConfigProvider.get(),
                userPreferencesProvider.get(),
                eventBusProvider.get());
    }

    /**
     * Static factory with the same effect as the constructor; it still resolves nothing until
     * get() is called.
     */
    public static RegistrationInteractorFactory create(
            Provider<RequestExecutor> apiContextProvider,
            Provider<BasicAuthorization> networkClientProvider,
            Provider<ServiceGenerator> serviceFactoryProvider,
            Provider<UserProfileStore> userSessionProvider,
            Provider<BearerAuthorization> appConfigProvider,
            Provider<PartyService> userPreferencesProvider,
            Provider<EventBus> eventBusProvider) {
        return new RegistrationInteractorFactory(apiContextProvider, networkClientProvider, serviceFactoryProvider, userSessionProvider, appConfigProvider, userPreferencesProvider, eventBusProvider);
    }

    /**
     * Builds the repository from ready values and bypasses the providers; the arguments are
     * forwarded by position to the RegistrationRepository constructor.
     */
    public static RegistrationRepository newInstance(
            RequestExecutor apiContext,
            BasicAuthorization networkClient,
            ServiceGenerator serviceFactory,
            UserProfileStore userSession,
            BearerAuthorization appConfig,
            PartyService userPreferences,
            EventBus eventBus) {
        return new RegistrationRepository(apiContext, networkClient, serviceFactory, userSession, appConfig, userPreferences, eventBus);
    }
}
