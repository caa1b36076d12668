package com.taldeza.va.b3.providers;

import com.taldeza.va.AppPreferences;

public final class MediaProviderFactory implements g.a.a {
  private final g.a.a<AppPreferences> provider;

  public MediaProviderFactory(g.a.a<AppPreferences> provider) {
    this.provider = provider;
  }

  public static MediaProviderFactory create(g.a.a<AppPreferences> provider) {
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
