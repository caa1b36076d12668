/*
 * Wires the questionnaire screens into the application graph. The constructor stores the root
 * component and QuestionnaireModule, then initialize() builds a provider for each module binding,
 * feeding earlier providers into later ones and borrowing the rest from the root. Each inject
 * method first runs the root's shared member injection for the base activity types, then sets the
 * screen-specific presenter taken from a provider's get() at that moment.
 */
package com.taldeza.va.di;

import com.taldeza.va.di.questionnaire.ProvideMwbPresenterFactory;
import com.taldeza.va.di.questionnaire.ProvideQuestionnaireFactory;
import com.taldeza.va.di.questionnaire.ProvideQuestionnaireServiceFactory;
import com.taldeza.va.di.questionnaire.ProvideQuestionnaireServiceHandlerFactory;
import com.taldeza.va.di.questionnaire.ProvideQuestionnaireServiceImplFactory;
import com.taldeza.va.di.questionnaire.ProvideQuestionsPresenterFactory;
import com.taldeza.va.di.questionnaire.ProvideTermsAndConditionsFactory;
import com.taldeza.va.di.questionnaire.ProvideTermsAndConditionsRepositoryFactory;
import com.taldeza.va.di.questionnaire.QuestionnaireInjector;
import com.taldeza.va.di.questionnaire.QuestionnaireModule;
import com.taldeza.va.mwb.MWBActivityInjector;
import com.taldeza.va.mwb.MWBBaseActivity;
import com.taldeza.va.mwb.MWBPresenter;
import com.taldeza.va.mwb.questions.MWBQuestionnaireActivity;
import com.taldeza.va.mwb.questions.MWBQuestionnaireActivityInjector;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireAnswerService;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for QuestionnaireInjector, built from QuestionnaireModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class QuestionnaireInjectorImpl implements QuestionnaireInjector {
  private final DaggerApplicationComponent root;

  private final QuestionnaireModule module;

  Provider<QuestionnaireNavigator> questionnaireNavigatorProvider;
  Provider<QuestionnaireApi> questionnaireApiProvider;
  Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
  Provider<QuestionnaireAnswerService> questionnaireAnswerServiceProvider;
  Provider<QuestionnairePresenter> questionnairePresenterProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<MWBPresenter> mWBPresenterProvider;

  QuestionnaireInjectorImpl(DaggerApplicationComponent root, QuestionnaireModule module) {
    this.root = root;
    this.module = module;
    // Must run after root and module are assigned, because every factory created in initialize()
    // reads them.
    initialize();
  }

  /**
   * The suppression covers the raw Provider cast applied to userProfileStoreProvider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Order matters here. Each line may only use providers assigned on earlier lines, because Java
    // passes the field's current value, which is still null for fields set later.
    this.questionnaireNavigatorProvider = ProvideQuestionnaireFactory.create(module, root.questionnaireRepositoryProvider, root.questionMapperProvider);
    this.questionnaireApiProvider = ProvideQuestionnaireServiceHandlerFactory.create(module, root.serviceGeneratorProvider);
    // Reuses the API provider from the line above. The root's user profile store provider is cast
    // to the raw type to fit the factory's parameter.
    this.questionnaireRepositoryProvider = ProvideQuestionnaireServiceImplFactory.create(module, root.bearerAuthorizationProvider, questionnaireApiProvider, root.requestExecutorProvider, (Provider) root.userProfileStoreProvider);
    // Combines the navigator and repository built above with the root's event bus and health
    // attribute store.
    this.questionnaireAnswerServiceProvider = ProvideQuestionnaireServiceFactory.create(module, questionnaireNavigatorProvider, questionnaireRepositoryProvider, root.eventBusProvider, root.healthAttributeStoreProvider);
    this.questionnairePresenterProvider = ProvideQuestionsPresenterFactory.create(module, questionnaireNavigatorProvider, root.disabledFeatureFlagsProvider, questionnaireAnswerServiceProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
    // These two terms bindings take no module argument and draw only on root providers.
    this.termsAndConditionsInteractorProvider = ProvideTermsAndConditionsRepositoryFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = ProvideTermsAndConditionsFactory.create(root.eventBusProvider, root.processEventsManagerProvider);
    // Built last because it depends on the terms providers and the answer service provider
    // assigned above.
    this.mWBPresenterProvider = ProvideMwbPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, root.eventBusProvider, questionnaireAnswerServiceProvider);
  }

  @Override
  public void inject(MWBQuestionnaireActivity instance) {
    // Root member injection runs before the presenter is set, so base-class fields are filled
    // first.
    root.injectBaseActivityMembers(instance);
    root.injectBaseErrorViewMembers(instance);
    MWBQuestionnaireActivityInjector.injectPresenter(instance, questionnairePresenterProvider.get());
  }

  @Override
  public void injectBaseActivity(MWBBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    MWBActivityInjector.setPresenter(instance, mWBPresenterProvider.get());
    // The navigator slot receives the root EventBus, not a separate navigator object.
    MWBActivityInjector.setNavigator(instance, root.eventBusProvider.get());
  }
}
