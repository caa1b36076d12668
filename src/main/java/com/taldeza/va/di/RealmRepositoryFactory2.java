package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import g.a.Provider;
import io.realm.v;

/**
 * Turns a v taken from its provider into a DataStore via createRealmRepository. The provider is
 * asked again on every get.
 */
public final class RealmRepositoryFactory2 implements Provider {
    private final RealmModule2 module;
    private final Provider<v> realmProvider;

    public RealmRepositoryFactory2(RealmModule2 realmModule, Provider<v> realmProvider) {
        this.module = realmModule;
        this.realmProvider = realmProvider;
    }

    public static RealmRepositoryFactory2 create(RealmModule2 realmModule, Provider<v> realmProvider) {
        return new RealmRepositoryFactory2(realmModule, realmProvider);
    }

    public static DataStore provideRealmRepository(RealmModule2 realmModule, v realm) {
        // A null repository throws NullPointerException with the message shown.
        return (DataStore) Preconditions.checkNotNull(realmModule.createRealmRepository(realm), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DataStore get() {
        return provideRealmRepository(this.module, this.realmProvider.get());
    }
}
