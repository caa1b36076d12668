/*
 * Supplies the vhr QuestionnairePresenter on demand. get resolves the main-thread executor, terms
 * interactor, terms navigator, event bus and questionnaire interactor, in the module method's
 * parameter order, calls provideQuestionnairePresenter on the stored module and rejects a null
 * result. The questionnaire interactor comes from provideQuestionnaireService, so building this
 * presenter also pulls in the navigator and both repositories behind it.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhr.QuestionnairePresenter;

import dagger.internal.Preconditions;

public final class ProvideQuestionnairePresenterFactory implements javax.inject.Provider {
    /**
     * Needed because provideQuestionnairePresenter is an instance method.
     */
    private final OnBoardingModule module;
    /**
     * Named userProvider but supplies the MainThreadExecutor passed first to the presenter.
     */
    private final javax.inject.Provider<MainThreadExecutor> userProvider;
    /**
     * Yields the terms interactor; which variant, main or alternate, depends on the provider given
     * here.
     */
    private final javax.inject.Provider<TermsAndConditionsInteractor> termsAndConditionsProvider;
    /**
     * Yields the terms navigator, despite the shorter name termsProvider.
     */
    private final javax.inject.Provider<TermsAndConditionsNavigator> termsProvider;
    private final javax.inject.Provider<EventBus> sessionProvider;
    /**
     * Yields the QuestionnaireInteractor, not the shared QuestionnaireService that the landing
     * presenter uses.
     */
    private final javax.inject.Provider<QuestionnaireInteractor> questionnaireServiceProvider;

    public ProvideQuestionnairePresenterFactory(OnBoardingModule module, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsAndConditionsProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<QuestionnaireInteractor> questionnaireServiceProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.termsAndConditionsProvider = termsAndConditionsProvider;
        this.termsProvider = termsProvider;
        this.sessionProvider = sessionProvider;
        this.questionnaireServiceProvider = questionnaireServiceProvider;
    }

    public static ProvideQuestionnairePresenterFactory create(OnBoardingModule module, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsAndConditionsProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<QuestionnaireInteractor> questionnaireServiceProvider) {
        return new ProvideQuestionnairePresenterFactory(module, userProvider, termsAndConditionsProvider, termsProvider, sessionProvider, questionnaireServiceProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static QuestionnairePresenter proxyProvideQuestionnairePresenter(OnBoardingModule instance, MainThreadExecutor user, TermsAndConditionsInteractor termsAndConditions, TermsAndConditionsNavigator terms, EventBus session, QuestionnaireInteractor questionnaireService) {
        QuestionnairePresenter proxyResult = instance.provideQuestionnairePresenter(user, termsAndConditions, terms, session, questionnaireService);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnairePresenter get() {
        // Resolves all five dependencies afresh on each call and constructs a new
        // QuestionnairePresenterImpl.
        return proxyProvideQuestionnairePresenter(module, userProvider.get(), termsAndConditionsProvider.get(), termsProvider.get(), sessionProvider.get(), questionnaireServiceProvider.get());
    }
}
