/*
 * Supplies ForgotPasswordRequester instances through the javax.inject Provider interface and holds
 * one Provider for each constructor dependency. Each get call asks every held provider for a
 * dependency value and builds a new requester from them, so whether dependencies are shared
 * depends on those providers. The static create method wraps providers into a factory. The static
 * constructor proxy lets callers build a requester from values they already have, without a
 * factory instance.
 */
package com.taldeza.va.forgotpassword;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.forgotpassword.service.ForgotPasswordService;
import com.taldeza.va.login.QaskEnvironmentConfigurator;

import javax.inject.Provider;

public final class ForgotPasswordRequester_Factory implements Provider<ForgotPasswordRequester> {
  private final Provider<ForgotPasswordService> interactorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<QaskEnvironmentConfigurator> loginServiceProvider;

  public ForgotPasswordRequester_Factory(Provider<ForgotPasswordService> interactorProvider, Provider<EventBus> eventBusProvider, Provider<QaskEnvironmentConfigurator> loginServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public ForgotPasswordRequester get() {
    // Providers are queried in constructor parameter order: service, event bus, configurator.
    return newforgotPasswordRequester(interactorProvider.get(), eventBusProvider.get(), loginServiceProvider.get());
  }

  public static ForgotPasswordRequester_Factory create(Provider<ForgotPasswordService> interactorProvider, Provider<EventBus> eventBusProvider, Provider<QaskEnvironmentConfigurator> loginServiceProvider) {
    return new ForgotPasswordRequester_Factory(interactorProvider, eventBusProvider, loginServiceProvider);
  }

  /** Proxies {@link ForgotPasswordRequester#ForgotPasswordRequester(ForgotPasswordService, EventBus, QaskEnvironmentConfigurator)}. */
  public static ForgotPasswordRequester newforgotPasswordRequester(ForgotPasswordService interactor, EventBus eventBus, QaskEnvironmentConfigurator loginService) {
    return new ForgotPasswordRequester(interactor, eventBus, loginService);
  }
}
