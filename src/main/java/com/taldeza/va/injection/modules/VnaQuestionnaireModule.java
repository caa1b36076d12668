/*
 * Builds the VNA questionnaire objects that the factories in this package expose: an API client,
 * the shared repository, a navigator, the answer service, two presenters and the two terms and
 * conditions helpers. Each method takes its dependencies as parameters and returns a new object;
 * the API is the exception and is whatever ServiceGenerator.create returns. State is therefore
 * shared only through the arguments that callers pass in. The two terms methods are static and
 * need no module instance, while the other six are instance methods reached through the factories'
 * module fields.
 */
package com.taldeza.va.injection.modules;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigatorImpl;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vna.VNAContract;
import com.taldeza.va.vna.VNAQuestionnaireDetailsPresenter;
import com.taldeza.va.vna.VNAQuestionnairePresenter;
import com.taldeza.va.vna.VNAQuestionnaireService;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

public class VnaQuestionnaireModule {

	/**
	 * Returns a VNAQuestionnaireService over the shared.questionnaire.service repository; the
	 * navigator parameter has the type that provideQuestionnaireDataSource returns.
	 */
	QuestionnaireAnswerService provideQuestionnaireService(QuestionnaireNavigator questionnaireDataSource, QuestionnaireRepository questionnaireGateway, EventBus runtimeEnvironment) {
		return new VNAQuestionnaireService(questionnaireDataSource, questionnaireGateway, runtimeEnvironment);
	}

	/**
	 * Returns the details presenter, not VNAQuestionnairePresenter; the two presenter classes
	 * built here are distinct and are exposed under different return types.
	 */
	QuestionnairePresenter provideVnaQuestionnairePresenter(QuestionnaireNavigator questionnaireDataSource, DisabledFeatureFlags appSession, QuestionnaireAnswerService questionnaireService, EventBus runtimeEnvironment, MainThreadExecutor vnaDependencies) {
		return new VNAQuestionnaireDetailsPresenter(questionnaireDataSource, appSession, questionnaireService, runtimeEnvironment, vnaDependencies);
	}

	QuestionnaireRepository provideQuestionnaireRepository(BearerAuthorization httpClient, QuestionnaireApi questionnaireApi, RequestExecutor serviceConnection, UserProfileStore dataStore) {
		// Constructs the shared.questionnaire.service repository, the one imported at the top,
		// directly from its four inputs.
		return new QuestionnaireRepository(httpClient, questionnaireApi, serviceConnection, dataStore);
	}

	/**
	 * Takes the questionnaire.state repository, written fully qualified because the
	 * shared.questionnaire.service one is imported under the same simple name.
	 */
	QuestionnaireNavigator provideQuestionnaireDataSource(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaireGateway, QuestionMapper questionnaireTypeProvider) {
		// The third constructor argument is fixed to true for every navigator this module builds.
		return new QuestionnaireNavigatorImpl(questionnaireGateway, questionnaireTypeProvider, true);
	}

	QuestionnaireApi provideQuestionnaireApi(ServiceGenerator serviceRegistry) {
		// Passes the interface's Class object and returns whatever the generator produces for it;
		// with no new expression here, object lifetime is up to ServiceGenerator.
		return serviceRegistry.create(QuestionnaireApi.class);
	}

	static TermsAndConditionsInteractor provideTermsAndConditionsConfig(FileManager sessionManager, EventBus runtimeEnvironment, AppConfigRepository appConfig) {
		// Reads the terms config and options from AppConfigRepository at build time and passes
		// those values, not the repository, to the implementation.
		return new TermsAndConditionsConfigImpl(sessionManager, runtimeEnvironment, appConfig.getTermsAndConditionsConfig(), appConfig.getTermsAndConditionsOptions());
	}

	static TermsAndConditionsNavigator provideTermsAndConditions(EventBus runtimeEnvironment, ProcessEventsManager dataSource) {
		// The two long arrays are fixed, one with a single element and one empty, and fresh arrays
		// are allocated for each navigator built.
		return new TermsAndConditionsImpl(runtimeEnvironment, dataSource, new long[]{158L}, new long[]{});
	}

	VNAContract provideVnaQuestionnaireInteractor(MainThreadExecutor vnaDependencies, TermsAndConditionsInteractor termsAndConditionsConfig, TermsAndConditionsNavigator termsAndConditions, EventBus runtimeEnvironment, QuestionnaireAnswerService questionnaireService) {
		// Returns a VNAQuestionnairePresenter typed as VNAContract, built from the executor, the
		// two terms helpers, the EventBus and the answer service.
		return new VNAQuestionnairePresenter(vnaDependencies, termsAndConditionsConfig, termsAndConditions, runtimeEnvironment, questionnaireService);
	}
}
