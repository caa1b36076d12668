/*
 * Supplies an MWBPresenter by passing a QuestionnaireModule and five values to
 * QuestionnaireModule.provideMwbPresenter, each value drawn from its own Provider. The constructor
 * and the static create method only store the module and the providers, and nothing is resolved
 * until get is called. Each get call asks every provider again and calls the module again, so this
 * class keeps no instance between calls. Any reuse depends on the providers and module passed in.
 * get goes through proxyProvideMwbPresenter, which callers that already hold the five values can
 * also call directly.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.mwb.MWBPresenter;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMwbPresenterFactory implements Provider<MWBPresenter> {
  private final QuestionnaireModule module;

  private final Provider<MainThreadExecutor> stateProvider;

  private final Provider<TermsAndConditionsInteractor> termsProvider;

  private final Provider<TermsAndConditionsNavigator> termsAndConditionsProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<QuestionnaireAnswerService> serviceProvider;

  public ProvideMwbPresenterFactory(
      QuestionnaireModule module,
      Provider<MainThreadExecutor> stateProvider,
      Provider<TermsAndConditionsInteractor> termsProvider,
      Provider<TermsAndConditionsNavigator> termsAndConditionsProvider,
      Provider<EventBus> contextProvider,
      Provider<QuestionnaireAnswerService> serviceProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.termsProvider = termsProvider;
    this.termsAndConditionsProvider = termsAndConditionsProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MWBPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // executor, interactor, navigator, event bus, answer service.
    return proxyProvideMwbPresenter(
        module,
        stateProvider.get(),
        termsProvider.get(),
        termsAndConditionsProvider.get(),
        contextProvider.get(),
        serviceProvider.get());
  }

  public static ProvideMwbPresenterFactory create(
      QuestionnaireModule module,
      Provider<MainThreadExecutor> stateProvider,
      Provider<TermsAndConditionsInteractor> termsProvider,
      Provider<TermsAndConditionsNavigator> termsAndConditionsProvider,
      Provider<EventBus> contextProvider,
      Provider<QuestionnaireAnswerService> serviceProvider) {
    return new ProvideMwbPresenterFactory(
        module,
        stateProvider,
        termsProvider,
        termsAndConditionsProvider,
        contextProvider,
        serviceProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideMwbPresenter(MainThreadExecutor, TermsAndConditionsInteractor, TermsAndConditionsNavigator, EventBus, QuestionnaireAnswerService)}. */
  public static MWBPresenter proxyProvideMwbPresenter(
      QuestionnaireModule instance,
      MainThreadExecutor state,
      TermsAndConditionsInteractor terms,
      TermsAndConditionsNavigator termsAndConditions,
      EventBus context,
      QuestionnaireAnswerService service) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, so a caller of get never receives null.
    return Preconditions.checkNotNull(
        instance.provideMwbPresenter(state, terms, termsAndConditions, context, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
