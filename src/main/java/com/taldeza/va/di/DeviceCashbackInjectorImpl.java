/*
 * Fills the fields of the device cashback screens (landing, summary, add proof, proof item detail
 * and the purchase web screen) as a child graph of the root component. The constructor runs
 * initialize, which builds the module-bound providers in dependency order, each one able to take
 * root providers and providers built before it. Each inject method first has the root fill the
 * shared base activity members, then sets the screen's own fields through its injector helpers. It
 * calls get() on a provider only at that moment, so each screen receives whatever the provider
 * yields when it is injected.
 */
package com.taldeza.va.di;

import com.taldeza.va.devicecashback.addproof.DeviceCashbackAddProofActivity;
import com.taldeza.va.devicecashback.addproof.DeviceCashbackAddProofInjector;
import com.taldeza.va.devicecashback.addproof.DeviceCashbackProofItemDetailActivity;
import com.taldeza.va.devicecashback.addproof.DeviceCashbackProofItemDetailInjector;
import com.taldeza.va.devicecashback.di.DataInteractorFactory;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.devicecashback.di.DeviceCashbackModule;
import com.taldeza.va.devicecashback.di.LandingInteractorFactory;
import com.taldeza.va.devicecashback.di.ProofPresenterFactory;
import com.taldeza.va.devicecashback.di.PurchaseInteractorFactory;
import com.taldeza.va.devicecashback.di.PurchasePresenterFactory;
import com.taldeza.va.devicecashback.di.TermsInteractorFactory;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingActivity;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingInjector;
import com.taldeza.va.devicecashback.landing.DeviceCashbackLandingNavigatorInjector;
import com.taldeza.va.devicecashback.purchase.DevicePurchasePresenter;
import com.taldeza.va.devicecashback.purchase.GenericDevicePurchaseInteractor;
import com.taldeza.va.devicecashback.purchase.view.web.BYODPurchaseWebActivity;
import com.taldeza.va.devicecashback.purchase.view.web.PurchaseWebActivityBinder;
import com.taldeza.va.devicecashback.summary.DeviceCashbackSummaryActivity;
import com.taldeza.va.devicecashback.summary.DeviceCashbackSummaryInjector;
//pending import com.taldeza.va.devicecashback.termsandconditions.view.ConsentActivityInjector;
//pending import com.taldeza.va.devicecashback.termsandconditions.view.GenericTermsAndConditionsConsentActivity;
import com.taldeza.va.submission.UploadSubmitter;
import com.taldeza.va.termsacceptance.TermsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for DeviceCashbackInjector, built from DeviceCashbackModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class DeviceCashbackInjectorImpl implements DeviceCashbackInjector {
  /**
   * Parent component that supplies every provider not built from the module, plus the base
   * activity member injection that each inject method starts with.
   */
  private final DaggerApplicationComponent root;

  /**
   * Module instance passed as the first argument to every module-bound factory except
   * TermsInteractorFactory, which takes only root providers.
   */
  private final DeviceCashbackModule module;

  /**
   * Provider fields are assigned exactly once, in initialize, and are stored as the factories
   * return them, with no extra wrapping added here.
   */
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsContract> termsContractProvider;
  Provider<LinkingView> linkingViewProvider;
  Provider<UploadSubmitter> uploadSubmitterProvider;
  /**
   * Reached only through devicePurchasePresenterProvider, which takes it as an input; no inject
   * method reads it directly.
   */
  Provider<GenericDevicePurchaseInteractor> genericDevicePurchaseInteractorProvider;
  Provider<DevicePurchasePresenter> devicePurchasePresenterProvider;

  /**
   * initialize has to run here because every inject method dereferences these provider fields, and
   * any field still unassigned would be null.
   */
  DeviceCashbackInjectorImpl(DaggerApplicationComponent root, DeviceCashbackModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  /**
   * Order matters: a line that reads a provider field assigned on a later line would pass null
   * into its factory. The unchecked and rawtypes suppression covers the generic provider
   * arguments.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.termsAndConditionsInteractorProvider = TermsInteractorFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    // Takes the interactor provider built on the line above, so the two lines cannot swap.
    this.termsContractProvider = ProofPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider);
    this.linkingViewProvider = LandingInteractorFactory.create(module, root.eventBusProvider, root.networkMonitorProvider, root.wellnessDeviceRepositoryProvider, root.requestSenderProvider, root.linkingRepositoryProvider, root.samsungHealthDataProviderProvider, root.deviceRepositoryProvider, root.processEventsManagerProvider, root.measureRepositoryProvider, root.googleFitServiceProvider);
    this.uploadSubmitterProvider = DataInteractorFactory.create(module, root.cashbackPurchasePresenterProvider, root.fileManagerProvider, root.benefitRepositoryProvider);
    this.genericDevicePurchaseInteractorProvider = PurchaseInteractorFactory.create(module, root.eventBusProvider, root.appConfigRepositoryProvider, root.partnerRedirectControllerProvider);
    // Uses genericDevicePurchaseInteractorProvider from the previous line, so the purchase
    // interactor must be built first.
    this.devicePurchasePresenterProvider = PurchasePresenterFactory.create(module, root.mainThreadExecutorProvider, genericDevicePurchaseInteractorProvider, root.eventBusProvider);
  }

//pending   @Override
//pending   public void injectTermsAndConditions(GenericTermsAndConditionsConsentActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectTermsBaseActivityMembers(instance);
//pending     ConsentActivityInjector.setViewModel(instance, root.eventBusProvider.get());
//pending     ConsentActivityInjector.setPresenter(instance, termsContractProvider.get());
//pending   }

  @Override
  public void injectProofItemDetail(DeviceCashbackProofItemDetailActivity instance) {
    root.injectBaseActivityMembers(instance);
    DeviceCashbackProofItemDetailInjector.injectRepository(instance, root.benefitRepositoryProvider.get());
    DeviceCashbackProofItemDetailInjector.injectEventBus(instance, root.eventBusProvider.get());
  }

  @Override
  public void injectLanding(DeviceCashbackLandingActivity instance) {
    // Landing takes the most fields of any screen here. linkingViewProvider is the only
    // module-bound value among them; all the others come from root providers.
    root.injectBaseActivityMembers(instance);
    DeviceCashbackLandingInjector.injectHomeCardProvider(instance, root.deviceCashbackCardModelProvider.get());
    DeviceCashbackLandingInjector.injectLandingPresenter(instance, root.landingPolicyProvider.get());
    DeviceCashbackLandingInjector.injectAppSession(instance, root.appPreferencesProvider.get());
    DeviceCashbackLandingInjector.injectBus(instance, root.eventBusProvider.get());
    DeviceCashbackLandingInjector.injectDeviceBenefitPresenter(instance, root.deviceBenefitPresenterProvider.get());
    DeviceCashbackLandingInjector.injectLinkingPresenter(instance, linkingViewProvider.get());
    DeviceCashbackLandingInjector.injectCashbackTracker(instance, root.goalRepositoryProvider.get());
    DeviceCashbackLandingInjector.injectSamsungHealthAccess(instance, root.samsungHealthDataProviderProvider.get());
    DeviceCashbackLandingInjector.injectDevicePresenter(instance, root.wellnessDevicesLandingViewProvider.get());
    DeviceCashbackLandingNavigatorInjector.injectAppNavigator(instance, root.userProfileStoreProvider.get());
  }

  @Override
  public void injectSummary(DeviceCashbackSummaryActivity instance) {
    root.injectBaseActivityMembers(instance);
    DeviceCashbackSummaryInjector.injectCashbackData(instance, root.benefitRepositoryProvider.get());
    // The only field in this method that comes from this graph; the repository, bus, flags and
    // helper all come from the root.
    DeviceCashbackSummaryInjector.injectSubmitter(instance, uploadSubmitterProvider.get());
    DeviceCashbackSummaryInjector.injectEventBus(instance, root.eventBusProvider.get());
    DeviceCashbackSummaryInjector.injectFeatureFlags(instance, root.disabledFeatureFlagsProvider.get());
    DeviceCashbackSummaryInjector.injectHelper(instance, root.vitalityAgePresenterProvider.get());
  }

  @Override
  public void injectAddProof(DeviceCashbackAddProofActivity instance) {
    root.injectBaseActivityMembers(instance);
    DeviceCashbackAddProofInjector.injectProofRepository(instance, root.benefitRepositoryProvider.get());
  }

  @Override
  public void injectPurchaseWeb(BYODPurchaseWebActivity instance) {
    root.injectBaseActivityMembers(instance);
    // The presenter comes from the module-bound chain of purchase interactor and presenter built
    // in initialize.
    PurchaseWebActivityBinder.bindPresenter(instance, devicePurchasePresenterProvider.get());
  }
}
