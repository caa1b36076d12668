/*
 * Supplies the QuestionnaireApi on demand: get takes a ServiceGenerator from its provider, asks
 * provideQuestionnaireServiceLocator on the stored module to create the API and rejects a null
 * result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;

import dagger.internal.Preconditions;

public final class ProvideQuestionnaireServiceLocatorFactory implements javax.inject.Provider {
    private final OnBoardingModule module;
    private final javax.inject.Provider<ServiceGenerator> clientProvider;

    public ProvideQuestionnaireServiceLocatorFactory(OnBoardingModule module, javax.inject.Provider<ServiceGenerator> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static ProvideQuestionnaireServiceLocatorFactory create(OnBoardingModule module, javax.inject.Provider<ServiceGenerator> clientProvider) {
        return new ProvideQuestionnaireServiceLocatorFactory(module, clientProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the ServiceGenerator returns null
     * from create.
     */
    public static QuestionnaireApi proxyProvideQuestionnaireServiceLocator(OnBoardingModule instance, ServiceGenerator client) {
        QuestionnaireApi proxyResult = instance.provideQuestionnaireServiceLocator(client);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireApi get() {
        // Resolves the ServiceGenerator on each call and asks it again for the API.
        return proxyProvideQuestionnaireServiceLocator(module, clientProvider.get());
    }
}
