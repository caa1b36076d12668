/*
 * Produces the QuestionnaireNavigator through
 * VnaQuestionnaireModule.provideQuestionnaireDataSource. It stores the module with providers for
 * the questionnaire.state QuestionnaireRepository and a QuestionMapper. get() reads both
 * providers, and the static method forwards the values to the module, which builds a
 * QuestionnaireNavigatorImpl with its third argument fixed to true.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import dagger.internal.Preconditions;

public final class QuestionnaireDataSourceFactory implements javax.inject.Provider {
	private final VnaQuestionnaireModule module;
	/**
	 * This is the questionnaire.state QuestionnaireRepository, the type
	 * QuestionnaireGatewayFactory supplies, not the shared.questionnaire.service one.
	 */
	private final javax.inject.Provider<QuestionnaireRepository> questionnaireGateway;
	private final javax.inject.Provider<QuestionMapper> questionnaireTypeProvider;

	public QuestionnaireDataSourceFactory(VnaQuestionnaireModule module,
										  javax.inject.Provider<QuestionnaireRepository> questionnaireGatewayProvider,
										  javax.inject.Provider<QuestionMapper> questionnaireTypeProvider) {
		this.module = module;
		questionnaireGateway = questionnaireGatewayProvider;
		this.questionnaireTypeProvider = questionnaireTypeProvider;
	}

	public static QuestionnaireDataSourceFactory create(VnaQuestionnaireModule module,
														javax.inject.Provider<QuestionnaireRepository> questionnaireGatewayProvider,
														javax.inject.Provider<QuestionMapper> questionnaireTypeProvider) {
		return new QuestionnaireDataSourceFactory(module, questionnaireGatewayProvider, questionnaireTypeProvider);
	}

	public static QuestionnaireNavigator provideQuestionnaireDataSource(VnaQuestionnaireModule instance, QuestionnaireRepository questionnaireGateway, QuestionMapper questionnaireTypeProvider) {
		// A new expression is never null, so with the shown module method this check always
		// passes. It still enforces the non-null contract with a NullPointerException.
		return Preconditions.checkNotNull(instance.provideQuestionnaireDataSource(questionnaireGateway, questionnaireTypeProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireNavigator get() {
		// Both providers are queried on each call, and the module uses new, so each get() yields a
		// separate QuestionnaireNavigatorImpl.
		return provideQuestionnaireDataSource(module, questionnaireGateway.get(), questionnaireTypeProvider.get());
	}
}
