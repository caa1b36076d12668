/*
 * Supplies QuestionnaireSelection on demand by passing the state repository from its one provider
 * to provideQuestionnaireSelection on the stored module, rejecting a null result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;

import dagger.internal.Preconditions;

public final class ProvideQuestionnaireSelectionFactory implements javax.inject.Provider {
    private final OnBoardingModule module;
    /**
     * Supplies the questionnaire.state repository, not the shared-service one.
     */
    private final javax.inject.Provider<QuestionnaireRepository> questionnaireProvider;

    public ProvideQuestionnaireSelectionFactory(OnBoardingModule module, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider) {
        this.module = module;
        this.questionnaireProvider = questionnaireProvider;
    }

    public static ProvideQuestionnaireSelectionFactory create(OnBoardingModule module, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider) {
        return new ProvideQuestionnaireSelectionFactory(module, questionnaireProvider);
    }

    /**
     * Calls provideQuestionnaireSelection despite its own name; it throws a NullPointerException
     * with the given message if the result is null.
     */
    public static QuestionnaireSelection proxyProvideQuestionsAdapter(OnBoardingModule instance, QuestionnaireRepository questionnaire) {
        QuestionnaireSelection proxyResult = instance.provideQuestionnaireSelection(questionnaire);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireSelection get() {
        // Builds a new VHRQuestionnaireItem on each call.
        return proxyProvideQuestionsAdapter(module, questionnaireProvider.get());
    }
}
