/*
 * Provider that builds a new DeviceListLoader on every get, pulling each dependency from its own
 * Provider at that moment rather than at construction. The static create builds the factory
 * itself. The static createLoader builds a loader directly from dependencies that are already
 * resolved, and get uses it too.
 */
package com.taldeza.va.wellnessdevices.landing.model;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class DeviceListLoaderFactory implements Provider<DeviceListLoader> {
    private final Provider<RequestExecutor> serviceProvider;
    private final Provider<UserProfileStore> contextProvider;
    private final Provider<DeviceApi> apiProvider;
    private final Provider<BearerAuthorization> sessionProvider;

    public DeviceListLoaderFactory(Provider<RequestExecutor> serviceProvider, Provider<UserProfileStore> contextProvider, Provider<DeviceApi> apiProvider, Provider<BearerAuthorization> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DeviceListLoader get() {
        // Each call resolves all four providers again, so successive loaders may receive different
        // executor, profile, api or session instances, depending on how those providers behave.
        return createLoader(serviceProvider.get(), contextProvider.get(), apiProvider.get(), sessionProvider.get());
    }

    public static DeviceListLoaderFactory create(Provider<RequestExecutor> serviceProvider, Provider<UserProfileStore> contextProvider, Provider<DeviceApi> apiProvider, Provider<BearerAuthorization> sessionProvider) {
        return new DeviceListLoaderFactory(serviceProvider, contextProvider, apiProvider, sessionProvider);
    }

    public static DeviceListLoader createLoader(RequestExecutor service, UserProfileStore context, DeviceApi api, BearerAuthorization session) {
        return new DeviceListLoader(service, context, api, session);
    }
}
