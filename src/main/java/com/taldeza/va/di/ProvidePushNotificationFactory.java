/*
 * Hands out InAppPreferences from AppModule.provideInAppPreferences, which takes no arguments,
 * through either the Provider interface or a static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.pushnotification.InAppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePushNotificationFactory implements Provider<InAppPreferences> {
  private final AppModule module;

  public ProvidePushNotificationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InAppPreferences get() {
    // Each get() calls the module again; any caching must happen inside provideInAppPreferences,
    // and a null result throws here.
    return Preconditions.checkNotNull(module.provideInAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidePushNotificationFactory create(AppModule module) {
    return new ProvidePushNotificationFactory(module);
  }

  /** Proxies {@link AppModule#provideInAppPreferences()}. */
  public static InAppPreferences proxyProvidePushNotification(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideInAppPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
