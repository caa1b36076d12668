/*
 * Maps a Realm into the DataStore through a module of type ActivityModule rather than AppModule,
 * so an ActivityModule instance is needed to build it.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the DataStore through ActivityModule.provideDataStore, fed from an io.realm.Realm provider on
 * every get().
 */
public final class ProvideRealmMapperFactory implements Provider<DataStore> {
  private final ActivityModule module;

  /**
   * Fully qualified io.realm.Realm provider; it is queried on every get(), so each DataStore is
   * built over whatever Realm it returns at that time.
   */
  private final Provider<io.realm.Realm> provider;

  public ProvideRealmMapperFactory(ActivityModule module, Provider<io.realm.Realm> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DataStore get() {
    return Preconditions.checkNotNull(module.provideDataStore(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRealmMapperFactory create(ActivityModule module, Provider<io.realm.Realm> realm) {
    return new ProvideRealmMapperFactory(module, realm);
  }

  /** Proxies {@link ActivityModule#provideDataStore(io.realm.Realm)}. */
  public static DataStore proxyProvideRealmMapper(ActivityModule instance, io.realm.Realm realm) {
    // Skips the Realm provider and passes the caller's Realm straight to the module.
    return Preconditions.checkNotNull(instance.provideDataStore(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
