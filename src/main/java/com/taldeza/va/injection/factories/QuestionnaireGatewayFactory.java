/*
 * Turns OnBoardingModule.provideVitalityQuestionnaire into a javax.inject.Provider of the
 * questionnaire.state QuestionnaireRepository. The constructor or create stores the module and
 * three dependency providers. Each get() call takes one value from each provider, left to right,
 * and passes them with the module to the static provideQuestionnaireGateway. That method calls the
 * module and rejects a null result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import dagger.internal.Preconditions;

/**
 * Supplies the com.taldeza.va.state QuestionnaireRepository, not the one in
 * shared.questionnaire.service. Both names occur across these files, so check the import before
 * swapping types.
 */
public final class QuestionnaireGatewayFactory implements javax.inject.Provider {
	private final OnBoardingModule module;
	/**
	 * Despite its name, this holds a DataStore provider; its value becomes the memberProfile
	 * argument, the first one the module receives.
	 */
	private final javax.inject.Provider<DataStore> memberProfileProvider;
	/**
	 * Supplies the QuestionMapper that is passed to the module as its second argument.
	 */
	private final javax.inject.Provider<QuestionMapper> questionnaireTypeProvider;
	private final javax.inject.Provider<QuestionnaireResponse> questionnaireResponseProvider;

	public QuestionnaireGatewayFactory(OnBoardingModule module,
									   javax.inject.Provider<DataStore> memberProfileProvider,
									   javax.inject.Provider<QuestionMapper> questionnaireTypeProvider,
									   javax.inject.Provider<QuestionnaireResponse> questionnaireResponseProvider) {
		this.module = module;
		this.memberProfileProvider = memberProfileProvider;
		this.questionnaireTypeProvider = questionnaireTypeProvider;
		this.questionnaireResponseProvider = questionnaireResponseProvider;
	}

	public static QuestionnaireGatewayFactory create(OnBoardingModule module, javax.inject.Provider<DataStore> memberProfileProvider, javax.inject.Provider<QuestionMapper> questionnaireTypeProvider, javax.inject.Provider<QuestionnaireResponse> questionnaireResponseProvider) {
		return new QuestionnaireGatewayFactory(module, memberProfileProvider, questionnaireTypeProvider, questionnaireResponseProvider);
	}

	public static QuestionnaireRepository provideQuestionnaireGateway(OnBoardingModule instance, DataStore memberProfile, QuestionMapper questionnaireType, QuestionnaireResponse questionnaireResponse) {
		// Preconditions.checkNotNull throws NullPointerException with this message if the module
		// returns null, so neither this method nor get() ever hands back null.
		return Preconditions.checkNotNull(instance.provideVitalityQuestionnaire(memberProfile, questionnaireType, questionnaireResponse), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public QuestionnaireRepository get() {
		// Nothing is cached: every call asks all three providers again and calls the module again,
		// so whether instances are shared depends on those providers and on the module.
		return provideQuestionnaireGateway(module, memberProfileProvider.get(), questionnaireTypeProvider.get(), questionnaireResponseProvider.get());
	}
}
