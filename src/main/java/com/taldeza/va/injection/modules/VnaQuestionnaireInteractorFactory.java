/*
 * Wraps VnaQuestionnaireModule.provideVnaQuestionnaireInteractor as a javax.inject.Provider of
 * VNAContract. It keeps the module and five providers. get() fetches a MainThreadExecutor, a
 * TermsAndConditionsInteractor, a TermsAndConditionsNavigator, an EventBus and a
 * QuestionnaireAnswerService in that order. The static method hands them to the module, which
 * builds a new VNAQuestionnairePresenter, so callers see only the VNAContract type.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vna.VNAContract;
import dagger.internal.Preconditions;

/**
 * Supplies VNAContract, backed by a VNAQuestionnairePresenter from VnaQuestionnaireModule. Its two
 * terms dependencies have the types that TermsAndConditionsConfigFactory and
 * TermsAndConditionsFactory supply.
 */
public final class VnaQuestionnaireInteractorFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * Provides the MainThreadExecutor that the presenter receives first.
	 */
	private final javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider;
	/**
	 * Provides the TermsAndConditionsInteractor, which the module builds as a
	 * TermsAndConditionsConfigImpl.
	 */
	private final javax.inject.Provider<TermsAndConditionsInteractor> termsConfigProvider;
	/**
	 * Provides the TermsAndConditionsNavigator, which the module builds as a
	 * TermsAndConditionsImpl.
	 */
	private final javax.inject.Provider<TermsAndConditionsNavigator> termsPolicyProvider;
	/**
	 * EventBus provider, passed as the fourth argument.
	 */
	private final javax.inject.Provider<EventBus> runtimeEnvironmentProvider;
	/**
	 * Provides the QuestionnaireAnswerService, passed last to the presenter.
	 */
	private final javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider;

	public VnaQuestionnaireInteractorFactory(VnaQuestionnaireModule module,
											 javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider,
											 javax.inject.Provider<TermsAndConditionsInteractor> termsConfigProvider,
											 javax.inject.Provider<TermsAndConditionsNavigator> termsPolicyProvider,
											 javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
											 javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider) {
		this.module = module;
		this.vnaDependenciesProvider = vnaDependenciesProvider;
		this.termsConfigProvider = termsConfigProvider;
		this.termsPolicyProvider = termsPolicyProvider;
		this.runtimeEnvironmentProvider = runtimeEnvironmentProvider;
		this.questionnaireServiceProvider = questionnaireServiceProvider;
	}

	public static VnaQuestionnaireInteractorFactory create(VnaQuestionnaireModule module,
											  javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider,
											  javax.inject.Provider<TermsAndConditionsInteractor> termsConfigProvider,
											  javax.inject.Provider<TermsAndConditionsNavigator> termsPolicyProvider,
											  javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
											  javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider) {
		// Forwards to the constructor unchanged; none of the providers is called here.
		return new VnaQuestionnaireInteractorFactory(module, vnaDependenciesProvider, termsConfigProvider, termsPolicyProvider, runtimeEnvironmentProvider, questionnaireServiceProvider);
	}

	public static VNAContract provideVnaQuestionnaireInteractor(VnaQuestionnaireModule instance, MainThreadExecutor vnaDependencies, TermsAndConditionsInteractor termsConfig, TermsAndConditionsNavigator termsPolicy, EventBus runtimeEnvironment, QuestionnaireAnswerService questionnaireService) {
		// A null from the module becomes a NullPointerException with this message; the shown
		// module method uses new, so it does not return null.
		return Preconditions.checkNotNull(instance.provideVnaQuestionnaireInteractor(vnaDependencies, termsConfig, termsPolicy, runtimeEnvironment, questionnaireService), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public VNAContract get() {
		// Fetches all five dependencies on every call, and each call produces a separate
		// presenter.
		return provideVnaQuestionnaireInteractor(module, vnaDependenciesProvider.get(), termsConfigProvider.get(), termsPolicyProvider.get(), runtimeEnvironmentProvider.get(), questionnaireServiceProvider.get());
	}
}
