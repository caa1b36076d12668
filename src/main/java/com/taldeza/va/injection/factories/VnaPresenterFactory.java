/*
 * Wraps OnBoardingModule.provideQuestionnaireQuestionsPresenter as a javax.inject.Provider that
 * yields a QuestionnairePresenter. The constructor or create records the module plus five
 * dependency providers. get() draws one value from each provider in field order and forwards them
 * through the static provideVnaQuestionnairePresenter to the module. The class name, the static
 * method name and the module method name all differ, so trace presenter construction by the module
 * method name.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.Preconditions;

/**
 * Supplies a QuestionnairePresenter built by OnBoardingModule from five dependencies, each held in
 * its own javax.inject.Provider field. The field names do not match their types: appSession holds
 * DisabledFeatureFlags and runtimeEnvironment holds EventBus.
 */
public final class VnaPresenterFactory implements javax.inject.Provider {
	private final OnBoardingModule module;
	/**
	 * Provider of the QuestionnaireNavigator that the module receives first.
	 */
	private final javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSource;
	private final javax.inject.Provider<DisabledFeatureFlags> appSession;
	/**
	 * Supplies the QuestionnaireAnswerService, the module's third argument.
	 */
	private final javax.inject.Provider<QuestionnaireAnswerService> questionnaireService;
	private final javax.inject.Provider<EventBus> runtimeEnvironment;
	/**
	 * Holds a MainThreadExecutor provider; its value becomes the module's last argument.
	 */
	private final javax.inject.Provider<MainThreadExecutor> vnaDependencies;

	public VnaPresenterFactory(OnBoardingModule module,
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

	public static VnaPresenterFactory create(OnBoardingModule module,
											 javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
											 javax.inject.Provider<DisabledFeatureFlags> appSessionProvider,
											 javax.inject.Provider<QuestionnaireAnswerService> questionnaireServiceProvider,
											 javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
											 javax.inject.Provider<MainThreadExecutor> vnaDependenciesProvider) {
		// Forwards to the constructor without null checks; the providers are not called until
		// get().
		return new VnaPresenterFactory(module, questionnaireDataSourceProvider, appSessionProvider, questionnaireServiceProvider, runtimeEnvironmentProvider, vnaDependenciesProvider);
	}

	/**
	 * This static entry point lets callers that already hold plain instances bypass the javax.inject.Provider
	 * fields. A null from the module is never returned; it becomes a NullPointerException with the
	 * message below.
	 */
	public static QuestionnairePresenter provideVnaQuestionnairePresenter(OnBoardingModule instance, QuestionnaireNavigator questionnaireDataSource, DisabledFeatureFlags appSession, QuestionnaireAnswerService questionnaireService, EventBus runtimeEnvironment, MainThreadExecutor voidOFEEventExternalReferenceRealmInterface) {
		// The MainThreadExecutor parameter is passed unchanged as the module's fifth argument,
		// whatever its name; get() fills it from the vnaDependencies field.
		return Preconditions.checkNotNull(instance.provideQuestionnaireQuestionsPresenter(questionnaireDataSource, appSession, questionnaireService, runtimeEnvironment, voidOFEEventExternalReferenceRealmInterface), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnairePresenter get() {
		// Six values reach the static method in its parameter order: the module first, then the
		// five provider results, each fetched fresh on every call.
		return provideVnaQuestionnairePresenter(module, questionnaireDataSource.get(), appSession.get(), questionnaireService.get(), runtimeEnvironment.get(), vnaDependencies.get());
	}
}
