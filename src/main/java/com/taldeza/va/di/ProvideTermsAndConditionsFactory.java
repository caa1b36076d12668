/*
 * Produces the TermsAndConditionsWithoutButtonPresenter by feeding a MainThreadExecutor, a
 * TermsAndConditionsInteractor, a TermsAndConditionsNavigator and an EventBus into
 * AppModule.provideVnaDisclaimerPresenter. Providers are kept by the constructor and resolved only
 * inside get(), while the static proxy takes instances directly. A null from the module is turned
 * into a NullPointerException on both paths.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsAndConditionsFactory implements Provider<TermsAndConditionsWithoutButtonPresenter> {
  private final AppModule module;

  /**
   * Executor provider passed first; the module receives whatever MainThreadExecutor it returns on
   * each call.
   */
  private final Provider<MainThreadExecutor> executorProvider;

  private final Provider<TermsAndConditionsInteractor> interactorProvider;

  private final Provider<TermsAndConditionsNavigator> navigationProvider;

  private final Provider<EventBus> eventBusProvider;

  public ProvideTermsAndConditionsFactory(AppModule module, Provider<MainThreadExecutor> executorProvider, Provider<TermsAndConditionsInteractor> interactorProvider, Provider<TermsAndConditionsNavigator> navigationProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.interactorProvider = interactorProvider;
    this.navigationProvider = navigationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TermsAndConditionsWithoutButtonPresenter get() {
    // Dependencies are fetched in the order executor, interactor, navigator, event bus; nothing
    // here caches the presenter, so repeated get() calls invoke the module again.
    return Preconditions.checkNotNull(module.provideVnaDisclaimerPresenter(executorProvider.get(), interactorProvider.get(), navigationProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTermsAndConditionsFactory create(AppModule module, Provider<MainThreadExecutor> executor, Provider<TermsAndConditionsInteractor> interactor, Provider<TermsAndConditionsNavigator> navigation, Provider<EventBus> eventBus) {
    return new ProvideTermsAndConditionsFactory(module, executor, interactor, navigation, eventBus);
  }

  /** Proxies {@link AppModule#provideVnaDisclaimerPresenter(MainThreadExecutor, TermsAndConditionsInteractor, TermsAndConditionsNavigator, EventBus)}. */
  public static TermsAndConditionsWithoutButtonPresenter proxyProvideTermsAndConditions(AppModule instance, MainThreadExecutor executor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigation, EventBus eventBus) {
    // Used when the four dependencies are already available; no Provider is involved.
    return Preconditions.checkNotNull(instance.provideVnaDisclaimerPresenter(executor, interactor, navigation, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
