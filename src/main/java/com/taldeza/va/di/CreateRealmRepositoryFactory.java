/*
 * Wraps a Realm into a DataStore by calling ActivityModule.createRealmRepository.
 * CreateRealmFactory's get returns a Realm from the same ActivityModule type, so it can serve as
 * the realm provider here. provideRealmRepository is static, so code that already holds a module
 * and a Realm can skip the factory. A null DataStore throws NullPointerException instead of being
 * returned.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.Realm;

/**
 * Turns a Realm taken from its provider into a DataStore via createRealmRepository. The provider is
 * asked again on every get.
 */
public final class CreateRealmRepositoryFactory implements Provider {
    private final ActivityModule module;
    private final Provider<Realm> realmProvider;

    public CreateRealmRepositoryFactory(ActivityModule realmModule, Provider<Realm> realmProvider) {
        this.module = realmModule;
        this.realmProvider = realmProvider;
    }

    public static CreateRealmRepositoryFactory create(ActivityModule realmModule, Provider<Realm> realmProvider) {
        return new CreateRealmRepositoryFactory(realmModule, realmProvider);
    }

    public static DataStore provideRealmRepository(ActivityModule realmModule, Realm realm) {
        return (DataStore) Preconditions.checkNotNull(realmModule.createRealmRepository(realm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore get() {
        return provideRealmRepository(this.module, this.realmProvider.get());
    }
}
