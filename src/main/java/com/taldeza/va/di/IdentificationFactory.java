/*
 * Supplies an OtpNavigator that AppModule builds from a registration repository, an event bus, a
 * network monitor, app preferences and an environment configurator. The constructor stores one
 * Provider per input. Each get() asks all five providers in turn, then hands the values to the
 * static provideIdentification, which calls the module and rejects a null result. No instance is
 * cached here, so any sharing depends on the providers and the module.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.registration.identification.OtpNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdentificationFactory implements Provider<OtpNavigator> {
  private final AppModule module;

  private final Provider<RegistrationRepository> registrationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkMonitor> networkProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<QaskEnvironmentConfigurator> environmentProvider;

  /**
   * Stores the providers without calling them, so no input is created until get() runs.
   */
  public IdentificationFactory(AppModule module,
      Provider<RegistrationRepository> registrationProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<QaskEnvironmentConfigurator> environmentProvider) {
    this.module = module;
    this.registrationProvider = registrationProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order and no added checks.
   */
  public static IdentificationFactory create(AppModule module,
      Provider<RegistrationRepository> registrationProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<QaskEnvironmentConfigurator> environmentProvider) {
    return new IdentificationFactory(module, registrationProvider, eventBusProvider, networkProvider, preferencesProvider, environmentProvider);
  }

  /**
   * The five values reach provideOtpNavigator in this order. A null result throws
   * NullPointerException.
   */
  public static OtpNavigator provideIdentification(AppModule module,
      RegistrationRepository registration, EventBus bus, NetworkMonitor network,
      AppPreferences preferences, QaskEnvironmentConfigurator environment) {
    return Preconditions.checkNotNull(module.provideOtpNavigator(registration, bus, network, preferences, environment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OtpNavigator get() {
    // The providers are asked left to right, registration first and environment last, so any side
    // effect of creating an input happens in that order.
    return provideIdentification(module, registrationProvider.get(), eventBusProvider.get(), networkProvider.get(), preferencesProvider.get(), environmentProvider.get());
  }
}
