/*
 * Dependency-injection provider for the repository. It holds one provider per dependency, and each
 * get pulls a value from every provider and builds a new repository, so no instance is cached
 * here. create is a static shortcut for the constructor, and newRepository builds a repository
 * directly from dependencies that are already resolved.
 */
package com.taldeza.va.activationbarcode.repository;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

public final class ActivationBarcodeRepositoryFactory implements javax.inject.Provider<ActivationBarcodeRepository> {
    /**
     * The providers are only resolved inside get, not when this factory is built.
     */
    private final javax.inject.Provider<RequestExecutor> apiProvider;
    private final javax.inject.Provider<BearerAuthorization> tokenProviderSource;
    private final javax.inject.Provider<ServiceGenerator> serviceFactoryProvider;
    private final javax.inject.Provider<UserProfileStore> sessionProvider;

    public ActivationBarcodeRepositoryFactory(javax.inject.Provider<RequestExecutor> apiProvider, javax.inject.Provider<BearerAuthorization> tokenProviderSource,
                                              javax.inject.Provider<ServiceGenerator> serviceFactoryProvider,
                                              javax.inject.Provider<UserProfileStore> sessionProvider) {
        this.apiProvider = apiProvider;
        this.tokenProviderSource = tokenProviderSource;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ActivationBarcodeRepositoryFactory create(javax.inject.Provider<RequestExecutor> apiProvider,
                                                            javax.inject.Provider<BearerAuthorization> tokenProviderSource,
                                                            javax.inject.Provider<ServiceGenerator> serviceFactoryProvider,
                                                            javax.inject.Provider<UserProfileStore> sessionProvider) {
        return new ActivationBarcodeRepositoryFactory(apiProvider, tokenProviderSource, serviceFactoryProvider, sessionProvider);
    }

    public static ActivationBarcodeRepository newRepository(RequestExecutor api, BearerAuthorization tokenProviderSource,
                                                            ServiceGenerator bridgeFactory, UserProfileStore userSession) {
        // The arguments follow the repository constructor's order: request executor,
        // authorization, service generator, session.
        return new ActivationBarcodeRepository(api, tokenProviderSource, bridgeFactory, userSession);
    }

    @Override
    public ActivationBarcodeRepository get() {
        // Every call returns a separate repository, and each one tracks only the calls it made
        // itself, so isBarcodeRequestActive on one instance never sees requests started through
        // another.
        return newRepository(apiProvider.get(), tokenProviderSource.get(), serviceFactoryProvider.get(), sessionProvider.get());
    }
}
