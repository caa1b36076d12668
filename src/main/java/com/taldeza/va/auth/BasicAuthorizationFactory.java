/*
 * Provider that makes a new BasicAuthorization on each get(), taking AppPreferences from the
 * wrapped provider at that moment. The static create and createBasic build the factory or the
 * object directly, without a factory instance.
 */
package com.taldeza.va.auth;

import com.taldeza.va.AppPreferences;

import javax.inject.Provider;

public final class BasicAuthorizationFactory implements Provider<BasicAuthorization> {
  private final Provider<AppPreferences> provider;

  public BasicAuthorizationFactory(Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public BasicAuthorization get() {
    return createBasic(provider.get());
  }

  public static BasicAuthorizationFactory create(Provider<AppPreferences> provider) {
    return new BasicAuthorizationFactory(provider);
  }

  public static BasicAuthorization createBasic(AppPreferences appPreferences) {
    return new BasicAuthorization(appPreferences);
  }
}
