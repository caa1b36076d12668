/*
 * Supplies the WellnessDeviceApi by passing the ServiceGenerator from its provider to
 * AppModule.provideWellnessDeviceApi and rejecting a null result. Each get() reads the provider
 * and calls the module afresh.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LinkingFactory implements Provider<WellnessDeviceApi> {
    private final AppModule module;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public LinkingFactory(
            AppModule module,
            Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.module = module;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static LinkingFactory create(AppModule module, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new LinkingFactory(module, serviceGeneratorProvider);
    }

    /**
     * A null module causes a NullPointerException at the call, and a null return causes one from
     * checkNotNull.
     */
    public static WellnessDeviceApi provideLinking(AppModule instance, ServiceGenerator serviceGenerator) {
        return Preconditions.checkNotNull(instance.provideWellnessDeviceApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WellnessDeviceApi get() {
        return provideLinking(module, serviceGeneratorProvider.get());
    }
}
