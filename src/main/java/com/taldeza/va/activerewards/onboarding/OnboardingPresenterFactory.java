/*
 * Provider that builds a new ActivationPresenter on each get(): it takes one value from each of
 * its four providers and passes them to provideActivationPresenter, which calls the presenter's
 * constructor. create is a static shortcut for the constructor.
 */
package com.taldeza.va.activerewards.onboarding;

import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;

import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Provider {
  /**
   * Supplies the EventBus that is handed to the presenter as its event bus.
   */
  private final Provider<EventBus> viewProvider;

  private final Provider<ActiveRewardsActivationContract> activationModelProvider;

  private final Provider<MainThreadExecutor> uiExecutorProvider;

  private final Provider<DisabledFeatureFlags> userSessionProvider;

  public OnboardingPresenterFactory(Provider<EventBus> viewProvider,
      Provider<ActiveRewardsActivationContract> activationModelProvider,
      Provider<MainThreadExecutor> uiExecutorProvider,
      Provider<DisabledFeatureFlags> userSessionProvider) {
    this.viewProvider = viewProvider;
    this.activationModelProvider = activationModelProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * This class implements raw Provider, so the ActivationPresenter return type is a covariant
   * override of Object get().
   */
  @Override
  public ActivationPresenter get() {
    // Each call asks all four providers again, in parameter order; whether they hand back shared
    // instances depends on those providers.
    return provideActivationPresenter(viewProvider.get(), activationModelProvider.get(), uiExecutorProvider.get(), userSessionProvider.get());
  }

  public static OnboardingPresenterFactory create(Provider<EventBus> viewProvider, Provider<ActiveRewardsActivationContract> activationModelProvider, Provider<MainThreadExecutor> uiExecutorProvider, Provider<DisabledFeatureFlags> userSessionProvider) {
    return new OnboardingPresenterFactory(viewProvider, activationModelProvider, uiExecutorProvider, userSessionProvider);
  }

  public static ActivationPresenter provideActivationPresenter(EventBus view, ActiveRewardsActivationContract activationModel, MainThreadExecutor uiExecutor, DisabledFeatureFlags userSession) {
    return new ActivationPresenter(view, activationModel, uiExecutor, userSession);
  }
}
