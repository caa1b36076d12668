/*
 * Dependency-injection provider for ProcessEventsManager. It holds one provider per constructor
 * argument, and on each get it asks every provider for a value and builds a new manager from them.
 */
package com.taldeza.va;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class ProcessEventsManagerFactory implements Provider<ProcessEventsManager> {
    private final Provider<RequestExecutor> serviceProvider;
    private final Provider<ProcessEventsApi> requestFactoryProvider;
    private final Provider<UserProfileStore> userProfileProvider;
    private final Provider<BearerAuthorization> apiFactoryProvider;

    public ProcessEventsManagerFactory(Provider<RequestExecutor> serviceProvider,
            Provider<ProcessEventsApi> requestFactoryProvider, Provider<UserProfileStore> userProfileProvider, Provider<BearerAuthorization> apiFactoryProvider) {
        this.serviceProvider = serviceProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.userProfileProvider = userProfileProvider;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    public static ProcessEventsManagerFactory create(Provider<RequestExecutor> serviceProvider,
            Provider<ProcessEventsApi> requestFactoryProvider, Provider<UserProfileStore> userProfileProvider,
            Provider<BearerAuthorization> apiFactoryProvider) {
        // Static entry point equivalent to the constructor.
        return new ProcessEventsManagerFactory(serviceProvider, requestFactoryProvider, userProfileProvider, apiFactoryProvider);
    }

    public static ProcessEventsManager newInstance(RequestExecutor service,
            ProcessEventsApi requestFactory, UserProfileStore userProfileStore, BearerAuthorization apiFactory) {
        // Builds a manager directly from dependencies that are already resolved, without going
        // through the providers.
        return new ProcessEventsManager(service, requestFactory, userProfileStore, apiFactory);
    }

    @Override
    public ProcessEventsManager get() {
        // Nothing is cached, so each get resolves all four dependencies again and returns a fresh
        // manager with its own pending-call fields.
        return newInstance(serviceProvider.get(), requestFactoryProvider.get(),
                userProfileProvider.get(), apiFactoryProvider.get());
    }
}
