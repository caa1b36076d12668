/*
 * Supplies the QuestionnairePresenter for questions by calling
 * QuestionnaireModule.provideQuestionsPresenter, which builds a new MWBQuestionnairePresenter. The
 * factory stores the module and five providers, for a QuestionnaireNavigator,
 * DisabledFeatureFlags, a QuestionnaireAnswerService, an EventBus and a MainThreadExecutor. get
 * resolves all five on every call and hands them to proxyProvideQuestionsPresenter, so each get
 * returns a presenter built on that call. The static create does the same as the constructor and
 * resolves nothing.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionsPresenterFactory implements Provider<QuestionnairePresenter> {
  private final QuestionnaireModule module;

  private final Provider<QuestionnaireNavigator> questionnaireProvider;

  private final Provider<DisabledFeatureFlags> dataProvider;

  private final Provider<QuestionnaireAnswerService> serviceProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<MainThreadExecutor> stateProvider;

  public ProvideQuestionsPresenterFactory(
      QuestionnaireModule module,
      Provider<QuestionnaireNavigator> questionnaireProvider,
      Provider<DisabledFeatureFlags> dataProvider,
      Provider<QuestionnaireAnswerService> serviceProvider,
      Provider<EventBus> contextProvider,
      Provider<MainThreadExecutor> stateProvider) {
    this.module = module;
    this.questionnaireProvider = questionnaireProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    // Values are taken in field order: navigator, flags, answer service, event bus, executor.
    // Because the five types differ, a swapped argument fails to compile rather than mixing
    // values.
    return proxyProvideQuestionsPresenter(
        module,
        questionnaireProvider.get(),
        dataProvider.get(),
        serviceProvider.get(),
        contextProvider.get(),
        stateProvider.get());
  }

  public static ProvideQuestionsPresenterFactory create(
      QuestionnaireModule module,
      Provider<QuestionnaireNavigator> questionnaireProvider,
      Provider<DisabledFeatureFlags> dataProvider,
      Provider<QuestionnaireAnswerService> serviceProvider,
      Provider<EventBus> contextProvider,
      Provider<MainThreadExecutor> stateProvider) {
    return new ProvideQuestionsPresenterFactory(
        module,
        questionnaireProvider,
        dataProvider,
        serviceProvider,
        contextProvider,
        stateProvider);
  }

  /**
   * Proxies {@link QuestionnaireModule#provideQuestionsPresenter(QuestionnaireNavigator, DisabledFeatureFlags, QuestionnaireAnswerService, EventBus, MainThreadExecutor)}.
   */
  public static QuestionnairePresenter proxyProvideQuestionsPresenter(
      QuestionnaireModule instance,
      QuestionnaireNavigator questionnaire,
      DisabledFeatureFlags data,
      QuestionnaireAnswerService service,
      EventBus context,
      MainThreadExecutor state) {
    // The module's presenter is checked for null here, and a null result throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideQuestionsPresenter(questionnaire, data, service, context, state),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
