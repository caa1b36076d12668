package com.taldeza.va.b3.providers;

import com.taldeza.va.AppPreferences;

public final class AttachmentsProviderFactory implements g.a.a {
  private final g.a.a<AppPreferences> provider;

  public AttachmentsProviderFactory(g.a.a<AppPreferences> provider) {
    this.provider = provider;
  }

  public static AttachmentsProviderFactory create(g.a.a<AppPreferences> provider) {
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
