/*
 * Wires the OFE screens and a search fragment as a child graph of the root component, mostly from
 * module-bound factories. initialize builds a layered graph: repositories and the data store feed
 * one central OFE service provider, and most presenters are built on top of that service. Several
 * providers are shared between screens, such as the add-proof presenter used by three activities
 * and the distance presenter used by two. Each inject method first fills base members through the
 * root, using the fragment variant for the search fragment, then sets that screen's own fields via
 * get() on the matching provider.
 */
package com.taldeza.va.di;

import com.taldeza.va.injection.ofe.AddProofPresenterFactory;
import com.taldeza.va.injection.ofe.AddProofServiceFactory;
import com.taldeza.va.injection.ofe.ClaimPointsPresenterFactory;
import com.taldeza.va.injection.ofe.ClaimPointsSearchFactory;
import com.taldeza.va.injection.ofe.ConfigRepositoryFactory;
import com.taldeza.va.injection.ofe.DistancePresenterFactory;
import com.taldeza.va.injection.ofe.DomainRepositoryFactory;
import com.taldeza.va.injection.ofe.DomainServiceFactory;
import com.taldeza.va.injection.ofe.FitnessDetailsPresenterFactory;
import com.taldeza.va.injection.ofe.FitnessServiceFactory;
import com.taldeza.va.injection.ofe.HistoryItemFactory;
import com.taldeza.va.injection.ofe.HistoryServiceFactory;
import com.taldeza.va.injection.ofe.ItemRepositoryFactory;
import com.taldeza.va.injection.ofe.LandingServiceFactory;
import com.taldeza.va.injection.ofe.OfeAnalyticsFactory;
import com.taldeza.va.injection.ofe.OfeHistoryPresenterFactory;
import com.taldeza.va.injection.ofe.OfeInjector;
import com.taldeza.va.injection.ofe.OfeModule;
import com.taldeza.va.injection.ofe.PrivacyPolicyServiceFactory;
import com.taldeza.va.injection.ofe.ProofRepositoryFactory;
import com.taldeza.va.injection.ofe.SummaryServiceFactory;
import com.taldeza.va.injection.ofe.TermsConfigFactory;
import com.taldeza.va.injection.ofe.TermsServiceFactory;
import com.taldeza.va.ofe.addproof.AddProofLandingActivity;
import com.taldeza.va.ofe.addproof.AddProofLandingInjector;
import com.taldeza.va.ofe.addproof.AddProofPresenter;
import com.taldeza.va.ofe.addproof.OFEAddProofBaseActivity;
import com.taldeza.va.ofe.addproof.OFEAddProofPresenterInjector;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofInjector;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailActivity;
import com.taldeza.va.ofe.addproof.OFEProofItemDetailInjector;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.claimpoints.ClaimPointsBaseActivity;
import com.taldeza.va.ofe.claimpoints.ClaimPointsInjector;
import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenter;
import com.taldeza.va.ofe.claimpoints.distance.DistanceActivity;
import com.taldeza.va.ofe.claimpoints.distance.DistanceActivityBinder;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypeFragment;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypeInjector;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenter;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.fitness.FitnessEventsActivityInjector;
import com.taldeza.va.ofe.fitness.FitnessEventsPresenter;
import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsActivityInjector;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenter;
import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
import com.taldeza.va.ofe.history.BaseOFEHistoryActivity;
import com.taldeza.va.ofe.history.BaseOFEHistoryActivityInjector;
import com.taldeza.va.ofe.history.OFEHistoryActivity;
import com.taldeza.va.ofe.history.OFEHistoryActivityInjector;
import com.taldeza.va.ofe.history.OFEHistoryInteractor;
import com.taldeza.va.ofe.history.OFEHistoryView;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.landing.OFELandingFieldInjector;
import com.taldeza.va.ofe.landing.OFELandingPresenter;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivityInjector;
import com.taldeza.va.ofe.onboarding.OFEOnboardingActivity;
import com.taldeza.va.ofe.onboarding.OFEOnboardingActivityInjector;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyActivityInjector;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyBaseActivity;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenter;
import com.taldeza.va.ofe.summary.BaseOFESummaryActivity;
import com.taldeza.va.ofe.summary.BaseOFESummaryActivityInjector;
import com.taldeza.va.ofe.summary.OFESummaryPresenter;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import com.taldeza.va.pointsevents.api.RewardsApi;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for OfeInjector, built from OfeModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class OfeInjectorImpl implements OfeInjector {
  /**
   * Provides every binding not built from OfeModule and performs the base member injection that
   * each inject method starts with.
   */
  private final DaggerApplicationComponent root;

  /**
   * Passed first to every module-bound factory; TermsConfigFactory and TermsServiceFactory take
   * only root providers.
   */
  private final OfeModule module;

  /**
   * Read directly by the onboarding and learn-more screens, and also fed into the service,
   * fitness, claim-points and history interactor factories.
   */
  Provider<LocalizedStrings> localizedStringsProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<RewardsApi> rewardsApiProvider;
  Provider<EventsRepository> eventsRepositoryProvider;
  /**
   * Built from the root data store and fed into pointsEventsViewProvider, the privacy policy
   * presenter, the summary presenter and the add-proof presenter.
   */
  Provider<ProofRepository> proofRepositoryProvider;
  Provider<PointsEventsView> pointsEventsViewProvider;
  Provider<OFEDataStore> oFEDataStoreProvider;
  /**
   * Central provider in this graph; the landing, fitness, details, history, summary, distance,
   * claim-points, search and history-interactor factories all take it.
   */
  Provider<OFEService> oFEServiceProvider;
  Provider<OFEPrivacyPolicyPresenter> oFEPrivacyPolicyPresenterProvider;
  Provider<OFELandingPresenter> oFELandingPresenterProvider;
  Provider<FitnessEventsPresenter> fitnessEventsPresenterProvider;
  Provider<FitnessEventsDetailsPresenter> fitnessEventsDetailsPresenterProvider;
  Provider<OFEHistoryView> oFEHistoryViewProvider;
  Provider<OFESummaryPresenter> oFESummaryPresenterProvider;
  Provider<DistancePresenter> distancePresenterProvider;
  Provider<ClaimPointsPresenter> claimPointsPresenterProvider;
  /**
   * Shared by injectProofItemDetail, injectAddProof and injectAddWeblinkProof, so all three
   * screens are given presenters from this one provider.
   */
  Provider<AddProofPresenter> addProofPresenterProvider;
  Provider<SearchEventTypePresenter> searchEventTypePresenterProvider;
  Provider<ImageDownloader> imageDownloaderProvider;
  Provider<OFEHistoryInteractor> oFEHistoryInteractorProvider;

  OfeInjectorImpl(DaggerApplicationComponent root, OfeModule module) {
    this.root = root;
    this.module = module;
    initialize();
  }

  /**
   * Assignment order follows the dependencies. For example, rewardsApi comes before
   * eventsRepository, proofRepository comes before pointsEventsView, and all three inputs exist
   * before oFEService, which itself precedes the presenters. Moving a line above one of its inputs
   * would hand that factory a null provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Needs only the module, and comes first because the service, fitness, claim-points and
    // history interactor lines all take it.
    this.localizedStringsProvider = OfeAnalyticsFactory.create(module);
    this.termsAndConditionsInteractorProvider = TermsConfigFactory.create(root.fileManagerProvider, root.eventBusProvider, root.appConfigRepositoryProvider);
    this.termsAndConditionsNavigatorProvider = TermsServiceFactory.create(root.eventBusProvider, root.processEventsManagerProvider);
    this.rewardsApiProvider = ItemRepositoryFactory.create(module, root.serviceGeneratorProvider);
    // The raw Provider cast lets userProfileStoreProvider pass as whatever provider type the
    // factory declares; this unchecked conversion is what the method's suppression annotation
    // silences.
    this.eventsRepositoryProvider = ConfigRepositoryFactory.create(module, root.requestExecutorProvider, root.bearerAuthorizationProvider, (Provider) root.userProfileStoreProvider, rewardsApiProvider, root.itemListProviderProvider);
    this.proofRepositoryProvider = AddProofServiceFactory.create(module, root.dataStoreProvider);
    // Depends on proofRepositoryProvider from the previous line as well as on two root file
    // managers.
    this.pointsEventsViewProvider = ProofRepositoryFactory.create(module, root.fileManagerProvider, proofRepositoryProvider, root.proofFileManagerProvider);
    this.oFEDataStoreProvider = DomainRepositoryFactory.create(module, root.dataStoreProvider);
    // Joins the three repositories built above with the event bus, the profile store (again via a
    // raw cast) and localized strings. Every presenter built after this line can therefore reach
    // them all through one service.
    this.oFEServiceProvider = DomainServiceFactory.create(module, eventsRepositoryProvider, pointsEventsViewProvider, oFEDataStoreProvider, root.eventBusProvider, (Provider) root.userProfileStoreProvider, localizedStringsProvider);
    // The privacy policy presenter takes the most inputs here: the local terms interactor and
    // navigator, the service, the data store and the proof repository.
    this.oFEPrivacyPolicyPresenterProvider = PrivacyPolicyServiceFactory.create(module, root.mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, root.eventBusProvider, oFEServiceProvider, oFEDataStoreProvider, proofRepositoryProvider);
    this.oFELandingPresenterProvider = LandingServiceFactory.create(module, root.eventBusProvider, root.mainThreadExecutorProvider, oFEServiceProvider);
    this.fitnessEventsPresenterProvider = FitnessServiceFactory.create(module, oFEServiceProvider, localizedStringsProvider);
    this.fitnessEventsDetailsPresenterProvider = FitnessDetailsPresenterFactory.create(module, oFEServiceProvider);
    this.oFEHistoryViewProvider = HistoryItemFactory.create(module, root.eventBusProvider, root.mainThreadExecutorProvider, oFEServiceProvider);
    this.oFESummaryPresenterProvider = SummaryServiceFactory.create(module, oFEServiceProvider, oFEDataStoreProvider, root.disabledFeatureFlagsProvider, root.eventBusProvider, proofRepositoryProvider);
    this.distancePresenterProvider = DistancePresenterFactory.create(module, oFEServiceProvider);
    this.claimPointsPresenterProvider = ClaimPointsPresenterFactory.create(module, oFEServiceProvider, localizedStringsProvider);
    this.addProofPresenterProvider = AddProofPresenterFactory.create(module, proofRepositoryProvider);
    this.searchEventTypePresenterProvider = ClaimPointsSearchFactory.create(module, oFEServiceProvider);
    // The image downloader depends only on root providers and the module, but it must precede the
    // next line, which takes it as an input.
    this.imageDownloaderProvider = OfeHistoryPresenterFactory.create(module, root.fileStorageProvider, root.eventBusProvider);
    this.oFEHistoryInteractorProvider = HistoryServiceFactory.create(module, oFEServiceProvider, localizedStringsProvider, oFEDataStoreProvider, imageDownloaderProvider, root.eventBusProvider, root.mainThreadExecutorProvider);
  }

  @Override
  public void injectOnboarding(OFEOnboardingActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFEOnboardingActivityInjector.injectContent(instance, localizedStringsProvider.get());
  }

  @Override
  public void injectPrivacyPolicy(OFEPrivacyPolicyBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Privacy policy is the only OFE screen that also gets the terms base members filled through
    // the root, after the common base activity members.
    root.injectTermsBaseActivityMembers(instance);
    OFEPrivacyPolicyActivityInjector.setBasePresenter(instance, root.eventBusProvider.get());
    OFEPrivacyPolicyActivityInjector.setPresenter(instance, oFEPrivacyPolicyPresenterProvider.get());
  }

  @Override
  public void injectLanding(OFELandingActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFELandingFieldInjector.setEventBus(instance, root.eventBusProvider.get());
    OFELandingFieldInjector.setPresenter(instance, oFELandingPresenterProvider.get());
  }

  @Override
  public void injectFitnessEvents(OFEFitnessEventsActivity instance) {
    root.injectBaseActivityMembers(instance);
    FitnessEventsActivityInjector.setPresenter(instance, fitnessEventsPresenterProvider.get());
  }

  @Override
  public void injectFitnessEventsDetails(OFEFitnessEventsDetailsActivity instance) {
    root.injectBaseActivityMembers(instance);
    FitnessEventsDetailsActivityInjector.setPresenter(instance, fitnessEventsDetailsPresenterProvider.get());
  }

  @Override
  public void injectHistory(OFEHistoryActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFEHistoryActivityInjector.injectPresenter(instance, oFEHistoryViewProvider.get());
  }

  @Override
  public void injectSummary(BaseOFESummaryActivity instance) {
    root.injectBaseActivityMembers(instance);
    BaseOFESummaryActivityInjector.setPresenter(instance, oFESummaryPresenterProvider.get());
    BaseOFESummaryActivityInjector.setEventBus(instance, root.eventBusProvider.get());
    BaseOFESummaryActivityInjector.setConnectivity(instance, root.networkMonitorProvider.get());
  }

  @Override
  public void injectAddProofLanding(AddProofLandingActivity instance) {
    root.injectBaseActivityMembers(instance);
    AddProofLandingInjector.injectRepository(instance, root.appConfigRepositoryProvider.get());
  }

  @Override
  public void injectLearnMore(OFELearnMoreActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFELearnMoreActivityInjector.injectContent(instance, localizedStringsProvider.get());
  }

  @Override
  public void injectClaimPoints(ClaimPointsBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    // The distance presenter here comes from the same provider that injectDistance uses for
    // DistanceActivity.
    ClaimPointsInjector.setDistanceController(instance, distancePresenterProvider.get());
    ClaimPointsInjector.setPresenter(instance, claimPointsPresenterProvider.get());
    ClaimPointsInjector.setClock(instance, root.disabledFeatureFlagsProvider.get());
  }

  @Override
  public void injectProofItemDetail(OFEProofItemDetailActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFEProofItemDetailInjector.injectEventBus(instance, root.eventBusProvider.get());
    // Sets the event bus before the presenter; the presenter comes from the provider shared with
    // the add-proof and weblink screens.
    OFEProofItemDetailInjector.injectPresenter(instance, addProofPresenterProvider.get());
  }

  @Override
  public void injectClaimPointsSearch(SearchEventTypeFragment instance) {
    // The only target here that is a fragment, so the root's base screen fragment injection
    // replaces the base activity injection that every other method uses.
    root.injectBaseScreenFragmentMembers(instance);
    SearchEventTypeInjector.injectPresenter(instance, searchEventTypePresenterProvider.get());
  }

  @Override
  public void injectAddProof(OFEAddProofBaseActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFEAddProofPresenterInjector.injectPresenter(instance, addProofPresenterProvider.get());
  }

  @Override
  public void injectHistoryDetail(BaseOFEHistoryActivity instance) {
    root.injectBaseActivityMembers(instance);
    BaseOFEHistoryActivityInjector.injectEventBus(instance, root.eventBusProvider.get());
    // The interactor is the last provider in initialize and pulls in the service, strings, data
    // store, image downloader, bus and executor.
    BaseOFEHistoryActivityInjector.injectInteractor(instance, oFEHistoryInteractorProvider.get());
  }

  @Override
  public void injectAddWeblinkProof(OFEAddWeblinkProofActivity instance) {
    root.injectBaseActivityMembers(instance);
    OFEAddWeblinkProofInjector.injectPresenter(instance, addProofPresenterProvider.get());
  }

  @Override
  public void injectDistance(DistanceActivity instance) {
    root.injectBaseActivityMembers(instance);
    // Shares distancePresenterProvider with injectClaimPoints, where it is set as the distance
    // controller.
    DistanceActivityBinder.setPresenter(instance, distancePresenterProvider.get());
  }
}
