/*
 * Turns a VitalityStatusStore into a VitalityStatusContract through
 * AppModule.provideVitalityStatusView, resolving the store on each get().
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.VitalityStatusContract;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVitalityStatusViewFactory implements Provider<VitalityStatusContract> {
    private final AppModule component;
    /**
     * Supplies the store passed to the module; VitalityStatusRepositoryFactory is a Provider of
     * this same type.
     */
    private final Provider<VitalityStatusStore> statusProvider;

    public ProvideVitalityStatusViewFactory(AppModule module, Provider<VitalityStatusStore> statusProvider) {
        this.component = module;
        this.statusProvider = statusProvider;
    }

    public static ProvideVitalityStatusViewFactory create(AppModule module, Provider<VitalityStatusStore> statusProvider) {
        return new ProvideVitalityStatusViewFactory(module, statusProvider);
    }

    public static VitalityStatusContract provideVitalityStatus(AppModule module, VitalityStatusStore store) {
        // No cast is applied here, because checkNotNull returns its argument's type. A null still
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideVitalityStatusView(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityStatusContract get() {
        return provideVitalityStatus(component, statusProvider.get());
    }
}

/**
 * A {@link Provider} of {@link VitalityStatusContract} instances.
 */
