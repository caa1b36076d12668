/*
 * Supplies the landing presenter, typed as QuestionnaireController, on demand. The constructor
 * stores a module instance and five providers; get resolves the info-text contract, questionnaire
 * service, event bus, main-thread executor and state repository in the module method's parameter
 * order, calls provideLandingPresenter and rejects a null result. The imported
 * QuestionnaireRepository is the questionnaire.state type, matching the fully qualified parameter
 * in the module.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.vhr.content.VHRInfoTextContract;

import dagger.internal.Preconditions;

public final class ProvideLandingPresenterFactory implements javax.inject.Provider {
    /**
     * Needed because provideLandingPresenter is an instance method.
     */
    private final OnBoardingModule module;
    private final javax.inject.Provider<VHRInfoTextContract> viewProvider;
    private final javax.inject.Provider<QuestionnaireService> questionnaireServiceProvider;
    private final javax.inject.Provider<EventBus> sessionProvider;
    /**
     * Named userProvider but supplies the MainThreadExecutor passed as mainThreadExecutor.
     */
    private final javax.inject.Provider<MainThreadExecutor> userProvider;
    /**
     * Must supply the questionnaire.state repository; a provider of the shared-service repository
     * of the same simple name would not match this type.
     */
    private final javax.inject.Provider<QuestionnaireRepository> questionnaireProvider;

    public ProvideLandingPresenterFactory(OnBoardingModule module, javax.inject.Provider<VHRInfoTextContract> viewProvider, javax.inject.Provider<QuestionnaireService> questionnaireServiceProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.questionnaireServiceProvider = questionnaireServiceProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.questionnaireProvider = questionnaireProvider;
    }

    public static ProvideLandingPresenterFactory create(OnBoardingModule module, javax.inject.Provider<VHRInfoTextContract> viewProvider, javax.inject.Provider<QuestionnaireService> questionnaireServiceProvider, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<QuestionnaireRepository> questionnaireProvider) {
        return new ProvideLandingPresenterFactory(module, viewProvider, questionnaireServiceProvider, sessionProvider, userProvider, questionnaireProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static QuestionnaireController proxyProvideLandingPresenter(OnBoardingModule instance, VHRInfoTextContract view, QuestionnaireService service, EventBus session, MainThreadExecutor mainThreadExecutor, QuestionnaireRepository questionnaire) {
        QuestionnaireController proxyResult = instance.provideLandingPresenter(view, service, session, mainThreadExecutor, questionnaire);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public QuestionnaireController get() {
        // Each call resolves all five dependencies anew and yields a newly constructed
        // VHRLandingPresenter.
        return proxyProvideLandingPresenter(module, viewProvider.get(), questionnaireServiceProvider.get(), sessionProvider.get(), userProvider.get(), questionnaireProvider.get());
    }
}
