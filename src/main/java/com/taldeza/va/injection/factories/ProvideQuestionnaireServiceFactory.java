/*
 * Supplies the shared-service QuestionnaireRepository on demand, not a QuestionnaireService
 * despite the class name. get resolves the bearer authorization, questionnaire API, request
 * executor and user profile store, calls provideQuestionnaireServiceImpl on the stored module and
 * rejects a null result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;

import dagger.internal.Preconditions;

public final class ProvideQuestionnaireServiceFactory implements javax.inject.Provider {
    private final OnBoardingModule module;
    /**
     * Named sessionProvider but supplies the BearerAuthorization passed first.
     */
    private final javax.inject.Provider<BearerAuthorization> sessionProvider;
    /**
     * Usually backed by ProvideQuestionnaireServiceLocatorFactory, the module's only source of
     * QuestionnaireApi.
     */
    private final javax.inject.Provider<QuestionnaireApi> locatorProvider;
    /**
     * Named questionnaireProvider but supplies the RequestExecutor passed as client.
     */
    private final javax.inject.Provider<RequestExecutor> questionnaireProvider;
    /**
     * Yields the UserProfileStore passed last.
     */
    private final javax.inject.Provider<UserProfileStore> userProvider;

    public ProvideQuestionnaireServiceFactory(OnBoardingModule module, javax.inject.Provider<BearerAuthorization> sessionProvider, javax.inject.Provider<QuestionnaireApi> locatorProvider, javax.inject.Provider<RequestExecutor> questionnaireProvider, javax.inject.Provider<UserProfileStore> userProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.locatorProvider = locatorProvider;
        this.questionnaireProvider = questionnaireProvider;
        this.userProvider = userProvider;
    }

    public static ProvideQuestionnaireServiceFactory create(OnBoardingModule module, javax.inject.Provider<BearerAuthorization> sessionProvider, javax.inject.Provider<QuestionnaireApi> locatorProvider, javax.inject.Provider<RequestExecutor> questionnaireProvider, javax.inject.Provider<UserProfileStore> userProvider) {
        return new ProvideQuestionnaireServiceFactory(module, sessionProvider, locatorProvider, questionnaireProvider, userProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static QuestionnaireRepository proxyProvideQuestionnaireService(OnBoardingModule instance, BearerAuthorization session, QuestionnaireApi locator, RequestExecutor client, UserProfileStore user) {
        QuestionnaireRepository proxyResult = instance.provideQuestionnaireServiceImpl(session, locator, client, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireRepository get() {
        // Argument order must match provideQuestionnaireServiceImpl: authorization, API, executor,
        // profile store.
        return proxyProvideQuestionnaireService(module, sessionProvider.get(), locatorProvider.get(), questionnaireProvider.get(), userProvider.get());
    }
}
