package com.taldeza.va.di;

import com.taldeza.va.injection.disclaimer.DisclaimerInjector;
import com.taldeza.va.injection.disclaimer.DisclaimerModule;
//pending import com.taldeza.va.injection.disclaimer.VhrDisclaimerPresenterFactory;
import com.taldeza.va.injection.disclaimer.VhrTermsFactory;
//pending import com.taldeza.va.injection.disclaimer.VnaDisclaimerPresenterFactory;
import com.taldeza.va.injection.disclaimer.VnaTermsFactory;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerInjector;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerActivity;
//pending import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerInjector;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for DisclaimerInjector, built from DisclaimerModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class DisclaimerInjectorImpl implements DisclaimerInjector {
  private final DaggerApplicationComponent root;

  private final DisclaimerModule module;

  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
//pending   Provider<MyHealthDisclaimerPresenter> myHealthDisclaimerPresenterProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorVhrTermsProvider;
//pending   Provider<MyHealthDisclaimerPresenter> myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider;

  DisclaimerInjectorImpl(DaggerApplicationComponent root, DisclaimerModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.termsAndConditionsInteractorProvider = VnaTermsFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
//pending     this.myHealthDisclaimerPresenterProvider = VnaDisclaimerPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.termsAndConditionsNavigatorProvider, root.eventBusProvider);
    this.termsAndConditionsInteractorVhrTermsProvider = VhrTermsFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
//pending     this.myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider = VhrDisclaimerPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorVhrTermsProvider, root.termsAndConditionsNavigatorProvider, root.eventBusProvider);
  }

//pending   @Override
//pending   public void injectVnaDisclaimer(MyHealthVNADisclaimerActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectTermsBaseActivityMembers(instance);
//pending     root.injectBaseTermsActivityMembers(instance);
//pending     MyHealthVNADisclaimerInjector.injectPresenter(instance, myHealthDisclaimerPresenterProvider.get());
//pending   }

//pending   @Override
//pending   public void injectVhrDisclaimer(MyHealthVHRDisclaimerActivity instance) {
//pending     root.injectBaseActivityMembers(instance);
//pending     root.injectTermsBaseActivityMembers(instance);
//pending     root.injectBaseTermsActivityMembers(instance);
//pending     MyHealthVHRDisclaimerInjector.injectPresenter(instance, myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider.get());
//pending   }
}
