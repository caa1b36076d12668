/*
 * Wraps AppModule so a dependency graph can ask for AppPreferences through the Provider interface;
 * get() and the static proxy both call the module and reject a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppPreferences from AppModule.provideAppPreferences, which takes no arguments.
 */
public final class ProvideAppStateFactory implements Provider<AppPreferences> {
  private final AppModule module;

  public ProvideAppStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers never receive null here.
    return Preconditions.checkNotNull(module.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppStateFactory create(AppModule module) {
    return new ProvideAppStateFactory(module);
  }

  /** Proxies {@link AppModule#provideAppPreferences()}. */
  public static AppPreferences proxyProvideAppState(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
