/*
 * Builds the presenters for the two health disclaimer screens, VNA and VHR, as a child graph of
 * the root component. initialize creates two parallel chains, each pairing a terms interactor
 * provider with a presenter provider that takes it. Both chains are built from the same root
 * providers, but each has its own factories, so the two screens never share an interactor
 * provider. Each inject method fills three layers of base members through the root, then sets the
 * presenter.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.disclaimer.DisclaimerInjector;
import com.taldeza.va.injection.disclaimer.DisclaimerModule;
import com.taldeza.va.injection.disclaimer.VhrDisclaimerPresenterFactory;
import com.taldeza.va.injection.disclaimer.VhrTermsFactory;
import com.taldeza.va.injection.disclaimer.VnaDisclaimerPresenterFactory;
import com.taldeza.va.injection.disclaimer.VnaTermsFactory;
import com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter;
import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerInjector;
import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerActivity;
import com.taldeza.va.myhealth.disclaimer.MyHealthVNADisclaimerInjector;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for DisclaimerInjector, built from DisclaimerModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class DisclaimerInjectorImpl implements DisclaimerInjector {
  /**
   * Supplies the file manager, event bus, config, executor and navigator providers, along with the
   * three base-member injection calls.
   */
  private final DaggerApplicationComponent root;

  private final DisclaimerModule module;

  /**
   * VNA interactor provider; its only user is myHealthDisclaimerPresenterProvider.
   */
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<MyHealthDisclaimerPresenter> myHealthDisclaimerPresenterProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorVhrTermsProvider;
  Provider<MyHealthDisclaimerPresenter> myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider;

  DisclaimerInjectorImpl(DaggerApplicationComponent root, DisclaimerModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  /**
   * Each presenter line reads the interactor provider assigned just before it, so within a chain
   * the interactor has to be built first.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.termsAndConditionsInteractorProvider = VnaTermsFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.myHealthDisclaimerPresenterProvider = VnaDisclaimerPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.termsAndConditionsNavigatorProvider, root.eventBusProvider);
    this.termsAndConditionsInteractorVhrTermsProvider = VhrTermsFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider = VhrDisclaimerPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorVhrTermsProvider, root.termsAndConditionsNavigatorProvider, root.eventBusProvider);
  }

  @Override
  public void injectVnaDisclaimer(MyHealthVNADisclaimerActivity instance) {
    // The same three base-member calls, in the same order, appear in injectVhrDisclaimer; only the
    // presenter provider differs between the two screens.
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    root.injectBaseTermsActivityMembers(instance);
    MyHealthVNADisclaimerInjector.injectPresenter(instance, myHealthDisclaimerPresenterProvider.get());
  }

  @Override
  public void injectVhrDisclaimer(MyHealthVHRDisclaimerActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    root.injectBaseTermsActivityMembers(instance);
    MyHealthVHRDisclaimerInjector.injectPresenter(instance, myHealthDisclaimerPresenterVhrDisclaimerPresenterProvider.get());
  }
}
