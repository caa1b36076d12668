/*
 * Builds a small child graph for the partner screens and injects three screen types. initialize
 * assigns two providers, the terms interactor first because the presenter factory takes it. The
 * presenter also uses root.termsAndConditionsNavigatorTermsAndConditionsAltProvider rather than a
 * navigator built here. Only the terms screen uses this graph's providers; the health-services and
 * partner-details screens take presenters straight from the root.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.partnerjourney.PartnerJourneyInjector;
import com.taldeza.va.injection.partnerjourney.PartnerJourneyModule;
import com.taldeza.va.injection.partnerjourney.TermsAndConditionsUseCaseFactory;
import com.taldeza.va.injection.partnerjourney.TermsPresenterFactory;
import com.taldeza.va.partnerjourney.HealthServicesActivity;
import com.taldeza.va.partnerjourney.HealthServicesActivityInjector;
import com.taldeza.va.partnerjourney.PartnerDetailsActivity;
import com.taldeza.va.partnerjourney.PartnerDetailsInjector;
import com.taldeza.va.partnerjourney.PartnerTermsAndConditionsActivity;
import com.taldeza.va.partnerjourney.PartnerTermsAndConditionsActivityInjector;
import com.taldeza.va.partnerjourney.PartnerTermsPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for PartnerJourneyInjector, built from PartnerJourneyModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class PartnerJourneyInjectorImpl implements PartnerJourneyInjector {
  private final DaggerApplicationComponent root;

  /**
   * Only the presenter factory receives the module; the interactor factory is built from root
   * providers alone.
   */
  private final PartnerJourneyModule module;

  /**
   * Neither provider is wrapped in a cache, so every terms-screen injection calls the presenter
   * factory's get() again.
   */
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<PartnerTermsPresenter> partnerTermsPresenterProvider;

  /**
   * Root and module are stored before initialize, which reads both.
   */
  PartnerJourneyInjectorImpl(DaggerApplicationComponent root, PartnerJourneyModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.termsAndConditionsInteractorProvider = TermsAndConditionsUseCaseFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.partnerTermsPresenterProvider = TermsPresenterFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, root.termsAndConditionsNavigatorTermsAndConditionsAltProvider, root.eventBusProvider);
  }

  /**
   * Base activity members go first, then the two terms base types, then the presenter from this
   * graph.
   */
  @Override
  public void injectTermsAndConditions(PartnerTermsAndConditionsActivity instance) {
    root.injectBaseActivityMembers(instance);
    root.injectTermsBaseActivityMembers(instance);
    root.injectBaseTermsActivityMembers(instance);
    PartnerTermsAndConditionsActivityInjector.injectPresenter(instance, partnerTermsPresenterProvider.get());
  }

  @Override
  public void injectPartnerActivity(HealthServicesActivity instance) {
    root.injectBaseActivityMembers(instance);
    HealthServicesActivityInjector.injectPresenter(instance, root.healthServicesPresenterProvider.get());
  }

  @Override
  public void injectPartnerDetails(PartnerDetailsActivity instance) {
    root.injectBaseActivityMembers(instance);
    PartnerDetailsInjector.injectPresenter(instance, root.partnerDetailsPresenterProvider.get());
  }
}
