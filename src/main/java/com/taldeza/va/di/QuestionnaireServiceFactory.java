/*
 * Supplies the QuestionnaireService returned by AppModule.provideQuestionnaireServiceImpl, which
 * takes a bearer authorization, the questionnaire API, a request executor, the user profile store,
 * an event bus and a resource source. The factory keeps the module and six providers and fetches
 * one value from each provider on every get(). It passes them in that order to the static provide,
 * which throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.resourcecache.ResourceSource;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionnaireServiceFactory implements Provider<QuestionnaireService> {
    private final AppModule module;
    /**
     * The field names go by position, not by type: provider yields BearerAuthorization,
     * serviceProvider yields QuestionnaireApi, questionnaireProvider yields RequestExecutor and
     * clientProvider yields ResourceSource.
     */
    private final Provider<BearerAuthorization> provider;
    private final Provider<QuestionnaireApi> serviceProvider;
    private final Provider<RequestExecutor> questionnaireProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<EventBus> baseProvider;
    private final Provider<ResourceSource> clientProvider;

    public QuestionnaireServiceFactory(AppModule module, Provider<BearerAuthorization> provider, Provider<QuestionnaireApi> serviceProvider, Provider<RequestExecutor> questionnaireProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<EventBus> baseProvider, Provider<ResourceSource> clientProvider) {
        this.module = module;
        this.provider = provider;
        this.serviceProvider = serviceProvider;
        this.questionnaireProvider = questionnaireProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.baseProvider = baseProvider;
        this.clientProvider = clientProvider;
    }

    public static QuestionnaireServiceFactory create(AppModule module, Provider<BearerAuthorization> provider, Provider<QuestionnaireApi> serviceProvider, Provider<RequestExecutor> questionnaireProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<EventBus> baseProvider, Provider<ResourceSource> clientProvider) {
        return new QuestionnaireServiceFactory(module, provider, serviceProvider, questionnaireProvider, userProfileStoreProvider, baseProvider, clientProvider);
    }

    public static QuestionnaireService provide(AppModule module, BearerAuthorization auth, QuestionnaireApi service, RequestExecutor questionnaire, UserProfileStore userProfileStore, EventBus base, ResourceSource client) {
        // The parameters keep the constructor's order, so when the call comes through get(), auth
        // comes from provider and client comes from clientProvider.
        return Preconditions.checkNotNull(module.provideQuestionnaireServiceImpl(auth, service, questionnaire, userProfileStore, base, client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionnaireService get() {
        // Each call fetches all six dependencies again, the authorization first and the resource
        // source last, and calls the module again; nothing is cached here.
        return provide(module, provider.get(), serviceProvider.get(), questionnaireProvider.get(), userProfileStoreProvider.get(), baseProvider.get(), clientProvider.get());
    }
}
