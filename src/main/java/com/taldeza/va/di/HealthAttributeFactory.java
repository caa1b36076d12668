/*
 * Turns the DataStore from its provider into a HomeCardDataSource through the stored AppModule.
 * proxyHealthAttribute wraps the module call with the non-null check, and get() only feeds it.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.homecard.HomeCardDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a HomeCardDataSource from provideHomeCardDataSource, fed a DataStore fetched on each
 * get(). The module instance is required for that call.
 */
public final class HealthAttributeFactory implements Provider<HomeCardDataSource> {
    private final AppModule component;
    private final Provider<DataStore> baseProvider;

    public HealthAttributeFactory(AppModule component, Provider<DataStore> baseProvider) {
        this.component = component;
        this.baseProvider = baseProvider;
    }

    public static HealthAttributeFactory create(AppModule component, Provider<DataStore> baseProvider) {
        return new HealthAttributeFactory(component, baseProvider);
    }

    public static HomeCardDataSource proxyHealthAttribute(AppModule instance, DataStore dataStore) {
        HomeCardDataSource result = instance.provideHomeCardDataSource(dataStore);
        // A null return becomes a NullPointerException carrying this message.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (HomeCardDataSource)result;
    }

    @Override
    public HomeCardDataSource get() {
        // baseProvider is asked once per call, and its DataStore is passed through unchanged.
        return proxyHealthAttribute(component, baseProvider.get());
    }
}
