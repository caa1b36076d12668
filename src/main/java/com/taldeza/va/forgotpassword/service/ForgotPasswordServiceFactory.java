/*
 * Implements javax.inject.Provider for ForgotPasswordService by holding one provider per
 * constructor dependency. Each get() asks all three providers for instances at that moment and
 * builds a new service, so nothing is kept here and repeated calls yield distinct services. The
 * static create and newForgotPasswordService helpers let callers build the factory or the service
 * without calling the constructors directly.
 */
package com.taldeza.va.forgotpassword.service;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

public final class ForgotPasswordServiceFactory implements javax.inject.Provider<ForgotPasswordService> {
    private final javax.inject.Provider<RequestExecutor> apiClientProvider;
    private final javax.inject.Provider<BasicAuthorization> requestRunnerProvider;
    private final javax.inject.Provider<ServiceGenerator> serviceFactoryProvider;

    public ForgotPasswordServiceFactory(javax.inject.Provider<RequestExecutor> apiClientProvider,
                                        javax.inject.Provider<BasicAuthorization> requestRunnerProvider,
                                        javax.inject.Provider<ServiceGenerator> serviceFactoryProvider) {
        this.apiClientProvider = apiClientProvider;
        this.requestRunnerProvider = requestRunnerProvider;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    @Override
    public ForgotPasswordService get() {
        // Dependencies are resolved left to right: request executor, then basic authorization,
        // then service generator.
        return
            newForgotPasswordService(
                    apiClientProvider.get(),
                    requestRunnerProvider.get(),
                    serviceFactoryProvider.get());
    }

    public static ForgotPasswordServiceFactory create(
            javax.inject.Provider<RequestExecutor> apiClientProvider,
            javax.inject.Provider<BasicAuthorization> requestRunnerProvider,
            javax.inject.Provider<ServiceGenerator> serviceFactoryProvider) {
        // Each call returns a new factory wrapping the given providers; none of them is asked for
        // an instance yet.
        return new ForgotPasswordServiceFactory(apiClientProvider, requestRunnerProvider, serviceFactoryProvider);
    }

    /** Proxies {@link ForgotPasswordService#ForgotPasswordService(RequestExecutor, BasicAuthorization, ServiceGenerator)}. */
    public static ForgotPasswordService newForgotPasswordService(
            RequestExecutor apiClient,
            BasicAuthorization requestRunner,
            ServiceGenerator serviceFactory) {
        return
            new ForgotPasswordService(apiClient, requestRunner, serviceFactory);
    }
}
