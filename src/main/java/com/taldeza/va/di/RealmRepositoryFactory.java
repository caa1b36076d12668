package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import g.a.a;
import io.realm.v;

/**
 * Wraps RealmModule2.provideDataStore, feeding it the value from secondProvider.
 */
public final class RealmRepositoryFactory implements a<DataStore> {
  private final RealmModule2 module;

  private final a<v> secondProvider;

  public RealmRepositoryFactory(RealmModule2 module, a<v> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  public static RealmRepositoryFactory create(RealmModule2 module, a<v> secondProvider) {
    return new RealmRepositoryFactory(module, secondProvider);
  }

  /**
   * Throws NullPointerException if provideDataStore returns null, so callers never receive a null
   * DataStore.
   */
  public static DataStore provideRealmRepository(RealmModule2 instance, v realm) {
    return Preconditions.checkNotNull(instance.provideDataStore(realm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataStore get() {
    return provideRealmRepository(module, secondProvider.get());
  }
}
