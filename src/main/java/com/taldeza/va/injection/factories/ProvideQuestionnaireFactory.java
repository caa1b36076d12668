/*
 * Supplies the questionnaire navigator on demand: get takes a state repository and a question
 * mapper from its providers, calls provideQuestionnaire on the stored module and rejects a null
 * result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;

import dagger.internal.Preconditions;

public final class ProvideQuestionnaireFactory implements javax.inject.Provider {
    private final OnBoardingModule module;
    /**
     * Supplies the questionnaire.state repository, the type the navigator is built over.
     */
    private final javax.inject.Provider<QuestionnaireRepository> questionnaireProvider;
    /**
     * Named typeProvider but yields the QuestionMapper passed as the navigator's second argument.
     */
    private final javax.inject.Provider<QuestionMapper> typeProvider;

    public ProvideQuestionnaireFactory(OnBoardingModule module, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider, javax.inject.Provider<QuestionMapper> typeProvider) {
        this.module = module;
        this.questionnaireProvider = questionnaireProvider;
        this.typeProvider = typeProvider;
    }

    public static ProvideQuestionnaireFactory create(OnBoardingModule module, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider, javax.inject.Provider<QuestionMapper> typeProvider) {
        return new ProvideQuestionnaireFactory(module, questionnaireProvider, typeProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static QuestionnaireNavigator proxyProvideQuestionnaire(OnBoardingModule instance, QuestionnaireRepository questionnaire, QuestionMapper type) {
        QuestionnaireNavigator proxyResult = instance.provideQuestionnaire(questionnaire, type);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireNavigator get() {
        // Builds a new navigator on each call from freshly resolved inputs.
        return proxyProvideQuestionnaire(module, questionnaireProvider.get(), typeProvider.get());
    }
}
