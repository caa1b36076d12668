/*
 * Wraps the stored AppModule so its provideStatusTextProvider result can be handed out as a
 * Provider. get() delegates to the static proxyVitalityStatus, which callers that already have a
 * module may use directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.StatusTextProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * StatusTextProvider comes from provideStatusTextProvider with no inputs beyond the module.
 * A new call is made on every get().
 */
public final class ProvideStatusTextProviderFactory implements Provider<StatusTextProvider> {
    private final AppModule component;

    public ProvideStatusTextProviderFactory(AppModule component) {
        this.component = component;
    }

    public static ProvideStatusTextProviderFactory create(AppModule component) {
        return new ProvideStatusTextProviderFactory(component);
    }

    public static StatusTextProvider proxyVitalityStatus(AppModule instance) {
        StatusTextProvider result = instance.provideStatusTextProvider();
        // A null from the module throws NullPointerException with this message rather than
        // reaching callers.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (StatusTextProvider)result;
    }

    @Override
    public StatusTextProvider get() {
        return proxyVitalityStatus(component);
    }
}
