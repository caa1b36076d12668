/*
 * Builds a PotentialPointsLoader through the stored AppModule from a RequestExecutor, a
 * UserProfileStore, a PotentialPointsApi and a BearerAuthorization, each pulled from a provider.
 * PointsMonitorServiceFactory supplies PotentialPointsApi, so it fits the API slot. get()
 * delegates to the static providePointsMonitor, and a null result fails with a
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePotentialPointsLoaderFactory implements Provider<PotentialPointsLoader> {
    private final AppModule module;

    /**
     * Supplies the RequestExecutor that becomes the first argument to the module.
     */
    private final Provider<RequestExecutor> ownerProvider;

    private final Provider<UserProfileStore> deviceProvider;

    /**
     * Supplies the PotentialPointsApi passed as the third argument.
     */
    private final Provider<PotentialPointsApi> monitorProvider;

    private final Provider<BearerAuthorization> resourceProvider;

    public ProvidePotentialPointsLoaderFactory(
            AppModule module,
            Provider<RequestExecutor> ownerProvider,
            Provider<UserProfileStore> deviceProvider,
            Provider<PotentialPointsApi> monitorProvider,
            Provider<BearerAuthorization> resourceProvider) {
        this.module = module;
        this.ownerProvider = ownerProvider;
        this.deviceProvider = deviceProvider;
        this.monitorProvider = monitorProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ProvidePotentialPointsLoaderFactory create(
            AppModule module,
            Provider<RequestExecutor> ownerProvider,
            Provider<UserProfileStore> deviceProvider,
            Provider<PotentialPointsApi> monitorProvider,
            Provider<BearerAuthorization> resourceProvider) {
        return new ProvidePotentialPointsLoaderFactory(module, ownerProvider, deviceProvider, monitorProvider, resourceProvider);
    }

    /**
     * Argument order must match providePotentialPointsLoader: executor, profile store, API,
     * authorization. A null module throws at the call.
     */
    public static PotentialPointsLoader providePointsMonitor(AppModule instance, RequestExecutor owner, UserProfileStore device, PotentialPointsApi monitor, BearerAuthorization resource) {
        return Preconditions.checkNotNull(instance.providePotentialPointsLoader(owner, device, monitor, resource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PotentialPointsLoader get() {
        // Reads the providers left to right on every call; nothing is cached between calls.
        return providePointsMonitor(module, ownerProvider.get(), deviceProvider.get(), monitorProvider.get(), resourceProvider.get());
    }
}
