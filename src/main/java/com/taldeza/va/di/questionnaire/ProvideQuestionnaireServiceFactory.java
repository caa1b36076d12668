/*
 * Supplies a QuestionnaireAnswerService through QuestionnaireModule.provideQuestionnaireService,
 * which builds a new MwbQuestionnaireService from a navigator, a repository, an event bus and a
 * HealthAttributeStore. The constructor and create only keep references. Each get call pulls one
 * value from each of the four providers, in field order, and passes them with the stored module to
 * proxyProvideQuestionnaireService. That static method makes the module call and rejects a null
 * result, so get and direct callers behave the same.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.healthinfo.data.HealthAttributeStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionnaireServiceFactory implements Provider<QuestionnaireAnswerService> {
  private final QuestionnaireModule module;

  private final Provider<QuestionnaireNavigator> questionnaireProvider;

  /**
   * Holds the shared.questionnaire.service QuestionnaireRepository, the type built by
   * QuestionnaireModule.provideQuestionnaireServiceImpl, not the questionnaire.state type of the
   * same name.
   */
  private final Provider<QuestionnaireRepository> serviceImplProvider;

  private final Provider<EventBus> contextProvider;

  private final Provider<HealthAttributeStore> questionsProvider;

  public ProvideQuestionnaireServiceFactory(
      QuestionnaireModule module,
      Provider<QuestionnaireNavigator> questionnaireProvider,
      Provider<QuestionnaireRepository> serviceImplProvider,
      Provider<EventBus> contextProvider,
      Provider<HealthAttributeStore> questionsProvider) {
    this.module = module;
    this.questionnaireProvider = questionnaireProvider;
    this.serviceImplProvider = serviceImplProvider;
    this.contextProvider = contextProvider;
    this.questionsProvider = questionsProvider;
  }

  @Override
  public QuestionnaireAnswerService get() {
    // Every call yields a new service, because the module method uses new each time.
    return proxyProvideQuestionnaireService(
        module,
        questionnaireProvider.get(),
        serviceImplProvider.get(),
        contextProvider.get(),
        questionsProvider.get());
  }

  public static ProvideQuestionnaireServiceFactory create(
      QuestionnaireModule module,
      Provider<QuestionnaireNavigator> questionnaireProvider,
      Provider<QuestionnaireRepository> serviceImplProvider,
      Provider<EventBus> contextProvider,
      Provider<HealthAttributeStore> questionsProvider) {
    return new ProvideQuestionnaireServiceFactory(
        module, questionnaireProvider, serviceImplProvider, contextProvider, questionsProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideQuestionnaireService(QuestionnaireNavigator, QuestionnaireRepository, EventBus, HealthAttributeStore)}. */
  public static QuestionnaireAnswerService proxyProvideQuestionnaireService(
      QuestionnaireModule instance,
      QuestionnaireNavigator questionnaire,
      QuestionnaireRepository serviceImpl,
      EventBus context,
      HealthAttributeStore questions) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideQuestionnaireService(questionnaire, serviceImpl, context, questions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
