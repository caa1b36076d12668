package com.taldeza.va.injection.factories;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.OFEEventExternalReferenceRealmInterface;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService2;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.Preconditions;

/**
 * Supplies a QuestionnairePresenter built by OnBoardingModule from five dependencies, each held in
 * its own g.a.a field. The field names do not match their types: appSession holds
 * DisabledFeatureFlags and runtimeEnvironment holds EventBus.
 */
public final class VnaPresenterFactory implements g.a.a {
	private final OnBoardingModule module;
	private final g.a.a<QuestionnaireNavigator> questionnaireDataSource;
	private final g.a.a<DisabledFeatureFlags> appSession;
	private final g.a.a<QuestionnaireService2> questionnaireService;
	private final g.a.a<EventBus> runtimeEnvironment;
	private final g.a.a<OFEEventExternalReferenceRealmInterface> vnaDependencies;

	public VnaPresenterFactory(OnBoardingModule module,
							   g.a.a<QuestionnaireNavigator> questionnaireDataSourceProvider,
							   g.a.a<DisabledFeatureFlags> appSessionProvider,
							   g.a.a<QuestionnaireService2> questionnaireServiceProvider,
							   g.a.a<EventBus> runtimeEnvironmentProvider,
							   g.a.a<OFEEventExternalReferenceRealmInterface> vnaDependenciesProvider) {
		this.module = module;
		questionnaireDataSource = questionnaireDataSourceProvider;
		appSession = appSessionProvider;
		questionnaireService = questionnaireServiceProvider;
		runtimeEnvironment = runtimeEnvironmentProvider;
		vnaDependencies = vnaDependenciesProvider;
	}

	public static VnaPresenterFactory create(OnBoardingModule module,
											 g.a.a<QuestionnaireNavigator> questionnaireDataSourceProvider,
											 g.a.a<DisabledFeatureFlags> appSessionProvider,
											 g.a.a<QuestionnaireService2> questionnaireServiceProvider,
											 g.a.a<EventBus> runtimeEnvironmentProvider,
											 g.a.a<OFEEventExternalReferenceRealmInterface> vnaDependenciesProvider) {
		return new VnaPresenterFactory(module, questionnaireDataSourceProvider, appSessionProvider, questionnaireServiceProvider, runtimeEnvironmentProvider, vnaDependenciesProvider);
	}

	/**
	 * This static entry point lets callers that already hold plain instances bypass the g.a.a
	 * fields. A null from the module is never returned; it becomes a NullPointerException with the
	 * message below.
	 */
	public static QuestionnairePresenter provideVnaQuestionnairePresenter(OnBoardingModule instance, QuestionnaireNavigator questionnaireDataSource, DisabledFeatureFlags appSession, QuestionnaireService2 questionnaireService, EventBus runtimeEnvironment, OFEEventExternalReferenceRealmInterface voidOFEEventExternalReferenceRealmInterface) {
		return Preconditions.checkNotNull(instance.provideQuestionnaireQuestionsPresenter(questionnaireDataSource, appSession, questionnaireService, runtimeEnvironment, voidOFEEventExternalReferenceRealmInterface), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Every call fetches each dependency again, in parameter order, and asks the module for
	 * another presenter. Nothing is cached here.
	 */
	@Override
	public QuestionnairePresenter get() {
		return provideVnaQuestionnairePresenter(module, questionnaireDataSource.get(), appSession.get(), questionnaireService.get(), runtimeEnvironment.get(), vnaDependencies.get());
	}
}
