/*
 * Hands out a LocaleProvider taken from a held AppModule, either through get() or through the
 * static provideAppSettings for a caller that passes the module itself.
 */
package com.taldeza.va.di;

import com.taldeza.va.LocaleProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LocaleProvider from AppModule.provideLocaleProvider, which takes no arguments. Each
 * get() calls it again.
 */
public final class AppSettingsFactory implements Provider {
  private final AppModule module;

  public AppSettingsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * A null from provideLocaleProvider is not passed on: checkNotNull throws a NullPointerException
   * with the quoted message instead.
   */
  @Override public LocaleProvider get() {
    return Preconditions.checkNotNull(
        module.provideLocaleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppSettingsFactory create(AppModule module) {
    return new AppSettingsFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideLocaleProvider()}.
   */
  public static LocaleProvider provideAppSettings(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocaleProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
