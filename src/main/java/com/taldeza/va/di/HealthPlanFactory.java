/*
 * Provides the HealthInformationApi that AppModule.provideHealthInformationApi builds from a
 * ServiceGenerator. The instance path is create, then get, which defers to the static
 * provideHealthPlan. That static method can also be called directly by code that already holds a
 * module and a generator. A null API from the module becomes a NullPointerException with a
 * constant message, so callers never receive null.
 */
package com.taldeza.va.di;

import com.taldeza.va.healthinfo.HealthInformationApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HealthInformationApi through provideHealthInformationApi, using a ServiceGenerator taken
 * from its provider each time get is called.
 */
public final class HealthPlanFactory implements Provider {
    private final AppModule component;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    public HealthPlanFactory(AppModule appModule, Provider<ServiceGenerator> serviceGeneratorProvider) {
        this.component = appModule;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
    }

    public static HealthPlanFactory create(AppModule appModule, Provider<ServiceGenerator> serviceGeneratorProvider) {
        return new HealthPlanFactory(appModule, serviceGeneratorProvider);
    }

    public static HealthInformationApi provideHealthPlan(AppModule appModule, ServiceGenerator serviceGenerator) {
        return (HealthInformationApi) Preconditions.checkNotNull(appModule.provideHealthInformationApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HealthInformationApi get() {
        return provideHealthPlan(this.component, this.serviceGeneratorProvider.get());
    }
}
