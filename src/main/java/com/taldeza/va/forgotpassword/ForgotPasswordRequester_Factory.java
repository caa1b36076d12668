package com.taldeza.va.forgotpassword;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.forgotpassword.service.ForgotPasswordService;
import com.taldeza.va.login.QaskEnvironmentConfigurator;

import g.a.a;

/**
 * Builds a fresh ForgotPasswordRequester on every get(). Nothing is cached, so each call pulls the
 * service, bus and configurator from their sources again.
 */
public final class ForgotPasswordRequester_Factory implements a<ForgotPasswordRequester> {
  private final a<ForgotPasswordService> interactorProvider;

  private final a<EventBus> eventBusProvider;

  private final a<QaskEnvironmentConfigurator> loginServiceProvider;

  public ForgotPasswordRequester_Factory(a<ForgotPasswordService> interactorProvider, a<EventBus> eventBusProvider, a<QaskEnvironmentConfigurator> loginServiceProvider) {
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public ForgotPasswordRequester get() {
    return newforgotPasswordRequester(interactorProvider.get(), eventBusProvider.get(), loginServiceProvider.get());
  }

  /**
   * Only stores the three sources. Nothing is fetched from them until get() is called.
   */
  public static ForgotPasswordRequester_Factory create(a<ForgotPasswordService> interactorProvider, a<EventBus> eventBusProvider, a<QaskEnvironmentConfigurator> loginServiceProvider) {
    return new ForgotPasswordRequester_Factory(interactorProvider, eventBusProvider, loginServiceProvider);
  }

  /** Proxies {@link ForgotPasswordRequester#ForgotPasswordRequester(ForgotPasswordService, EventBus, QaskEnvironmentConfigurator)}. */
  public static ForgotPasswordRequester newforgotPasswordRequester(ForgotPasswordService interactor, EventBus eventBus, QaskEnvironmentConfigurator loginService) {
    return new ForgotPasswordRequester(interactor, eventBus, loginService);
  }
}
