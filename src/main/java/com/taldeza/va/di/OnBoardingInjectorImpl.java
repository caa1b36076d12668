/*
 * Builds the onboarding object graph and uses it to inject six screen types. The constructor
 * stores the root component and the module, then initialize assigns thirteen providers once. Each
 * provider is composed from root providers and from providers assigned earlier in the same method.
 * Each inject method first has the root component set the shared base members, then calls get() on
 * this graph's providers and hands the results to that screen's own injector or binder. Only the
 * questionnaire repository is cached for the life of this object; the other providers are not
 * cached here, so each injection calls their get() again.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.factories.OnBoardingInjector;
import com.taldeza.va.injection.factories.OnBoardingModule;
import com.taldeza.va.injection.factories.ProvideAlternateTermsAndConditionsFactory;
import com.taldeza.va.injection.factories.ProvideVHRInfoTextContractFactory;
import com.taldeza.va.injection.factories.ProvideDisclaimerPresenterFactory;
import com.taldeza.va.injection.factories.ProvideLandingPresenterFactory;
import com.taldeza.va.injection.factories.ProvideVHRLandingContractFactory;
import com.taldeza.va.injection.factories.ProvideQuestionnaireFactory;
import com.taldeza.va.injection.factories.ProvideQuestionnaireServiceFactory;
import com.taldeza.va.injection.factories.ProvideQuestionnaireServiceLocatorFactory;
import com.taldeza.va.injection.factories.ProvideQuestionnaireSelectionFactory;
import com.taldeza.va.injection.factories.ProvideTermsFactory;
import com.taldeza.va.injection.factories.QuestionnaireGatewayFactory;
import com.taldeza.va.injection.factories.QuestionnaireServiceLocalFactory;
import com.taldeza.va.injection.factories.VnaPresenterFactory;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
import com.taldeza.va.vhr.LearnMoreActivityInjector;
import com.taldeza.va.vhr.OnBoardingActivityInjector;
import com.taldeza.va.vhr.VHRLearnMoreActivity;
import com.taldeza.va.vhr.VHROnBoardingActivity;
//pending import com.taldeza.va.vhr.VHRSummaryActivity;
import com.taldeza.va.vhr.content.VHRInfoTextContract;
import com.taldeza.va.vhr.disclaimer.VHRDisclaimerActivity;
import com.taldeza.va.vhr.disclaimer.VHRDisclaimerActivityInjector;
import com.taldeza.va.vhr.landing.VHRLandingActivityInjector;
import com.taldeza.va.vhr.landing.VHRLandingContract;
import com.taldeza.va.vhr.landing.VHRLandingScreen;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.vhr.questions.VHRQuestionnaireActivity;
import com.taldeza.va.vhr.questions.VHRQuestionnaireActivityBinder;
import com.taldeza.va.vhr.questions.VHRQuestionnaireCompletedActivity;
import com.taldeza.va.vhr.questions.VHRQuestionnaireCompletedActivityBinder;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for OnBoardingInjector, built from OnBoardingModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class OnBoardingInjectorImpl implements OnBoardingInjector {
  /**
   * Source of every binding this graph does not define, and of the shared member injectors each
   * inject method calls first.
   */
  private final DaggerApplicationComponent root;

  /**
   * Passed to every module-backed factory in initialize; the terms interactor and terms navigator
   * factories are created without it.
   */
  private final OnBoardingModule module;

  /**
   * These fields are not final because initialize, not the constructor body, assigns them; each
   * stays null until initialize has run.
   */
  Provider<VHRInfoTextContract> vHRInfoTextContractProvider;
  Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
  Provider<QuestionnaireNavigator> questionnaireNavigatorProvider;
  Provider<QuestionnaireApi> questionnaireApiProvider;
  /**
   * Fully qualified because the imported QuestionnaireRepository is the questionnaire.state type;
   * this is the service-package type, a separate binding.
   */
  Provider<com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository> questionnaireRepositoryQuestionnaireServiceProvider;
  Provider<QuestionnaireAnswerService> questionnaireAnswerServiceProvider;
  Provider<QuestionnairePresenter> questionnairePresenterProvider;
  Provider<QuestionnaireSelection> questionnaireSelectionProvider;
  Provider<QuestionnaireController> questionnaireControllerProvider;
  Provider<VHRLandingContract> vHRLandingContractProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<TermsAndConditionsWithoutButtonPresenter> termsAndConditionsWithoutButtonPresenterProvider;

  /**
   * initialize must come after both assignments, since every factory it creates reads root or
   * module; calling it first would pass null to those factories.
   */
  OnBoardingInjectorImpl(DaggerApplicationComponent root, OnBoardingModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  /**
   * Assignments follow dependency order: a factory receives the field's current value, so moving a
   * line above the one that assigns a provider it takes would pass null to that factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.vHRInfoTextContractProvider = ProvideVHRInfoTextContractFactory.create(module, root.contextProvider);
    // DoubleCheck keeps the first repository it builds and returns it on later calls. The
    // navigator, selection and controller providers below all receive this same cached provider,
    // so they resolve to one QuestionnaireRepository per graph.
    this.questionnaireRepositoryProvider = DoubleCheck.provider(QuestionnaireGatewayFactory.create(module, root.dataStoreProvider, root.questionMapperProvider, root.questionnaireResponseProvider));
    this.questionnaireNavigatorProvider = ProvideQuestionnaireFactory.create(module, questionnaireRepositoryProvider, root.questionMapperProvider);
    this.questionnaireApiProvider = ProvideQuestionnaireServiceLocatorFactory.create(module, root.serviceGeneratorProvider);
    // Joins the root's authorization, request executor and profile store with the QuestionnaireApi
    // provider assigned just above.
    this.questionnaireRepositoryQuestionnaireServiceProvider = ProvideQuestionnaireServiceFactory.create(module, root.bearerAuthorizationProvider, questionnaireApiProvider, root.requestExecutorProvider, root.userProfileStoreProvider);
    this.questionnaireAnswerServiceProvider = QuestionnaireServiceLocalFactory.create(module, questionnaireNavigatorProvider, questionnaireRepositoryQuestionnaireServiceProvider, root.eventBusProvider, root.vitalityAgeStoreProvider);
    // The presenter takes the navigator directly and again through the answer service; both lead
    // back to the cached repository.
    this.questionnairePresenterProvider = VnaPresenterFactory.create(module, questionnaireNavigatorProvider, root.disabledFeatureFlagsProvider, questionnaireAnswerServiceProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
    this.questionnaireSelectionProvider = ProvideQuestionnaireSelectionFactory.create(module, questionnaireRepositoryProvider);
    // Yields a QuestionnaireController whatever the factory is called. It uses
    // root.questionnaireServiceProvider, a root binding distinct from the service-package
    // repository built above, together with the local info-text contract and the cached
    // repository.
    this.questionnaireControllerProvider = ProvideLandingPresenterFactory.create(module, vHRInfoTextContractProvider, root.questionnaireServiceProvider, root.eventBusProvider, root.mainThreadExecutorProvider, questionnaireRepositoryProvider);
    this.vHRLandingContractProvider = ProvideVHRLandingContractFactory.create(module, root.eventBusProvider, root.healthInformationPresenterProvider, root.vitalityAgeDataSourceProvider, root.appPreferencesProvider);
    // These two terms factories take only root providers. The disclaimer presenter below joins
    // their providers with the module.
    this.termsAndConditionsInteractorProvider = ProvideAlternateTermsAndConditionsFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = ProvideTermsFactory.create(root.eventBusProvider, root.processEventsManagerProvider);
    this.termsAndConditionsWithoutButtonPresenterProvider = ProvideDisclaimerPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, root.eventBusProvider);
  }

  /**
   * Learn-more and on-boarding screens both draw a presenter from vHRInfoTextContractProvider,
   * which is not cached, so each injection calls its factory again.
   */
  @Override
  public void injectLearnMore(VHRLearnMoreActivity instance) {
    root.injectBaseActivityMembers(instance);
    LearnMoreActivityInjector.injectAppConfigRepository(instance, root.appConfigRepositoryProvider.get());
    LearnMoreActivityInjector.injectPresenter(instance, vHRInfoTextContractProvider.get());
  }

  @Override
  public void injectOnBoarding(VHROnBoardingActivity instance) {
    root.injectBaseActivityMembers(instance);
    OnBoardingActivityInjector.injectPresenter(instance, vHRInfoTextContractProvider.get());
    OnBoardingActivityInjector.injectEligibilityChecker(instance, root.disabledFeatureFlagsProvider.get());
  }

  /**
   * Questionnaire and landing screens also receive error-view members from the root, right after
   * the base activity members.
   */
  @Override
  public void injectQuestionnaire(VHRQuestionnaireActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectBaseErrorViewMembers(instance);
    VHRQuestionnaireActivityBinder.setPresenter(instance, questionnairePresenterProvider.get());
  }

  /**
   * The completed screen gets a QuestionnaireSelection built over the same cached repository
   * provider as the questionnaire screens of this graph.
   */
  @Override
  public void injectQuestionnaireCompleted(VHRQuestionnaireCompletedActivity instance) {
    root.injectBaseActivityMembers(instance);
    VHRQuestionnaireCompletedActivityBinder.setPresenter(instance, questionnaireSelectionProvider.get());
  }

  /**
   * Two separate members are set here, a controller and a landing contract; the contract is built
   * from the module and root providers alone.
   */
  @Override
  public void injectLandingView(VHRLandingScreen instance) {
    root.injectBaseActivityMembers(instance);
    root.injectBaseErrorViewMembers(instance);
    VHRLandingActivityInjector.setController(instance, questionnaireControllerProvider.get());
    VHRLandingActivityInjector.setContract(instance, vHRLandingContractProvider.get());
  }

  /**
   * Three root member injectors run, base activity first and then the two terms base types, before
   * the presenter is set; PartnerJourneyInjectorImpl's terms screen uses the same order.
   */
  @Override
  public void injectDisclaimer(VHRDisclaimerActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    root.injectBaseTermsActivityMembers(instance);
    VHRDisclaimerActivityInjector.setPresenter(instance, termsAndConditionsWithoutButtonPresenterProvider.get());
  }

//pending   @Override
//pending   public void injectSummary(VHRSummaryActivity instance) {
//pending     // VHRSummaryActivity is not written yet; its members are set here once it is.
//pending   }
}
