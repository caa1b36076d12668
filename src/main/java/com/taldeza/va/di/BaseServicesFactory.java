/*
 * Wraps AppModule.provideSecureStringStore as an injectable Provider and adds only a null check on
 * its result.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.utils.SecureStringStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SecureStringStore values from the module's provideSecureStringStore, which takes no arguments.
 */
public final class BaseServicesFactory implements Provider<SecureStringStore> {
    private final AppModule component;

    public BaseServicesFactory(AppModule module) {
        this.component = module;
    }

    public static BaseServicesFactory create(AppModule module) {
        return new BaseServicesFactory(module);
    }

    public static SecureStringStore provideBaseServices(AppModule component) {
        // Nothing is resolved here, so every get() is a single module call; a null result throws
        // NullPointerException.
        return (SecureStringStore) Preconditions.checkNotNull(component.provideSecureStringStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SecureStringStore get() {
        return provideBaseServices(component);
    }
}

/**
 * A {@link Provider} of {@link SecureStringStore} instances.
 */
