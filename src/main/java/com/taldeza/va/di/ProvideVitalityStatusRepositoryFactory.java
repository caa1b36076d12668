package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.StatusTextProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * StatusTextProvider comes from provideVitalityStatusRepository with no inputs beyond the module.
 * A new call is made on every get().
 */
public final class ProvideVitalityStatusRepositoryFactory implements Provider<StatusTextProvider> {
    private final AppModule component;

    public ProvideVitalityStatusRepositoryFactory(AppModule component) {
        this.component = component;
    }

    public static ProvideVitalityStatusRepositoryFactory create(AppModule component) {
        return new ProvideVitalityStatusRepositoryFactory(component);
    }

    public static StatusTextProvider proxyVitalityStatus(AppModule instance) {
        StatusTextProvider result = instance.provideVitalityStatusRepository();
        // A null result throws NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (StatusTextProvider)result;
    }

    @Override
    public StatusTextProvider get() {
        return proxyVitalityStatus(component);
    }
}
