/*
 * Builds the objects behind the OFE screens: presenters, the OFEService domain object, data
 * stores, the proof repository, the events repository and the rewards API. Every method except
 * provideRewardsApi creates a new object with new on each call. Only provideImageDownloader and
 * provideLocalizedStrings use the application held by the module, and provideTermsSummary and
 * provideOfeTerms are static. Types build on one another: a DataStore backs OFEDataStore and
 * ProofRepository, RewardsApi feeds EventsRepository, that repository with PointsEventsView and
 * OFEDataStore goes into OFEService, and most presenters take that OFEService.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.SessionManager;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.addproof.AddProofPresenter;
import com.taldeza.va.ofe.addproof.AddProofPresenterImpl;
import com.taldeza.va.ofe.addproof.ProofFileManager;
import com.taldeza.va.ofe.addproof.ProofRealmRepository;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenter;
import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenterImpl;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenterImpl;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenter;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenterImpl;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFERealmDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.domain.OFEServiceImpl;
import com.taldeza.va.ofe.fitness.FitnessEventsPresenter;
import com.taldeza.va.ofe.fitness.FitnessEventsPresenterImpl;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenter;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenterImpl;
import com.taldeza.va.ofe.history.OFEHistoryDetailPresenter;
import com.taldeza.va.ofe.history.OFEHistoryInteractor;
import com.taldeza.va.ofe.history.OFEHistoryPresenter;
import com.taldeza.va.ofe.history.OFEHistoryView;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import com.taldeza.va.ofe.landing.OFELandingPresenter;
import com.taldeza.va.ofe.landing.OFELandingPresenterImpl;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenter;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenterImpl;
import com.taldeza.va.ofe.summary.OFESummaryPresenter;
import com.taldeza.va.ofe.summary.OFESummaryPresenterImpl;
import com.taldeza.va.pointsevents.api.RewardsApi;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.pointsevents.api.PointsEventsPresenter;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.text.AndroidLocalizedStrings;
import com.taldeza.va.text.LocalizedStrings;

public class OfeModule {
    /**
     * Read only by provideImageDownloader and provideLocalizedStrings, so a module built with a
     * null application passes null into both.
     */
    private final TaldeZaApplication application;

    public OfeModule(TaldeZaApplication application) {
        this.application = application;
    }

    static TermsAndConditionsNavigator provideTermsSummary(EventBus scheduler, ProcessEventsManager eventContext) {
        // The two long arrays are fixed here, one holding a single element and the other empty, so
        // every navigator from this method gets the same values along with the given EventBus and
        // ProcessEventsManager.
        return new TermsAndConditionsImpl(scheduler, eventContext, new long[]{264}, new long[] {});
    }

    static TermsAndConditionsInteractor provideOfeTerms(FileManager source, EventBus scheduler, AppConfigRepository repository) {
        // Reads the OFE terms and the shared terms config from the repository on each call,
        // following the same pattern as DisclaimerModule's VNA and VHR terms.
        return new TermsAndConditionsConfigImpl(source, scheduler, repository.getOfeTerms(), repository.getTermsConfig());
    }

    /**
     * This returns the ImageDownloader that provideHistoryPresenter takes.
     */
    ImageDownloader provideImageDownloader(FileStorage repository, EventBus scheduler) {
        return new ImageDownloader(application, repository, scheduler);
    }

    DistancePresenter provideDistancePresenter(OFEService domain) {
        return new DistancePresenterImpl(domain);
    }

    AddProofPresenter provideAddProofPresenter(ProofRepository proof) {
        return new AddProofPresenterImpl(proof);
    }

    ClaimPointsPresenter provideClaimPointsPresenter(OFEService domain, LocalizedStrings analytics) {
        return new ClaimPointsPresenterImpl(domain, analytics);
    }

    LocalizedStrings provideLocalizedStrings() {
        // Each call wraps the same application in a new AndroidLocalizedStrings, so separate
        // consumers of LocalizedStrings may hold separate instances.
        return new AndroidLocalizedStrings(application);
    }

    FitnessEventsDetailsPresenter provideFitnessDetailsPresenter(OFEService domain) {
        return new FitnessEventsDetailsPresenterImpl(domain);
    }

    FitnessEventsPresenter provideFitnessPresenter(OFEService domain, LocalizedStrings analytics) {
        return new FitnessEventsPresenterImpl(domain, analytics);
    }

    OFEService provideOfeDomain(EventsRepository source, PointsEventsView pointsEventsView,  OFEDataStore ofeDataStore, EventBus scheduler, SessionManager identity, LocalizedStrings analytics) {
        // Takes the types produced by provideEventsRepository, providePointsEventsView and
        // provideOfeDomainSource, plus an EventBus, a SessionManager and a LocalizedStrings, and
        // passes all six to OFEServiceImpl in the order received.
        return new OFEServiceImpl(source, pointsEventsView, ofeDataStore, scheduler, identity, analytics);
    }

    OFEDataStore provideOfeDomainSource(DataStore source) {
        // Wraps a DataStore in OFERealmDataStore. provideAddProofSource wraps a DataStore the same
        // way for proofs, so both may be backed by one store.
        return new OFERealmDataStore(source);
    }

    OFEHistoryInteractor provideHistoryPresenter(OFEService domain, LocalizedStrings analytics, OFEDataStore source, ImageDownloader imageDownloader, EventBus scheduler, MainThreadExecutor mainThreadExecutor) {
        // Returns an OFEHistoryDetailPresenter typed as OFEHistoryInteractor. It is the only
        // method in this module that takes an ImageDownloader.
        return new OFEHistoryDetailPresenter(domain, analytics, source, imageDownloader, scheduler, mainThreadExecutor);
    }

    OFEHistoryView provideHistoryListPresenter(EventBus schedulerProvider, MainThreadExecutor mainThreadExecutor, OFEService ofeService) {
        // Returns OFEHistoryPresenter typed as OFEHistoryView. The parameter named
        // schedulerProvider is an EventBus value, not a Provider.
        return new OFEHistoryPresenter(schedulerProvider, mainThreadExecutor, ofeService);
    }

    OFELandingPresenter provideLandingPresenter(EventBus schedulerProvider, MainThreadExecutor mainThreadExecutor, OFEService ofeService) {
        return new OFELandingPresenterImpl(schedulerProvider, mainThreadExecutor, ofeService);
    }

    PointsEventsView providePointsEventsView(FileManager fileManager, ProofRepository proofRepository, ProofFileManager realmService) {
        // The PointsEventsView returned is a PointsEventsPresenter built from a FileManager, the
        // proof repository and a ProofFileManager named realmService.
        return new PointsEventsPresenter(fileManager, proofRepository, realmService);
    }

    OFEPrivacyPolicyPresenter providePrivacyPolicyPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler, OFEService domain, OFEDataStore source, ProofRepository proof) {
        // Takes seven dependencies, including the TermsAndConditionsInteractor and
        // TermsAndConditionsNavigator types that provideOfeTerms and provideTermsSummary produce,
        // and passes them to OFEPrivacyPolicyPresenterImpl in the order received.
        return new OFEPrivacyPolicyPresenterImpl(mainThreadExecutor, termsInteractor, navigator, scheduler, domain, source, proof);
    }

    ProofRepository provideAddProofSource(DataStore source) {
        return new ProofRealmRepository(source);
    }

    /**
     * The RewardsApi comes from ServiceGenerator rather than a constructor, so its configuration is
     * set there.
     */
    RewardsApi provideRewardsApi(ServiceGenerator serviceGenerator) {
        // The class literal selects which interface ServiceGenerator.create builds. Whether
        // repeated calls share an instance is decided inside create.
        return serviceGenerator.create(RewardsApi.class);
    }

    OFESummaryPresenter provideSummaryPresenter(OFEService domain, OFEDataStore disabler, DisabledFeatureFlags analytics, EventBus scheduler, ProofRepository proof) {
        // The parameters named disabler and analytics hold an OFEDataStore and a
        // DisabledFeatureFlags. The summary presenter also takes the proof repository.
        return new OFESummaryPresenterImpl(domain, disabler, analytics, scheduler, proof);
    }

    EventsRepository provideEventsRepository(RequestExecutor requestExecutor, BearerAuthorization authenticator, SessionManager identity, RewardsApi api, ItemListProvider list) {
        // The only method here that takes a RequestExecutor and BearerAuthorization. It also
        // receives the RewardsApi from provideRewardsApi's type and an ItemListProvider.
        return new EventsRepository(requestExecutor, authenticator, identity, api, list);
    }

    SearchEventTypePresenter provideClaimPointsSearchPresenter(OFEService domain) {
        // Like the distance and fitness-details presenters, the search presenter depends only on
        // OFEService.
        return new SearchEventTypePresenterImpl(domain);
    }
}
