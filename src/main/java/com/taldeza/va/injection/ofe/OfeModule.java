package com.taldeza.va.injection.ofe;

import com.taldeza.va.TaldeZaApplication;
//pending import com.taldeza.va.ProcessEventsManager;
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
//pending import com.taldeza.va.ofe.addproof.ProofRealmRepository;
import com.taldeza.va.ofe.addproof.ProofRepository;
//pending import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenter;
//pending import com.taldeza.va.ofe.claimpoints.ClaimPointsPresenterImpl;
import com.taldeza.va.ofe.claimpoints.distance.DistancePresenter;
//pending import com.taldeza.va.ofe.claimpoints.distance.DistancePresenterImpl;
import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenter;
//pending import com.taldeza.va.ofe.claimpoints.search.SearchEventTypePresenterImpl;
//pending import com.taldeza.va.ofe.domain.OFEDataStore;
//pending import com.taldeza.va.ofe.domain.OFERealmDataStore;
//pending import com.taldeza.va.ofe.domain.OFEService;
//pending import com.taldeza.va.ofe.domain.OFEServiceImpl;
import com.taldeza.va.ofe.fitness.FitnessEventsPresenter;
//pending import com.taldeza.va.ofe.fitness.FitnessEventsPresenterImpl;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenter;
//pending import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenterImpl;
//pending import com.taldeza.va.ofe.history.OFEHistoryDetailPresenter;
//pending import com.taldeza.va.ofe.history.OFEHistoryInteractor;
//pending import com.taldeza.va.ofe.history.OFEHistoryPresenter;
//pending import com.taldeza.va.ofe.history.OFEHistoryView;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import com.taldeza.va.ofe.landing.OFELandingPresenter;
//pending import com.taldeza.va.ofe.landing.OFELandingPresenterImpl;
import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenter;
//pending import com.taldeza.va.ofe.privacypolicy.OFEPrivacyPolicyPresenterImpl;
//pending import com.taldeza.va.ofe.summary.OFESummaryPresenter;
//pending import com.taldeza.va.ofe.summary.OFESummaryPresenterImpl;
//pending import com.taldeza.va.pointsevents.api.EventsApi;
//pending import com.taldeza.va.pointsevents.api.EventsRepository;
//pending import com.taldeza.va.pointsevents.api.PointsEventsPresenter;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
//pending import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
//pending import com.taldeza.va.text.AndroidLocalizedStrings;
import com.taldeza.va.text.LocalizedStrings;

/**
 * Provider methods for the OFE screens. Static methods need no instance. The rest go through this
 * module, which holds the application for the objects that need it.
 */
public class OfeModule {
    /**
     * Only ImageDownloader and AndroidLocalizedStrings receive it.
     */
    private final TaldeZaApplication application;

    public OfeModule(TaldeZaApplication application) {
        this.application = application;
    }

//pending     /**
//pending      * Fresh arrays are created on every call, so a navigator that changes one cannot affect
//pending      * another.
//pending      */
//pending     static TermsAndConditionsNavigator provideTermsSummary(EventBus scheduler, ProcessEventsManager eventContext) {
//pending         return new TermsAndConditionsImpl(scheduler, eventContext, new long[]{264}, new long[] {});
//pending     }

    /**
     * Reads the OFE terms and the shared terms config from the repository at call time, not when
     * the module is created.
     */
    static TermsAndConditionsInteractor provideOfeTerms(FileManager source, EventBus scheduler, AppConfigRepository repository) {
        return new TermsAndConditionsConfigImpl(source, scheduler, repository.getOfeTerms(), repository.getTermsConfig());
    }

    /**
     * Despite the name, this returns the ImageDownloader that provideHistoryPresenter takes.
     */
    ImageDownloader provideHistoryDetails(FileStorage repository, EventBus scheduler) {
        return new ImageDownloader(application, repository, scheduler);
    }

//pending     DistancePresenter provideDistancePresenter(OFEService domain) {
//pending         return new DistancePresenterImpl(domain);
//pending     }

    AddProofPresenter provideAddProofPresenter(ProofRepository proof) {
        return new AddProofPresenterImpl(proof);
    }

//pending     ClaimPointsPresenter provideClaimPointsPresenter(OFEService domain, LocalizedStrings analytics) {
//pending         return new ClaimPointsPresenterImpl(domain, analytics);
//pending     }

//pending     LocalizedStrings provideOfeAnalytics() {
//pending         return new AndroidLocalizedStrings(application);
//pending     }

//pending     FitnessEventsDetailsPresenter provideFitnessDetailsPresenter(OFEService domain) {
//pending         return new FitnessEventsDetailsPresenterImpl(domain);
//pending     }

//pending     FitnessEventsPresenter provideFitnessPresenter(OFEService domain, LocalizedStrings analytics) {
//pending         return new FitnessEventsPresenterImpl(domain, analytics);
//pending     }

//pending     /**
//pending      * The single OFEService is assembled from six collaborators. Most presenters below depend on
//pending      * it, so a change to its constructor reaches all of them.
//pending      */
//pending     OFEService provideOfeDomain(EventsRepository source, PointsEventsView pointsEventsView,  OFEDataStore ofeDataStore, EventBus scheduler, SessionManager identity, LocalizedStrings analytics) {
//pending         return new OFEServiceImpl(source, pointsEventsView, ofeDataStore, scheduler, identity, analytics);
//pending     }

//pending     /**
//pending      * This store and the ProofRepository from provideAddProofSource both wrap a DataStore.
//pending      */
//pending     OFEDataStore provideOfeDomainSource(DataStore source) {
//pending         return new OFERealmDataStore(source);
//pending     }

//pending     /**
//pending      * Returns OFEHistoryDetailPresenter under the OFEHistoryInteractor type, whatever the method
//pending      * name suggests.
//pending      */
//pending     OFEHistoryInteractor provideHistoryPresenter(OFEService domain, LocalizedStrings analytics, OFEDataStore source, ImageDownloader imageDownloader, EventBus scheduler, MainThreadExecutor mainThreadExecutor) {
//pending         return new OFEHistoryDetailPresenter(domain, analytics, source, imageDownloader, scheduler, mainThreadExecutor);
//pending     }

//pending     /**
//pending      * Returns OFEHistoryPresenter typed as OFEHistoryView.
//pending      */
//pending     OFEHistoryView provideHistoryListPresenter(EventBus schedulerProvider, MainThreadExecutor mainThreadExecutor, OFEService ofeService) {
//pending         return new OFEHistoryPresenter(schedulerProvider, mainThreadExecutor, ofeService);
//pending     }

//pending     OFELandingPresenter provideLandingPresenter(EventBus schedulerProvider, MainThreadExecutor mainThreadExecutor, OFEService ofeService) {
//pending         return new OFELandingPresenterImpl(schedulerProvider, mainThreadExecutor, ofeService);
//pending     }

//pending     /**
//pending      * Returns a PointsEventsPresenter typed as PointsEventsView. This is the PointsEventsView type
//pending      * that provideOfeDomain consumes.
//pending      */
//pending     PointsEventsView provideProofRepository(FileManager fileManager, ProofRepository proofRepository, ProofFileManager realmService) {
//pending         return new PointsEventsPresenter(fileManager, proofRepository, realmService);
//pending     }

//pending     OFEPrivacyPolicyPresenter providePrivacyPolicyPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler, OFEService domain, OFEDataStore source, ProofRepository proof) {
//pending         return new OFEPrivacyPolicyPresenterImpl(mainThreadExecutor, termsInteractor, navigator, scheduler, domain, source, proof);
//pending     }

//pending     ProofRepository provideAddProofSource(DataStore source) {
//pending         return new ProofRealmRepository(source);
//pending     }

//pending     /**
//pending      * The EventsApi comes from ServiceGenerator rather than a constructor, so its configuration is
//pending      * set there.
//pending      */
//pending     EventsApi provideFitnessRepository(ServiceGenerator serviceGenerator) {
//pending         return serviceGenerator.create(EventsApi.class);
//pending     }

//pending     /**
//pending      * Names do not match types here: the OFEDataStore is called disabler and the
//pending      * DisabledFeatureFlags is called analytics. The argument order must stay as the constructor
//pending      * expects.
//pending      */
//pending     OFESummaryPresenter provideSummaryPresenter(OFEService domain, OFEDataStore disabler, DisabledFeatureFlags analytics, EventBus scheduler, ProofRepository proof) {
//pending         return new OFESummaryPresenterImpl(domain, disabler, analytics, scheduler, proof);
//pending     }

//pending     /**
//pending      * Returns the EventsRepository consumed by provideOfeDomain, despite the Factory suffix in the
//pending      * name.
//pending      */
//pending     EventsRepository provideOfeDomainFactory(RequestExecutor requestExecutor, BearerAuthorization authenticator, SessionManager identity, EventsApi api, ItemListProvider list) {
//pending         return new EventsRepository(requestExecutor, authenticator, identity, api, list);
//pending     }

//pending     SearchEventTypePresenter provideClaimPointsSearchPresenter(OFEService domain) {
//pending         return new SearchEventTypePresenterImpl(domain);
//pending     }
}
