/*
 * Supplies a QuestionnaireNavigator by passing the stored QuestionnaireModule, a repository and a
 * QuestionMapper to QuestionnaireModule.provideQuestionnaire. The repository and mapper are
 * fetched from their providers on every get call. Nothing is cached here, so each get builds
 * through the module again.
 */
package com.taldeza.va.di.questionnaire;

import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionnaireFactory implements Provider<QuestionnaireNavigator> {
  private final QuestionnaireModule module;

  /**
   * This QuestionnaireRepository comes from the questionnaire.state package, not the
   * shared.questionnaire.service type that ProvideQuestionnaireServiceImplFactory supplies.
   */
  private final Provider<QuestionnaireRepository> factoryProvider;

  private final Provider<QuestionMapper> typeProvider;

  public ProvideQuestionnaireFactory(
      QuestionnaireModule module,
      Provider<QuestionnaireRepository> factoryProvider,
      Provider<QuestionMapper> typeProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public QuestionnaireNavigator get() {
    return proxyProvideQuestionnaire(module, factoryProvider.get(), typeProvider.get());
  }

  public static ProvideQuestionnaireFactory create(
      QuestionnaireModule module,
      Provider<QuestionnaireRepository> factoryProvider,
      Provider<QuestionMapper> typeProvider) {
    return new ProvideQuestionnaireFactory(module, factoryProvider, typeProvider);
  }

  /** Proxies {@link QuestionnaireModule#provideQuestionnaire(QuestionnaireRepository, QuestionMapper)}. */
  public static QuestionnaireNavigator proxyProvideQuestionnaire(
      QuestionnaireModule instance, QuestionnaireRepository factory, QuestionMapper type) {
    // A null from the module becomes a NullPointerException rather than a null navigator.
    return Preconditions.checkNotNull(
        instance.provideQuestionnaire(factory, type),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
