/*
 * Turns an ActivityModule and a Realm provider into a Provider of DataStore. get() first pulls a
 * Realm from the provider, then hands it to the module's provideDataStore, and a null result from
 * the module raises a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DataStore from ActivityModule using the io.realm.Realm provider, which is asked again on
 * every get() call.
 */
public final class ProvideDataStoreFactory implements Provider<DataStore> {
    private final ActivityModule module;
    /**
     * Asked on each get(), so which Realm a new DataStore receives depends on how this provider
     * itself is built.
     */
    private final Provider<io.realm.Realm> provider;

    public ProvideDataStoreFactory(ActivityModule module, Provider<io.realm.Realm> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideDataStoreFactory create(ActivityModule module, Provider<io.realm.Realm> provider) {
        return new ProvideDataStoreFactory(module, provider);
    }

    public static DataStore provideDataStore(ActivityModule instance, io.realm.Realm realm) {
        return Preconditions.checkNotNull(instance.provideDataStore(realm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore get() {
        return provideDataStore(this.module, this.provider.get());
    }
}
