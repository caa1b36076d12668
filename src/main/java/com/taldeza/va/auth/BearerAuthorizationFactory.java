package com.taldeza.va.auth;

import com.taldeza.va.base.database.DataStore;

import g.a.a;

/**
 * Every get() builds a new BearerAuthorization around whatever DataStore the provider hands out at
 * that moment.
 */
public final class BearerAuthorizationFactory implements a<BearerAuthorization> {
  private final a<DataStore> provider;

  public BearerAuthorizationFactory(a<DataStore> provider) {
    this.provider = provider;
  }

  @Override
  public BearerAuthorization get() {
    return createBearer(provider.get());
  }

  public static BearerAuthorizationFactory create(a<DataStore> provider) {
    return new BearerAuthorizationFactory(provider);
  }

  /**
   * The static form lets callers build one without going through a provider.
   */
  public static BearerAuthorization createBearer(DataStore dataStore) {
    return new BearerAuthorization(dataStore);
  }
}
