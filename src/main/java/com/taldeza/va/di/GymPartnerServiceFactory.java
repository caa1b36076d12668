/*
 * Creates the GymPartnerApi binding from a ServiceGenerator, the same type that ApiServiceFactory
 * produces.
 */
package com.taldeza.va.di;

import com.taldeza.va.gympartner.otp.service.GymPartnerApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GymPartnerApi values through provideGymPartnerApi. It receives a
 * ServiceGenerator resolved on each get().
 */
public final class GymPartnerServiceFactory implements Provider<GymPartnerApi> {
    private final AppModule component;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public GymPartnerServiceFactory(AppModule module, Provider<ServiceGenerator> serviceGenerator) {
        this.component = module;
        this.serviceGeneratorProvider = serviceGenerator;
    }

    public static GymPartnerServiceFactory create(AppModule module, Provider<ServiceGenerator> serviceGenerator) {
        return new GymPartnerServiceFactory(module, serviceGenerator);
    }

    public static GymPartnerApi provideGymPartnerService(AppModule component, ServiceGenerator serviceGenerator) {
        // The module alone decides how the ServiceGenerator yields the API object; this wrapper
        // only rejects a null with NullPointerException.
        return (GymPartnerApi) Preconditions.checkNotNull(component.provideGymPartnerApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GymPartnerApi get() {
        // Does a new ServiceGenerator lookup on each call, so whether APIs share a generator
        // depends on how that Provider is scoped.
        return provideGymPartnerService(component, serviceGeneratorProvider.get());
    }

}

/**
 * A {@link Provider} of {@link GymPartnerApi} instances.
 */
