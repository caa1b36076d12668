package com.taldeza.va.injection.factories;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;

import dagger.internal.Preconditions;

/**
 * Builds the shared.questionnaire.service repository. Go by the field types: questionnaireProvider
 * supplies the RequestExecutor and userProvider the UserProfileStore. Every get() asks all four
 * sources again.
 */
public final class ProvideQuestionnaireServiceFactory implements g.a.a {
    private final OnBoardingModule module;
    private final g.a.a<BearerAuthorization> sessionProvider;
    private final g.a.a<QuestionnaireApi> locatorProvider;
    private final g.a.a<RequestExecutor> questionnaireProvider;
    private final g.a.a<UserProfileStore> userProvider;

    public ProvideQuestionnaireServiceFactory(OnBoardingModule module, g.a.a<BearerAuthorization> sessionProvider, g.a.a<QuestionnaireApi> locatorProvider, g.a.a<RequestExecutor> questionnaireProvider, g.a.a<UserProfileStore> userProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.locatorProvider = locatorProvider;
        this.questionnaireProvider = questionnaireProvider;
        this.userProvider = userProvider;
    }

    public static ProvideQuestionnaireServiceFactory create(OnBoardingModule module, g.a.a<BearerAuthorization> sessionProvider, g.a.a<QuestionnaireApi> locatorProvider, g.a.a<RequestExecutor> questionnaireProvider, g.a.a<UserProfileStore> userProvider) {
        return new ProvideQuestionnaireServiceFactory(module, sessionProvider, locatorProvider, questionnaireProvider, userProvider);
    }

    /**
     * This calls provideQuestionnaireServiceImpl, not a method named provideQuestionnaireService.
     * A null result throws a NullPointerException with the message below.
     */
    public static QuestionnaireRepository proxyProvideQuestionnaireService(OnBoardingModule instance, BearerAuthorization session, QuestionnaireApi locator, RequestExecutor client, UserProfileStore user) {
        QuestionnaireRepository proxyResult = instance.provideQuestionnaireServiceImpl(session, locator, client, user);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireRepository get() {
        return proxyProvideQuestionnaireService(module, sessionProvider.get(), locatorProvider.get(), questionnaireProvider.get(), userProvider.get());
    }
}
