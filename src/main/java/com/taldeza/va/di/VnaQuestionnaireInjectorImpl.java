package com.taldeza.va.di;

import com.taldeza.va.injection.modules.QuestionnaireApiFactory;
//pending import com.taldeza.va.injection.modules.QuestionnaireDataSourceFactory;
import com.taldeza.va.injection.modules.QuestionnaireRepositoryFactory;
import com.taldeza.va.injection.modules.QuestionnaireServiceFactory;
import com.taldeza.va.injection.modules.VnaQuestionnaireInjector;
import com.taldeza.va.injection.modules.VnaQuestionnaireModule;
//pending import com.taldeza.va.injection.modules.VnaQuestionnairePresenterFactory;
import com.taldeza.va.questionnaire.state.QuestionnaireNavigator;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi2;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireRepository;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService2;
import com.taldeza.va.vhr.questionnaire.presenter.QuestionnairePresenter;
//pending import com.taldeza.va.vna.VNAQuestionnaireActivity;
//pending import com.taldeza.va.vna.VNAQuestionnaireActivityInjector;
//pending import com.taldeza.va.vna.VnaQuestionnaireScreen;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for VnaQuestionnaireInjector, built from VnaQuestionnaireModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class VnaQuestionnaireInjectorImpl implements VnaQuestionnaireInjector {
  private final DaggerApplicationComponent root;

  private final VnaQuestionnaireModule module;

  Provider<QuestionnaireNavigator> questionnaireNavigatorProvider;
  Provider<QuestionnaireApi2> questionnaireApi2Provider;
  Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
  Provider<QuestionnaireService2> questionnaireService2Provider;
  Provider<QuestionnairePresenter> questionnairePresenterProvider;

  VnaQuestionnaireInjectorImpl(DaggerApplicationComponent root, VnaQuestionnaireModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
//pending     this.questionnaireNavigatorProvider = QuestionnaireDataSourceFactory.create(module, root.MISSING_QuestionnaireRepositoryProvider, root.questionMapperProvider);
    this.questionnaireApi2Provider = QuestionnaireApiFactory.create(module, root.serviceGeneratorProvider);
    this.questionnaireRepositoryProvider = QuestionnaireRepositoryFactory.create(module, root.bearerAuthorizationProvider, questionnaireApi2Provider, root.requestExecutorProvider, root.userProfileStoreProvider);
    this.questionnaireService2Provider = QuestionnaireServiceFactory.create(module, questionnaireNavigatorProvider, questionnaireRepositoryProvider, root.eventBusProvider);
//pending     this.questionnairePresenterProvider = VnaQuestionnairePresenterFactory.create(module, questionnaireNavigatorProvider, root.disabledFeatureFlagsProvider, questionnaireService2Provider, root.eventBusProvider, root.mainThreadExecutorProvider);
  }

//pending   @Override
//pending   public void injectVnaQuestionnaireScreen(VnaQuestionnaireScreen instance) {
//pending     // VnaQuestionnaireScreen is not written yet; its members are set here once it is.
//pending   }

//pending   @Override
//pending   public void injectVnaQuestionnaireActivity(VNAQuestionnaireActivity instance) {
//pending     VNAQuestionnaireActivityInjector.injectPresenter(instance, questionnairePresenterProvider.get());
//pending   }
}
