/*
 * Supplies dependencies to the two VNA questionnaire screens. initialize builds eight local
 * providers in dependency order: the API provider feeds the repository provider, which together
 * with the navigator provider feeds the answer service provider; that service provider then feeds
 * both presenter providers, and the VNA contract also takes the two terms providers. Each inject
 * method sets base activity members through the root, then runs a second root helper, then sets
 * the screen's presenter from a local provider.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.modules.QuestionnaireApiFactory;
import com.taldeza.va.injection.modules.QuestionnaireDataSourceFactory;
import com.taldeza.va.injection.modules.QuestionnaireRepositoryFactory;
import com.taldeza.va.injection.modules.QuestionnaireServiceFactory;
import com.taldeza.va.injection.modules.TermsAndConditionsConfigFactory;
import com.taldeza.va.injection.modules.TermsAndConditionsFactory;
import com.taldeza.va.injection.modules.VnaQuestionnaireInjector;
import com.taldeza.va.injection.modules.VnaQuestionnaireInteractorFactory;
import com.taldeza.va.injection.modules.VnaQuestionnaireModule;
import com.taldeza.va.injection.modules.VnaQuestionnairePresenterFactory;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import com.taldeza.va.vna.VNAContract;
import com.taldeza.va.vna.VNAInjector;
import com.taldeza.va.vna.VNAQuestionnaireActivity;
import com.taldeza.va.vna.VNAQuestionnaireActivityInjector;
import com.taldeza.va.vna.VnaQuestionnaireScreen;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for VnaQuestionnaireInjector, built from VnaQuestionnaireModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class VnaQuestionnaireInjectorImpl implements VnaQuestionnaireInjector {
  /**
   * Supplies every root provider and the base, terms and error-view inject helpers.
   */
  private final DaggerApplicationComponent root;

  private final VnaQuestionnaireModule module;

  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<QuestionnaireNavigator> questionnaireNavigatorProvider;
  Provider<QuestionnaireApi> questionnaireApiProvider;
  Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
  Provider<QuestionnaireAnswerService> questionnaireAnswerServiceProvider;
  Provider<VNAContract> vNAContractProvider;
  Provider<QuestionnairePresenter> questionnairePresenterProvider;

  /**
   * Local providers are null until initialize runs, so it must complete before either inject
   * method is called.
   */
  VnaQuestionnaireInjectorImpl(DaggerApplicationComponent root, VnaQuestionnaireModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.termsAndConditionsInteractorProvider = TermsAndConditionsConfigFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = TermsAndConditionsFactory.create(root.eventBusProvider, root.processEventsManagerProvider);
    // Reads the root component's questionnaireRepositoryProvider, not the local field of the same
    // name that is assigned two steps later.
    this.questionnaireNavigatorProvider = QuestionnaireDataSourceFactory.create(module, root.questionnaireRepositoryProvider, root.questionMapperProvider);
    // The API provider must be set before the repository provider, which receives its current
    // value.
    this.questionnaireApiProvider = QuestionnaireApiFactory.create(module, root.serviceGeneratorProvider);
    this.questionnaireRepositoryProvider = QuestionnaireRepositoryFactory.create(module, root.bearerAuthorizationProvider, questionnaireApiProvider, root.requestExecutorProvider, root.userProfileStoreProvider);
    // Needs questionnaireNavigatorProvider and the local repository provider already assigned;
    // both presenter providers below in turn receive this one.
    this.questionnaireAnswerServiceProvider = QuestionnaireServiceFactory.create(module, questionnaireNavigatorProvider, questionnaireRepositoryProvider, root.eventBusProvider);
    this.vNAContractProvider = VnaQuestionnaireInteractorFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, root.eventBusProvider, questionnaireAnswerServiceProvider);
    this.questionnairePresenterProvider = VnaQuestionnairePresenterFactory.create(module, questionnaireNavigatorProvider, root.disabledFeatureFlagsProvider, questionnaireAnswerServiceProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
  }

  @Override
  public void injectVnaQuestionnaireScreen(VnaQuestionnaireScreen instance) {
    root.injectBaseActivityMembers(instance);
    // Terms members are set between the base activity members and the VNA presenter.
    root.injectTermsBaseActivityMembers(instance);
    VNAInjector.injectPresenter(instance, vNAContractProvider.get());
    VNAInjector.injectBaseDependency(instance, root.eventBusProvider.get());
  }

  @Override
  public void injectVnaQuestionnaireActivity(VNAQuestionnaireActivity instance) {
    root.injectBaseActivityMembers(instance);
    // This screen gets error-view members instead of terms members, and its presenter shares the
    // navigator and answer service providers with the VNA contract.
    root.injectBaseErrorViewMembers(instance);
    VNAQuestionnaireActivityInjector.injectPresenter(instance, questionnairePresenterProvider.get());
  }
}
