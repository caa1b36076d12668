/*
 * Provider for ProcessEventsInteractor that holds one provider per dependency. create builds the
 * factory and newInstance builds an interactor from ready values. get pulls a value from each
 * provider on every call, so each get returns a new interactor. The class implements the raw
 * Provider type while its get returns the concrete interactor.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class ProcessEventsInteractorFactory implements Provider {
    private final Provider<RequestExecutor> executorProvider;
    private final Provider<ProcessEventsApi> apiClientProvider;
    private final Provider<UserProfileStore> sessionProvider;
    private final Provider<BearerAuthorization> configProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public ProcessEventsInteractorFactory(Provider<RequestExecutor> executorProvider, Provider<ProcessEventsApi> apiClientProvider, Provider<UserProfileStore> sessionProvider, Provider<BearerAuthorization> configProvider) {
        this.executorProvider = executorProvider;
        this.apiClientProvider = apiClientProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ProcessEventsInteractorFactory create(Provider<RequestExecutor> executorProvider, Provider<ProcessEventsApi> apiClientProvider, Provider<UserProfileStore> sessionProvider, Provider<BearerAuthorization> configProvider) {
        return new ProcessEventsInteractorFactory(executorProvider, apiClientProvider, sessionProvider, configProvider);
    }

    public static ProcessEventsInteractor newInstance(RequestExecutor interactor, ProcessEventsApi apiClient, UserProfileStore session, BearerAuthorization config) {
        return new ProcessEventsInteractor(interactor, apiClient, session, config);
    }

    @Override
    public ProcessEventsInteractor get() {
        // Arguments are fetched in constructor order: executor, api client, session,
        // authorization.
        return newInstance(executorProvider.get(), apiClientProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
