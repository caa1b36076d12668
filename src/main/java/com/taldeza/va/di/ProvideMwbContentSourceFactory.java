/*
 * Adapts the no-argument AppModule.provideMwbContentSource to a Provider. Because there are no
 * dependencies to fetch, get() and the static provide do the same work.
 */
package com.taldeza.va.di;

import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MWBLearnMoreItems and needs nothing but the module itself.
 */
public final class ProvideMwbContentSourceFactory implements Provider<MWBLearnMoreItems> {
    private final AppModule module;

    public ProvideMwbContentSourceFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideMwbContentSourceFactory create(AppModule module) {
        return new ProvideMwbContentSourceFactory(module);
    }

    public static MWBLearnMoreItems provide(AppModule module) {
        // A null from the module becomes a NullPointerException with this message instead of a
        // null result.
        return Preconditions.checkNotNull(module.provideMwbContentSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MWBLearnMoreItems get() {
        return provide(module);
    }
}
