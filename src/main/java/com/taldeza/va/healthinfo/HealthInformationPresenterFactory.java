/*
 * Builds HealthInformationPresenter instances from six javax.inject Providers, one for each
 * constructor dependency. get resolves every provider afresh and hands the results to
 * createPresenter, so each call yields a new presenter built from whatever the providers return at
 * that moment; no presenter is cached or reused. create is a static shorthand for the constructor,
 * and createPresenter builds a presenter straight from dependencies that are already resolved.
 */
package com.taldeza.va.healthinfo;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;

import javax.inject.Provider;

public final class HealthInformationPresenterFactory implements Provider<HealthInformationPresenter> {
    /**
     * Providers are kept unresolved; no dependency is fetched until get is called.
     */
    private final Provider<RequestExecutor> networkClientProvider;
    private final Provider<HealthInformationApi> apiProvider;
    private final Provider<UserProfileStore> sessionProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<BearerAuthorization> tokenProviderProvider;
    private final Provider<HealthAttributeRepository> repositoryProvider;

    public HealthInformationPresenterFactory(Provider<RequestExecutor> networkClientProvider,
                                             Provider<HealthInformationApi> apiProvider,
                                             Provider<UserProfileStore> sessionProvider,
                                             Provider<EventBus> eventBusProvider,
                                             Provider<BearerAuthorization> tokenProviderProvider,
                                             Provider<HealthAttributeRepository> repositoryProvider) {
        this.networkClientProvider = networkClientProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HealthInformationPresenter get() {
        // Argument order matches the presenter constructor: executor, API, session store, event
        // bus, bearer authorization, repository. An exception thrown by any provider propagates to
        // the caller of get.
        return createPresenter(networkClientProvider.get(), apiProvider.get(), sessionProvider.get(), eventBusProvider.get(), tokenProviderProvider.get(), repositoryProvider.get());
    }

    /**
     * Same as calling the constructor; it adds no checks and no caching.
     */
    public static HealthInformationPresenterFactory create(Provider<RequestExecutor> networkClientProvider,
                                                           Provider<HealthInformationApi> apiProvider,
                                                           Provider<UserProfileStore> sessionProvider,
                                                           Provider<EventBus> eventBusProvider,
                                                           Provider<BearerAuthorization> tokenProviderProvider,
                                                           Provider<HealthAttributeRepository> repositoryProvider) {
        return new HealthInformationPresenterFactory(networkClientProvider, apiProvider, sessionProvider, eventBusProvider, tokenProviderProvider, repositoryProvider);
    }

    /**
     * Builds one new presenter per call from resolved dependencies, bypassing the providers
     * entirely.
     */
    public static HealthInformationPresenter createPresenter(RequestExecutor networkClient,
                                                             HealthInformationApi api,
                                                             UserProfileStore session,
                                                             EventBus eventBus,
                                                             BearerAuthorization tokenProvider,
                                                             HealthAttributeRepository repository) {
        return new HealthInformationPresenter(networkClient, api, session, eventBus, tokenProvider, repository);
    }
}
