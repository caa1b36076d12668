/*
 * Serves an OnboardingView: get fetches a LandingInteractor and an OnboardingDelegateApi from the
 * stored providers and passes them, with the AppModule, to provideSnvPresenter, which rejects a
 * null result with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.snv.landing.interactor.LandingInteractor;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.c.c.OnboardingView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the OnboardingView that AppModule.provideOnboardingView builds from a
 * LandingInteractor and an OnboardingDelegateApi.
 */
public final class SnvPresenterFactory implements Provider {
  private final AppModule module;

  private final Provider<LandingInteractor> interactorProvider;

  private final Provider<OnboardingDelegateApi> gatewayProvider;

  /**
   * The providers are only stored; neither is called until get.
   */
  public SnvPresenterFactory(AppModule module, Provider<LandingInteractor> interactorProvider,
      Provider<OnboardingDelegateApi> gatewayProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.gatewayProvider = gatewayProvider;
  }

  public static SnvPresenterFactory create(AppModule module,
      Provider<LandingInteractor> interactorProvider,
      Provider<OnboardingDelegateApi> gatewayProvider) {
    return new SnvPresenterFactory(module, interactorProvider, gatewayProvider);
  }

  public static OnboardingView provideSnvPresenter(AppModule module, LandingInteractor interactor,
      OnboardingDelegateApi delegate) {
    // The module receives the interactor first and the delegate second.
    return Preconditions.checkNotNull(module.provideOnboardingView(interactor, delegate), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnboardingView get() {
    // Java evaluates arguments left to right, so the interactor is requested before the delegate;
    // both are fetched again on each call.
    return provideSnvPresenter(module, interactorProvider.get(), gatewayProvider.get());
  }
}
