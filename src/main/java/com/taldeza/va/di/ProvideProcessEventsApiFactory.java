/*
 * Turns AppModule.provideProcessEventsApi into a Provider. get() takes one ServiceGenerator from
 * its provider and passes it, with the module, to the static method. That method throws
 * NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProcessEventsApi by passing a ServiceGenerator to AppModule.provideProcessEventsApi. No
 * result is kept, so every get() call resolves again.
 */
public final class ProvideProcessEventsApiFactory implements Provider<ProcessEventsApi> {
    private final AppModule module;
    private final Provider<ServiceGenerator> provider;

    public ProvideProcessEventsApiFactory(AppModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideProcessEventsApiFactory create(AppModule module, Provider<ServiceGenerator> provider) {
        // Does the same as the constructor.
        return new ProvideProcessEventsApiFactory(module, provider);
    }

    public static ProcessEventsApi provideProcessEventsApi(AppModule instance, ServiceGenerator serviceGenerator) {
        // Callers that already hold a ServiceGenerator can use this directly; a null result still
        // throws.
        return Preconditions.checkNotNull(instance.provideProcessEventsApi(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProcessEventsApi get() {
        // Asks the ServiceGenerator provider once per call, then goes through the static method.
        return provideProcessEventsApi(this.module, this.provider.get());
    }
}
