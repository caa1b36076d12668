/*
 * Supplies a QuestionnaireRepository that AppModule's provideQuestionnaireBuilder builds from a
 * DataStore, a QuestionMapper and a QuestionnaireResponse. get() resolves the three providers in
 * that order and passes the values through the static provideQuestionnaire, which rejects a null
 * result with NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuestionnaireBuilderFactory implements Provider<QuestionnaireRepository> {
  private final AppModule module;

  private final Provider<DataStore> resourcesProvider;

  private final Provider<QuestionMapper> typesProvider;

  private final Provider<QuestionnaireResponse> repositoryProvider;

  /**
   * Keeps the providers unresolved, so the DataStore, mapper and response are only obtained when
   * get() runs.
   */
  public ProvideQuestionnaireBuilderFactory(AppModule module, Provider<DataStore> resourcesProvider,
      Provider<QuestionMapper> typesProvider,
      Provider<QuestionnaireResponse> repositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.typesProvider = typesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProvideQuestionnaireBuilderFactory create(AppModule module,
      Provider<DataStore> resourcesProvider, Provider<QuestionMapper> typesProvider,
      Provider<QuestionnaireResponse> repositoryProvider) {
    return new ProvideQuestionnaireBuilderFactory(module, resourcesProvider, typesProvider, repositoryProvider);
  }

  public static QuestionnaireRepository provideQuestionnaire(AppModule module,
      DataStore resources, QuestionMapper types, QuestionnaireResponse repository) {
    // Callers who already hold all three values can use this directly, without going through the
    // Provider fields.
    return Preconditions.checkNotNull(module.provideQuestionnaireBuilder(resources, types, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireRepository get() {
    // Each call resolves all three providers again and asks the module again; nothing is kept
    // between calls.
    return provideQuestionnaire(module, resourcesProvider.get(), typesProvider.get(), repositoryProvider.get());
  }
}
