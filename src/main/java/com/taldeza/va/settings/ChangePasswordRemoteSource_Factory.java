package com.taldeza.va.settings;

import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

/**
 * Builds a new ChangePasswordRemoteSource on every get(), with nothing cached here.
 */
public final class ChangePasswordRemoteSource_Factory implements Provider<ChangePasswordRemoteSource> {
    private final Provider<RequestExecutor> changePasswordServiceProvider;
    private final Provider<BasicAuthorization> networkProviderProvider;
    private final Provider<ServiceGenerator> retrofitProviderProvider;

    public ChangePasswordRemoteSource_Factory(Provider<RequestExecutor> changePasswordServiceProvider, Provider<BasicAuthorization> networkProviderProvider, Provider<ServiceGenerator> retrofitProviderProvider) {

        this.changePasswordServiceProvider = changePasswordServiceProvider;
        this.networkProviderProvider = networkProviderProvider;
        this.retrofitProviderProvider = retrofitProviderProvider;
    }

    @Override
    public ChangePasswordRemoteSource get() {
        // Each dependency is pulled from its provider per call, so any scoping is left to those
        // providers.
        return newChangePasswordRemoteSource(changePasswordServiceProvider.get(), networkProviderProvider.get(), retrofitProviderProvider.get());
    }

    public static ChangePasswordRemoteSource_Factory create(Provider<RequestExecutor> changePasswordServiceProvider, Provider<BasicAuthorization> networkProviderProvider, Provider<ServiceGenerator> retrofitProviderProvider) {
        return new ChangePasswordRemoteSource_Factory(changePasswordServiceProvider, networkProviderProvider, retrofitProviderProvider);
    }

    /**
     * Argument order must match the ChangePasswordRemoteSource constructor: executor,
     * authorization, then service generator.
     */
    public static ChangePasswordRemoteSource newChangePasswordRemoteSource(RequestExecutor changePasswordService, BasicAuthorization networkProvider, ServiceGenerator retrofitProvider) {
        return new ChangePasswordRemoteSource(changePasswordService, networkProvider, retrofitProvider);
    }
}
