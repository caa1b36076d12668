/*
 * Turns a ServiceGenerator from its provider into a PotentialPointsApi by calling the stored
 * AppModule, and a null result becomes a NullPointerException. get() reads the provider and calls
 * the module every time and keeps no built API.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PotentialPointsApi, the same type ProvidePotentialPointsLoaderFactory takes in, built by
 * AppModule from the ServiceGenerator.
 */
public final class PointsMonitorServiceFactory implements Provider<PotentialPointsApi> {
    private final AppModule module;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public PointsMonitorServiceFactory(
            AppModule module,
            Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.module = module;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static PointsMonitorServiceFactory create(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new PointsMonitorServiceFactory(module, serviceGeneratorProvider);
    }

    /**
     * Callers that already hold a ServiceGenerator can skip the provider; a null module throws at
     * the call.
     */
    public static PotentialPointsApi providePointsMonitorService(AppModule instance, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNull(instance.providePotentialPointsApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PotentialPointsApi get() {
        return providePointsMonitorService(module, serviceGeneratorProvider.get());
    }
}
