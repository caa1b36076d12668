/*
 * Makes an SnvDataStore by passing the DataStore from its provider to provideSnvDataRepository on
 * the stored AppModule. get() fetches the DataStore and calls proxySnvStatus, which throws
 * NullPointerException if the module returns null. Nothing is cached, so each get() reaches the
 * module again.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.onboarding.repository.SnvDataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvStatusFactory implements Provider<SnvDataStore> {
    private final AppModule component;
    private final Provider<DataStore> baseProvider;

    public SnvStatusFactory(AppModule component, Provider<DataStore> baseProvider) {
        this.component = component;
        this.baseProvider = baseProvider;
    }

    public static SnvStatusFactory create(AppModule component, Provider<DataStore> baseProvider) {
        return new SnvStatusFactory(component, baseProvider);
    }

    public static SnvDataStore proxySnvStatus(AppModule instance, DataStore dataStore) {
        SnvDataStore result = instance.provideSnvDataRepository(dataStore);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (SnvDataStore)result;
    }

    @Override
    public SnvDataStore get() {
        return proxySnvStatus(component, baseProvider.get());
    }
}
