/*
 * Adapts OnBoardingModule.provideQuestionnaireService to javax.inject.Provider, producing a
 * QuestionnaireAnswerService. The module and four dependency providers are stored once at
 * construction. Each get() resolves the navigator, the repository, the EventBus and the store in
 * that order. It then passes them to the static provideQuestionnaireService, which calls the
 * module and turns a null result into a NullPointerException.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import dagger.internal.Preconditions;

/**
 * Builds QuestionnaireAnswerService through OnBoardingModule. Unlike the QuestionnaireModule method,
 * this one also takes a VitalityAgeStore as its fourth argument. The repository here is the
 * shared.questionnaire.service type.
 */
public final class QuestionnaireServiceLocalFactory implements javax.inject.Provider {
	private final OnBoardingModule module;
	/**
	 * Named like a data source, but it holds a QuestionnaireNavigator provider; its value is the
	 * module's first argument.
	 */
	private final javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSource;
	private final javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
	/**
	 * EventBus provider, passed as the module's third argument.
	 */
	private final javax.inject.Provider<EventBus> runtimeEnvironment;
	/**
	 * VitalityAgeStore provider; its value goes last in the module call.
	 */
	private final javax.inject.Provider<VitalityAgeStore> localStoreProvider;

	public QuestionnaireServiceLocalFactory(OnBoardingModule module,
											javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
											javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
											javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
											javax.inject.Provider<VitalityAgeStore> storeProvider) {
		this.module = module;
		// Constructor parameter names differ from the fields they fill:
		// questionnaireDataSourceProvider goes into questionnaireDataSource and storeProvider into
		// localStoreProvider. Keep that mapping when reordering parameters.
		questionnaireDataSource = questionnaireDataSourceProvider;
		this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
		runtimeEnvironment = runtimeEnvironmentProvider;
		localStoreProvider = storeProvider;
	}

	/**
	 * Takes the same parameters in the same order as the constructor and adds no checks, so a null
	 * provider shows up only when get() dereferences it.
	 */
	public static QuestionnaireServiceLocalFactory create(OnBoardingModule module,
														  javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
														  javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
														  javax.inject.Provider<EventBus> runtimeEnvironmentProvider,
														  javax.inject.Provider<VitalityAgeStore> storeProvider) {
		return new QuestionnaireServiceLocalFactory(module, questionnaireDataSourceProvider, questionnaireRepositoryProvider, runtimeEnvironmentProvider, storeProvider);
	}

	public static QuestionnaireAnswerService provideQuestionnaireService(OnBoardingModule instance, QuestionnaireNavigator questionnaireDataSource, QuestionnaireRepository questionnaireRepository, EventBus runtimeEnvironment, VitalityAgeStore localStore) {
		// The module method shares this method's name but takes no module argument; a null result
		// fails here instead of reaching the caller.
		return Preconditions.checkNotNull(instance.provideQuestionnaireService(questionnaireDataSource, questionnaireRepository, runtimeEnvironment, localStore), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireAnswerService get() {
		// Each call evaluates the four provider get() calls left to right before the module call,
		// and keeps nothing between calls.
		return provideQuestionnaireService(module, questionnaireDataSource.get(), questionnaireRepositoryProvider.get(), runtimeEnvironment.get(), localStoreProvider.get());
	}
}
