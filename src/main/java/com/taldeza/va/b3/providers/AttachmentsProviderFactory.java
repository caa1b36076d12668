/*
 * Dependency-injection provider whose get() builds a new HomeScreenVersionPreference from the
 * AppPreferences given by the wrapped provider each time; createInstance builds one directly from
 * given preferences.
 */
package com.taldeza.va.b3.providers;

import com.taldeza.va.AppPreferences;

public final class AttachmentsProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppPreferences> provider;

  public AttachmentsProviderFactory(javax.inject.Provider<AppPreferences> provider) {
    this.provider = provider;
  }

  public static AttachmentsProviderFactory create(javax.inject.Provider<AppPreferences> provider) {
    return new AttachmentsProviderFactory(provider);
  }

  public static HomeScreenVersionPreference createInstance(AppPreferences appPreferences) {
    return new HomeScreenVersionPreference(appPreferences);
  }

  @Override
  public HomeScreenVersionPreference get() {
    return createInstance(provider.get());
  }
}
