/*
 * Turns AppModule.provideDeviceBenefitApi into a Provider. get() takes one ServiceGenerator from
 * its provider and passes it, with the module, to the static method. That method throws
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.benefit.network.DeviceBenefitApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceBenefitApi by passing a ServiceGenerator to AppModule.provideDeviceBenefitApi. No
 * result is kept, so every get() call resolves again.
 */
public final class ProvideDeviceBenefitApiFactory implements Provider<DeviceBenefitApi> {
    private final AppModule module;
    private final Provider<ServiceGenerator> provider;

    public ProvideDeviceBenefitApiFactory(AppModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideDeviceBenefitApiFactory create(AppModule module, Provider<ServiceGenerator> provider) {
        // Does the same as the constructor.
        return new ProvideDeviceBenefitApiFactory(module, provider);
    }

    public static DeviceBenefitApi provideDeviceBenefitApi(AppModule instance, ServiceGenerator serviceGenerator) {
        // Callers that already hold a ServiceGenerator can use this directly; a null result still
        // throws.
        return Preconditions.checkNotNull(instance.provideDeviceBenefitApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceBenefitApi get() {
        // Asks the ServiceGenerator provider once per call, then goes through the static method.
        return provideDeviceBenefitApi(this.module, this.provider.get());
    }
}
