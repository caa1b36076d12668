/*
 * Supplies a TaldeZaLifeCycleListener that AppModule's provideVitalityLifeCycleListener builds
 * from an EventBus, an AppConfig, a Context and AppPreferences. Each get() resolves the four
 * providers and forwards the values to the static provideLifeCycleListener, which null-checks the
 * module's result.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.TaldeZaLifeCycleListener;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.base.events.EventBus;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LifeCycleListenerFactory implements Provider<TaldeZaLifeCycleListener> {
  private final AppModule module;

  private final Provider<EventBus> utilitiesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> sessionProvider;

  /**
   * Only stores the four providers; nothing is resolved until get() runs.
   */
  public LifeCycleListenerFactory(AppModule module, Provider<EventBus> utilitiesProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> sessionProvider) {
    this.module = module;
    this.utilitiesProvider = utilitiesProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LifeCycleListenerFactory create(AppModule module,
      Provider<EventBus> utilitiesProvider, Provider<AppConfig> appConfigProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> sessionProvider) {
    return new LifeCycleListenerFactory(module, utilitiesProvider, appConfigProvider, contextProvider, sessionProvider);
  }

  public static TaldeZaLifeCycleListener provideLifeCycleListener(AppModule module,
      EventBus utilities, AppConfig appConfig, Context context, AppPreferences session) {
    // Arguments go to the module in the same order: bus, config, context, preferences. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideVitalityLifeCycleListener(utilities, appConfig, context, session), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaldeZaLifeCycleListener get() {
    // Each provider is called on every get(), so a new listener is requested from the module each
    // time unless those providers or the module reuse objects.
    return provideLifeCycleListener(module, utilitiesProvider.get(), appConfigProvider.get(), contextProvider.get(), sessionProvider.get());
  }
}
