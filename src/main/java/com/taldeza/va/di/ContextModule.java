/*
 * Wraps an AppModule as a Provider of Context. get() forwards to the static provideContext, which
 * asks the module for its Context and throws a NullPointerException with the given message if that
 * is null.
 */
package com.taldeza.va.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextModule implements Provider<Context> {
    private final AppModule module;

    public ContextModule(AppModule module) {
        this.module = module;
    }

    /**
     * Static, so code that already holds an AppModule can get the checked Context without building
     * a provider.
     */
    public static Context provideContext(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextModule create(AppModule module) {
        return new ContextModule(module);
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
