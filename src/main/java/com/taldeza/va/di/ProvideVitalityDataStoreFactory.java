/*
 * Adapts AppModule.provideVitalityDataStore to a raw javax.inject Provider whose get() returns a
 * VitalityDataStore.
 */
package com.taldeza.va.di;

import com.taldeza.va.datastore.VitalityDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Depends only on the module. Each get calls provideVitalityDataStore again, and a null store
 * throws NullPointerException.
 */
public final class ProvideVitalityDataStoreFactory implements Provider {
    private final AppModule component;

    public ProvideVitalityDataStoreFactory(AppModule appModule) {
        this.component = appModule;
    }

    public static ProvideVitalityDataStoreFactory create(AppModule appModule) {
        return new ProvideVitalityDataStoreFactory(appModule);
    }

    /**
     * Despite its name, this returns the module's VitalityDataStore. The appModule argument must
     * be non-null, and the cast narrows the checkNotNull result to VitalityDataStore.
     */
    public static VitalityDataStore provideSession(AppModule appModule) {
        return (VitalityDataStore) Preconditions.checkNotNull(appModule.provideVitalityDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityDataStore get() {
        return provideSession(this.component);
    }
}
