/*
 * Supplies VitalityAgeApi through AppModule.provideVitalityAgeApi. The factory holds the module
 * and a ServiceGenerator provider, and each get() takes a ServiceGenerator from that provider and
 * passes both to the static helper, which checks the result. Nothing is cached, so every get()
 * calls the module method again.
 */
package com.taldeza.va.di;

import com.taldeza.va.healthinfo.VitalityAgeApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthDetailFactory implements Provider {
    private final AppModule module;
    private final Provider<ServiceGenerator> provider;

    /**
     * Neither argument is checked here; a null only fails once get() dereferences it.
     */
    public HealthDetailFactory(AppModule module, Provider<ServiceGenerator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HealthDetailFactory create(AppModule module, Provider<ServiceGenerator> provider) {
        return new HealthDetailFactory(module, provider);
    }

    /**
     * A null from provideVitalityAgeApi throws NullPointerException here, so callers
     * never receive null.
     */
    public static VitalityAgeApi provideHealthDetail(AppModule module, ServiceGenerator serviceGenerator) {
        VitalityAgeApi result = module.provideVitalityAgeApi(serviceGenerator);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public VitalityAgeApi get() {
        return provideHealthDetail(this.module, this.provider.get());
    }
}
