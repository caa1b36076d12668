/*
 * Supplies the PartnerTermsPresenter. The module field is required because
 * PartnerJourneyModule.provideTermsPresenter is an instance method. The four providers give a
 * main-thread executor, the terms interactor, a navigator and an event bus. get() resolves all
 * four in that order and hands them, with the module, to providePartnerDetailsPresenter, which
 * calls the module and rejects a null presenter.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.PartnerTermsPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import javax.inject.Provider;

public final class TermsPresenterFactory implements Provider<PartnerTermsPresenter> {
  private final PartnerJourneyModule module;

  private final Provider<MainThreadExecutor> mainProvider;

  private final Provider<TermsAndConditionsInteractor> useCaseProvider;

  private final Provider<TermsAndConditionsNavigator> navigatorProvider;

  private final Provider<EventBus> eventBusProvider;

  public TermsPresenterFactory(PartnerJourneyModule module, Provider<MainThreadExecutor> mainProvider,
      Provider<TermsAndConditionsInteractor> useCaseProvider,
      Provider<TermsAndConditionsNavigator> navigatorProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.mainProvider = mainProvider;
    this.useCaseProvider = useCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static TermsPresenterFactory create(PartnerJourneyModule module, Provider<MainThreadExecutor> mainProvider,
      Provider<TermsAndConditionsInteractor> useCaseProvider,
      Provider<TermsAndConditionsNavigator> navigatorProvider, Provider<EventBus> eventBusProvider) {
    return new TermsPresenterFactory(module, mainProvider, useCaseProvider, navigatorProvider, eventBusProvider);
  }

  /**
   * This is static so that a caller with ready dependencies can build the presenter without
   * providers. The module instance must be non-null, or the call throws NullPointerException.
   */
  public static PartnerTermsPresenter providePartnerDetailsPresenter(PartnerJourneyModule instance,
      MainThreadExecutor main, TermsAndConditionsInteractor useCase, TermsAndConditionsNavigator nav, EventBus event) {
    PartnerTermsPresenter result = instance.provideTermsPresenter(main, useCase, nav, event);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PartnerTermsPresenter get() {
    // A new presenter is built on every get(); no result is stored in this factory.
    return providePartnerDetailsPresenter(module, mainProvider.get(), useCaseProvider.get(), navigatorProvider.get(), eventBusProvider.get());
  }
}
