/*
 * Exposes VnaQuestionnaireModule.provideVnaQuestionnairePresenter as a javax.inject.Provider of
 * QuestionnairePresenter. The constructor or create stores the module and five providers. get()
 * fetches a QuestionnaireNavigator, DisabledFeatureFlags, a QuestionnaireAnswerService, an
 * EventBus and a MainThreadExecutor in that order. The static method passes them to the module and
 * rejects a null result with a NullPointerException.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.Preconditions;

/**
 * Same shape as the OnBoardingModule version, but bound to VnaQuestionnaireModule, whose method
 * returns a new VNAQuestionnaireDetailsPresenter each time.
 */
public final class VnaQuestionnairePresenterFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * Provides the QuestionnaireNavigator, the first argument to the details presenter.
	 */
	private final javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSource;
	/**
	 * Named appSession but provides DisabledFeatureFlags.
	 */
	private final javax.inject.Provider<DisabledFeatureFlags> appSession;
	private final javax.inject.Provider<QuestionnaireAnswerService> questionnaireService;
	/**
	 * Named runtimeEnvironment but provides the EventBus.
	 */
	private final javax.inject.Provider<EventBus> runtimeEnvironment;
	/**
	 * Provides the MainThreadExecutor passed last.
	 */
	private final javax.inject.Provider<MainThreadExecutor> vnaDependencies;

	public VnaQuestionnairePresenterFactory(VnaQuestionnaireModule module,
											javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
											javax.inject.Provider<DisabledFeatureFlags> appSessionProvider,
											javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider,
											javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
											javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider) {
		this.module = module;
		questionnaireDataSource = questionnaireDataSourceProvider;
		appSession = appSessionProvider;
		questionnaireService = questionnaireServiceProvider;
		runtimeEnvironment = runtimeEnvironmentProvider;
		vnaDependencies = vnaDependenciesProvider;
	}

	public static VnaQuestionnairePresenterFactory create(VnaQuestionnaireModule module,
														 javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
														 javax.inject.Provider<DisabledFeatureFlags> appSessionProvider,
														 javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider,
														 javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
														 javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider) {
		// Forwards to the constructor unchanged; the providers are not called until get().
		return new VnaQuestionnairePresenterFactory(module, questionnaireDataSourceProvider, appSessionProvider, questionnaireServiceProvider, runtimeEnvironmentProvider, vnaDependenciesProvider);
	}

	public static QuestionnairePresenter provideVnaQuestionnairePresenter(VnaQuestionnaireModule instance, QuestionnaireNavigator questionnaireDataSource, DisabledFeatureFlags appSession, QuestionnaireAnswerService questionnaireService, EventBus runtimeEnvironment, MainThreadExecutor vnaDependencies) {
		// The shown module method uses new, so this check passes; it is still the point where a
		// null result would throw.
		return Preconditions.checkNotNull(instance.provideVnaQuestionnairePresenter(questionnaireDataSource, appSession, questionnaireService, runtimeEnvironment, vnaDependencies), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnairePresenter get() {
		// Every call re-queries all five providers and returns a separate presenter object.
		return provideVnaQuestionnairePresenter(module, questionnaireDataSource.get(), appSession.get(), questionnaireService.get(), runtimeEnvironment.get(), vnaDependencies.get());
	}
}
