package com.taldeza.va.di;

import com.taldeza.va.datastore.VitalityDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Depends only on the module. Each get calls provideVitalityDataStore again, and a null store
 * throws NullPointerException.
 */
public final class SessionFactory2 implements Provider {
    private final AppModule component;

    public SessionFactory2(AppModule appModule) {
        this.component = appModule;
    }

    public static SessionFactory2 create(AppModule appModule) {
        return new SessionFactory2(appModule);
    }

    public static VitalityDataStore provideSession(AppModule appModule) {
        return (VitalityDataStore) Preconditions.checkNotNull(appModule.provideVitalityDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityDataStore get() {
        return provideSession(this.component);
    }
}
