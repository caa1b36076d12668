package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DataStore through RealmModule2.provideDataStore, fed from an io.realm.v provider on
 * every get().
 */
public final class ProvideRealmMapperFactory implements Provider<DataStore> {
  private final RealmModule2 module;

  private final Provider<io.realm.v> provider;

  public ProvideRealmMapperFactory(RealmModule2 module, Provider<io.realm.v> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DataStore get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideDataStore(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRealmMapperFactory create(RealmModule2 module, Provider<io.realm.v> realm) {
    return new ProvideRealmMapperFactory(module, realm);
  }

  /** Proxies {@link RealmModule2#provideDataStore(io.realm.v)}. */
  public static DataStore proxyProvideRealmMapper(RealmModule2 instance, io.realm.v realm) {
    return Preconditions.checkNotNull(instance.provideDataStore(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
