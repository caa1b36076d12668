package com.taldeza.va.di.questionnaire;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.OFEEventExternalReferenceRealmInterface;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService2;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.Preconditions;
import g.a.a;

/**
 * Supplies an MWBQuestionnairePresenter under the QuestionnairePresenter type from the vhr
 * package, through a held module instance.
 */
public final class ProvideQuestionsPresenterFactory implements a<QuestionnairePresenter> {
  private final QuestionnaireModule module;

  private final a<QuestionnaireNavigator> questionnaireProvider;

  private final a<DisabledFeatureFlags> dataProvider;

  private final a<QuestionnaireService2> serviceProvider;

  private final a<EventBus> contextProvider;

  private final a<OFEEventExternalReferenceRealmInterface> stateProvider;

  public ProvideQuestionsPresenterFactory(
      QuestionnaireModule module,
      a<QuestionnaireNavigator> questionnaireProvider,
      a<DisabledFeatureFlags> dataProvider,
      a<QuestionnaireService2> serviceProvider,
      a<EventBus> contextProvider,
      a<OFEEventExternalReferenceRealmInterface> stateProvider) {
    this.module = module;
    this.questionnaireProvider = questionnaireProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    // Order follows provideQuestionsPresenter: navigator, disabled flags, service, event bus,
    // state. Each call builds a new presenter, so a caller that needs one shared presenter must
    // keep it.
    return proxyProvideQuestionsPresenter(
        module,
        questionnaireProvider.get(),
        dataProvider.get(),
        serviceProvider.get(),
        contextProvider.get(),
        stateProvider.get());
  }

  /**
   * Same as the constructor. A null module is not caught here and fails only on the first get().
   */
  public static ProvideQuestionsPresenterFactory create(
      QuestionnaireModule module,
      a<QuestionnaireNavigator> questionnaireProvider,
      a<DisabledFeatureFlags> dataProvider,
      a<QuestionnaireService2> serviceProvider,
      a<EventBus> contextProvider,
      a<OFEEventExternalReferenceRealmInterface> stateProvider) {
    return new ProvideQuestionsPresenterFactory(
        module,
        questionnaireProvider,
        dataProvider,
        serviceProvider,
        contextProvider,
        stateProvider);
  }

  /**
   * Proxies {@link QuestionnaireModule#provideQuestionsPresenter(QuestionnaireNavigator, DisabledFeatureFlags, QuestionnaireService2, EventBus, OFEEventExternalReferenceRealmInterface)}.
   */
  public static QuestionnairePresenter proxyProvideQuestionsPresenter(
      QuestionnaireModule instance,
      QuestionnaireNavigator questionnaire,
      DisabledFeatureFlags data,
      QuestionnaireService2 service,
      EventBus context,
      OFEEventExternalReferenceRealmInterface state) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideQuestionsPresenter(questionnaire, data, service, context, state),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
