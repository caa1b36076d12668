/*
 * Injection provider that builds a LoginRemoteSource from three dependency providers. get() asks
 * each provider for a value on every call and always returns a new LoginRemoteSource. The static
 * newInstance does the same from ready-made dependencies, and create wraps the providers in a new
 * factory.
 */
package com.taldeza.va.login;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

public final class LoginRemoteSourceFactory implements Provider<LoginRemoteSource> {
    /**
     * Providers are held rather than their values, so each get() receives whatever the providers
     * hand out at that moment.
     */
    private final Provider<RequestExecutor> callExecutorProvider;
    private final Provider<BasicAuthorization> tokenProtider;
    private final Provider<ServiceGenerator> requestFactoryProvider;

    public LoginRemoteSourceFactory(Provider<RequestExecutor> callExecutorProvider,
                                    Provider<BasicAuthorization> tokenProtider,
                                    Provider<ServiceGenerator> requestFactoryProvider) {
        this.callExecutorProvider = callExecutorProvider;
        this.tokenProtider = tokenProtider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    public static LoginRemoteSourceFactory create(Provider<RequestExecutor> callExecutorProvider,
                                                  Provider<BasicAuthorization> tokenProtider,
                                                  Provider<ServiceGenerator> requestFactoryProvider) {
        return new LoginRemoteSourceFactory(callExecutorProvider, tokenProtider, requestFactoryProvider);
    }

    /**
     * Lets callers that already hold the dependencies skip the providers.
     */
    public static LoginRemoteSource newInstance(RequestExecutor callExecutor,
                                                BasicAuthorization tokenProtider,
                                                ServiceGenerator requestFactory) {
        return new LoginRemoteSource(callExecutor, tokenProtider, requestFactory);
    }

    @Override
    public LoginRemoteSource get() {
        return newInstance(callExecutorProvider.get(), tokenProtider.get(), requestFactoryProvider.get());
    }
}
