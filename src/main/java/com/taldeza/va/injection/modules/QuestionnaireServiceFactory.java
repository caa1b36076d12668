/*
 * Connects VnaQuestionnaireModule.provideQuestionnaireService to javax.inject.Provider. It keeps
 * the module and providers for a QuestionnaireNavigator, the shared.questionnaire.service
 * QuestionnaireRepository and an EventBus. get() resolves them in that order, and the static
 * method passes them to the module, which returns a new VNAQuestionnaireService typed as
 * QuestionnaireAnswerService.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import dagger.internal.Preconditions;

/**
 * Supplies QuestionnaireAnswerService through VnaQuestionnaireModule from three dependencies. The
 * OnBoardingModule variant also takes a VitalityAgeStore.
 */
public final class QuestionnaireServiceFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * Holds a QuestionnaireNavigator provider, the type QuestionnaireDataSourceFactory produces.
	 */
	private final javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSource;
	/**
	 * The shared.questionnaire.service repository, the type QuestionnaireRepositoryFactory
	 * produces, not the questionnaire.state one.
	 */
	private final javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
	private final javax.inject.Provider<EventBus> runtimeEnvironment;

	public QuestionnaireServiceFactory(VnaQuestionnaireModule module,
									   javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
									   javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
									   javax.inject.Provider<EventBus> runtimeEnvironmentProvider) {
		this.module = module;
		questionnaireDataSource = questionnaireDataSourceProvider;
		this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
		runtimeEnvironment = runtimeEnvironmentProvider;
	}

	public static QuestionnaireServiceFactory create(VnaQuestionnaireModule module,
														javax.inject.Provider<QuestionnaireNavigator> questionnaireDataSourceProvider,
														javax.inject.Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
														javax.inject.Provider<EventBus> runtimeEnvironmentProvider) {
		return new QuestionnaireServiceFactory(module, questionnaireDataSourceProvider, questionnaireRepositoryProvider, runtimeEnvironmentProvider);
	}

	public static QuestionnaireAnswerService provideQuestionnaireService(VnaQuestionnaireModule instance, QuestionnaireNavigator questionnaireDataSource, QuestionnaireRepository questionnaireRepository, EventBus runtimeEnvironment) {
		// The module creates a VNAQuestionnaireService with new, so this check passes for the
		// shown module; a null would raise NullPointerException with this message.
		return Preconditions.checkNotNull(instance.provideQuestionnaireService(questionnaireDataSource, questionnaireRepository, runtimeEnvironment), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireAnswerService get() {
		// Nothing is cached: every call re-reads the three providers and builds another service.
		return provideQuestionnaireService(module, questionnaireDataSource.get(), questionnaireRepositoryProvider.get(), runtimeEnvironment.get());
	}
}
