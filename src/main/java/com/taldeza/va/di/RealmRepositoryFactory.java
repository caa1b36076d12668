/*
 * Yields a DataStore by handing the Realm from its provider to the ActivityModule instance
 * captured at construction, unlike the other factories here, which call AppModule.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.Realm;

/**
 * Wraps ActivityModule.provideDataStore, feeding it the value from secondProvider.
 */
public final class RealmRepositoryFactory implements Provider<DataStore> {
  private final ActivityModule module;

  private final Provider<Realm> secondProvider;

  public RealmRepositoryFactory(ActivityModule module, Provider<Realm> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  public static RealmRepositoryFactory create(ActivityModule module, Provider<Realm> secondProvider) {
    return new RealmRepositoryFactory(module, secondProvider);
  }

  /**
   * A null DataStore from the module is reported as a NullPointerException with the message below.
   */
  public static DataStore provideRealmRepository(ActivityModule instance, Realm realm) {
    return Preconditions.checkNotNull(instance.provideDataStore(realm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataStore get() {
    return provideRealmRepository(module, secondProvider.get());
  }
}
