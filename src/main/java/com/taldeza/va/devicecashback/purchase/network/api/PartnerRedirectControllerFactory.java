/*
 * Supplies PartnerRedirectController instances for injection by pulling the executor, service
 * generator and profile store from their providers. create wraps the three providers, and
 * newInstance builds a controller from values that are already resolved. get combines the two, so
 * each get call resolves the providers anew and returns a new controller rather than a shared one.
 */
package com.taldeza.va.devicecashback.purchase.network.api;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

public final class PartnerRedirectControllerFactory implements Provider {

    private final Provider<RequestExecutor> executorProvider;
    private final Provider<ServiceGenerator> serviceFactoryProvider;
    private final Provider<UserProfileStore> sessionProvider;

    public PartnerRedirectControllerFactory(Provider<RequestExecutor> executorProvider,
                                            Provider<ServiceGenerator> serviceFactoryProvider,
                                            Provider<UserProfileStore> sessionProvider)
    {
        this.executorProvider = executorProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PartnerRedirectControllerFactory create(Provider<RequestExecutor> executorProvider,
                                                          Provider<ServiceGenerator> serviceFactoryProvider,
                                                          Provider<UserProfileStore> sessionProvider)
    {
        return new PartnerRedirectControllerFactory(executorProvider, serviceFactoryProvider, sessionProvider);
    }

    public static PartnerRedirectController newInstance(RequestExecutor executor, ServiceGenerator serviceFactory, UserProfileStore session) {
        return new PartnerRedirectController(executor, serviceFactory, session);
    }

    /**
     * Resolves every provider at call time, so a provider that itself hands out new objects yields
     * a controller with new dependencies on each call.
     */
    @Override
    public PartnerRedirectController get() {
        return newInstance(executorProvider.get(), serviceFactoryProvider.get(), sessionProvider.get());
    }
}
