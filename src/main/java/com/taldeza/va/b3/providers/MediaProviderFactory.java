/*
 * Dependency-injection provider whose get() builds a new RemoteConfigManager from the
 * AppPreferences given by the wrapped provider on each call; createInstance builds one directly
 * from given preferences.
 */
package com.taldeza.va.b3.providers;

import com.taldeza.va.AppPreferences;

public final class MediaProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppPreferences> provider;

  public MediaProviderFactory(javax.inject.Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  public static MediaProviderFactory create(javax.inject.Provider<AppPreferences> provider) {
    return new MediaProviderFactory(provider);
  }

  public static RemoteConfigManager createInstance(AppPreferences appPreferences) {
    return new RemoteConfigManager(appPreferences);
  }

  @Override
  public RemoteConfigManager get() {
    return createInstance(provider.get());
  }
}
