/*
 * A javax.inject Provider that builds a new ResendInsurerCodeService on each get(), pulling every
 * dependency from its own provider at that moment rather than at construction. The static create
 * method holds the wiring, so it can also be called directly with ready instances.
 */
package com.taldeza.va.resendcode.api;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import javax.inject.Provider;

public final class ResendInsurerCodeServiceFactory implements Provider {
    private final Provider<RequestExecutor> responseHandlerProvider;
    private final Provider<UserProfileStore> settingsProvider;
    private final Provider<BasicAuthorization> clientFactoryProvider;
    private final Provider<ServiceGenerator> apiFactoryProvider;

    /**
     * Providers are stored, not resolved, so nothing is built until get() runs.
     */
    public ResendInsurerCodeServiceFactory(Provider<RequestExecutor> responseHandlerProvider, Provider<UserProfileStore> settingsProvider, Provider<BasicAuthorization> clientFactoryProvider, Provider<ServiceGenerator> apiFactoryProvider) {
        this.responseHandlerProvider = responseHandlerProvider;
        this.settingsProvider = settingsProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    /**
     * Static shorthand for the constructor, taking the same four providers in the same order.
     */
    public static ResendInsurerCodeServiceFactory of(Provider<RequestExecutor> responseHandlerProvider, Provider<UserProfileStore> settingsProvider, Provider<BasicAuthorization> clientFactoryProvider, Provider<ServiceGenerator> apiFactoryProvider) {
        return new ResendInsurerCodeServiceFactory(responseHandlerProvider, settingsProvider, clientFactoryProvider, apiFactoryProvider);
    }

    public static ResendInsurerCodeService create(RequestExecutor responseHandler, UserProfileStore settings, BasicAuthorization authProvider, ServiceGenerator apiFactory) {
        return new ResendInsurerCodeService(responseHandler, settings, authProvider, apiFactory);
    }

    @Override
    public ResendInsurerCodeService get() {
        // Providers are resolved in the service constructor's order: executor, profile store,
        // authorization (from clientFactoryProvider), then generator.
        return create(responseHandlerProvider.get(), settingsProvider.get(), clientFactoryProvider.get(), apiFactoryProvider.get());
    }
}
