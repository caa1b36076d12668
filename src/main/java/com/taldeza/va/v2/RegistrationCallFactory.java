/*
 * Provider that builds a new RegistrationCall on each get. It pulls the executor, authorization
 * and service generator from the three injected providers at that moment, not when the factory is
 * constructed.
 */
package com.taldeza.va.v2;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

public final class RegistrationCallFactory implements Provider<RegistrationCall> {
    private final Provider<RequestExecutor> requestExecutorProvider;
    private final Provider<BasicAuthorization> basicAuthorizationProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public RegistrationCallFactory(Provider<RequestExecutor> requestExecutorProvider, Provider<BasicAuthorization> basicAuthorizationProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.basicAuthorizationProvider = basicAuthorizationProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    /**
     * Static equivalent of the constructor; it only stores the providers and resolves none of
     * them.
     */
    public static RegistrationCallFactory create(Provider<RequestExecutor> requestExecutorProvider, Provider<BasicAuthorization> basicAuthorizationProvider, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new RegistrationCallFactory(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    }

    /**
     * Builds a RegistrationCall from already resolved dependencies, for callers that hold them
     * directly instead of through providers.
     */
    public static RegistrationCall provide(RequestExecutor requestExecutor, BasicAuthorization basicAuthorization , ServiceGenerator serviceGenerator) {
        return new RegistrationCall(requestExecutor, basicAuthorization, serviceGenerator);
    }

    @Override
    public RegistrationCall get() {
        // Each provider is asked once per get, in the order executor, authorization, service
        // generator.
        return provide(requestExecutorProvider.get(), basicAuthorizationProvider.get(), serviceGeneratorProvider.get());
    }
}
