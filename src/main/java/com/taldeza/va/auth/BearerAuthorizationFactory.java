/*
 * Provider that makes a new BearerAuthorization on each get(), taking the DataStore from the
 * wrapped provider at that moment. The static create and createBearer build the factory or the
 * object directly, without a factory instance.
 */
package com.taldeza.va.auth;

import com.taldeza.va.base.database.DataStore;

import javax.inject.Provider;

public final class BearerAuthorizationFactory implements Provider<BearerAuthorization> {
  private final Provider<DataStore> provider;

  public BearerAuthorizationFactory(Provider<DataStore> provider) {
    this.provider = provider;
  }

  @Override
  public BearerAuthorization get() {
    return createBearer(provider.get());
  }

  public static BearerAuthorizationFactory create(Provider<DataStore> provider) {
    return new BearerAuthorizationFactory(provider);
  }

  public static BearerAuthorization createBearer(DataStore dataStore) {
    return new BearerAuthorization(dataStore);
  }
}
