package com.taldeza.va.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.FeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProfileRepository;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.TaldeZaLifeCycleListener;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractor;
import com.taldeza.va.registration.permission.PermissionInteractor;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.session.SessionData;
import com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitterImpl;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;
import com.taldeza.va.vna.nutrition.NutritionBase;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Factory methods for the app's object graph. Static methods need nothing from the application.
 * Instance methods reach the application passed to the constructor for context, file locations and
 * string lookups. Every method builds a new object on each call, except the few that return an
 * argument under another type. Whether an object is shared is decided by how these methods are
 * called, not here.
 */
public class AppModule {
    private final TaldeZaApplication application;
    /**
     * Unit for the background pool's keep-alive. With the value 120 used there, idle extra threads
     * would be dropped after two minutes.
     */
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * The application is kept for the instance providers that need a context, the files directory
     * or string lookups.
     */
    public AppModule(TaldeZaApplication application) {
        this.application = application;
    }

    /**
     * Static: it needs nothing from the application, only its parameters.
     */
    static com.taldeza.va.pointsmonitor.PointsMonitorInteractor providePointsMonitorInteractor(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.pointsmonitor.PointsHistoryService pointsHistoryService, EventBus eventBus,
            com.taldeza.va.pointsmonitor.PointsMonitorContent pointsMonitorContent, AppPreferences appPreferences) {
        return new com.taldeza.va.pointsmonitor.PointsMonitorInteractorImpl(mainThreadExecutor, pointsHistoryService, eventBus, pointsMonitorContent, appPreferences);
    }

    static com.taldeza.va.wellnessdevices.linking.web.WebLinkingHelper provideWebLinkingHelper() {
        return new com.taldeza.va.wellnessdevices.linking.web.WebLinkingHelperImpl();
    }

    static com.taldeza.va.pointsmonitor.PointsHistoryService providePointsHistoryService(com.taldeza.va.pointsmonitor.PointsMonitorRepository pointsMonitorRepository,
            com.taldeza.va.pointsmonitor.PointsHistoryRequestBuilder requestBuilder, EventBus eventBus) {
        return new com.taldeza.va.pointsmonitor.PointsHistoryServiceImpl(pointsMonitorRepository, requestBuilder, eventBus);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideMwbTermsContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository, ProfileRepository profileRepository) {
        // The content id and content group id are read from app config when the interactor is
        // built. A config change reaches only interactors built after it. Unlike the other terms
        // content interactors here, this one also receives the profile repository.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getMwbTermsContentId(), appConfigRepository.getContentGroupId(), profileRepository);
    }

    static com.taldeza.va.pointsmonitor.PointsMonitorController providePointsMonitorController(com.taldeza.va.pointsmonitor.PointsMonitorRepository pointsMonitorRepository,
            com.taldeza.va.pointsmonitor.PointsMonitorDataSource dataSource, com.taldeza.va.pointsmonitor.PointsHistoryService pointsHistoryService) {
        return new com.taldeza.va.pointsmonitor.PointsMonitorController(pointsMonitorRepository, dataSource, pointsHistoryService);
    }

    static MainThreadExecutor provideMainThreadExecutor() {
        // Static: the main thread executor needs no application reference.
        return new com.taldeza.va.MainThreadExecutorImpl();
    }

    static com.taldeza.va.pointsmonitor.PointsMonitorRepository providePointsMonitorRepository(DataStore dataStore,
            com.taldeza.va.pointsmonitor.PointsMonitorContent pointsMonitorContent) {
        return new com.taldeza.va.pointsmonitor.PointsMonitorRepository(dataStore, pointsMonitorContent);
    }

    static com.taldeza.va.myhealth.mwb.MwbSummaryInteractor provideMwbSummaryInteractor(com.taldeza.va.healthdata.repository.VitalityAgeRepository vitalityAgeRepository, com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.mwb.MwbSummaryInteractorImpl(healthAttributeRepository);
    }

    static com.taldeza.va.myhealth.mwbdetails.MwbSummaryPresenter provideMwbSummaryPresenter(com.taldeza.va.myhealth.mwb.MwbSummaryInteractor interactor) {
        return new com.taldeza.va.myhealth.mwb.MwbSummaryPresenterImpl(interactor);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor providePrivacyPolicyContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Same shape as the other terms content interactors. Only the content id getter differs,
        // and both ids are read once at provide time.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getPrivacyPolicyContentId(), appConfigRepository.getContentGroupId());
    }

    static com.taldeza.va.myhealth.mwbdetails.MwbDetailsInteractor provideMwbDetailsInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.mwbdetails.MwbDetailsInteractorImpl(healthAttributeRepository);
    }

    static com.taldeza.va.myhealth.mwbdetails.MwbDetailsPresenter provideMwbDetailsPresenter(com.taldeza.va.myhealth.mwbdetails.MwbDetailsInteractor interactor) {
        return new com.taldeza.va.myhealth.mwbdetails.MwbDetailsPresenterImpl(interactor);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor provideDeviceCashbackTermsAcceptanceInteractor(EventBus eventBus, ProcessEventsManager processEventsManager) {
        // The two id arrays are fixed per terms flow. Device cashback and screening pass one id in
        // the first array and an empty second array. Active rewards passes one id in each. An
        // empty array, never null, is passed when there are no ids.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractorImpl(eventBus, processEventsManager, new long[]{141L}, new long[0]);
    }

    static com.taldeza.va.myhealth.mwbdetails.MwbDetailsContentPresenter provideMwbDetailsContentPresenter(com.taldeza.va.myhealth.mwbdetails.MwbDetailsInteractor interactor,
            com.taldeza.va.healthdata.content.HealthContentMapper contentMapper) {
        return new com.taldeza.va.myhealth.mwbdetails.MwbDetailsContentPresenterImpl(interactor, contentMapper);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideDeviceCashbackTermsContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Device cashback content id and the shared content group id, both read at provide time.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getDeviceCashbackTermsContentId(), appConfigRepository.getContentGroupId());
    }

    static com.taldeza.va.myhealth.mwbdetails.MwbDetailsSummaryPresenter provideMwbDetailsSummaryPresenter(com.taldeza.va.myhealth.mwbdetails.MwbDetailsInteractor interactor) {
        return new com.taldeza.va.myhealth.mwbdetails.MwbDetailsSummaryPresenterImpl(interactor);
    }

    static NutritionBase provideNutritionBase(com.taldeza.va.files.cache.ApiCache apiCache, com.taldeza.va.LocaleProvider localeProvider) {
        // The locale is read once. The cache entry for that locale supplies the nutrition base. A
        // later change of device language does not swap an instance already handed out.
        return apiCache.forLocale(localeProvider.getLocale()).getNutritionBase();
    }

    static com.taldeza.va.healthdata.tips.TipsInteractor provideTipsInteractor(EventBus eventBus, com.taldeza.va.healthdata.service.HealthAttributeService healthAttributeService,
            com.taldeza.va.healthdata.tips.TipsRepository tipsRepository) {
        return new com.taldeza.va.healthdata.tips.TipsInteractorImpl(eventBus, healthAttributeService, tipsRepository);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideVnaDisclaimerContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // VNA disclaimer content id and the shared content group id, both read at provide time.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getVnaDisclaimerContentId(), appConfigRepository.getContentGroupId());
    }

    static com.taldeza.va.healthdata.repository.HealthAttributeRepository provideHealthAttributeRepository(DataStore dataStore, Context context) {
        return new com.taldeza.va.healthdata.repository.HealthAttributeRepositoryImpl(dataStore, context);
    }

    /**
     * A fresh bus is made on each call. Publishers and subscribers only reach each other when
     * given the same instance.
     */
    static EventBus provideEventBus() {
        return new EventBus();
    }

    static com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeInteractor provideVitalityAgeInteractor(com.taldeza.va.healthdata.repository.VitalityAgeRepository vitalityAgeRepository,
            com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.vitalityage.VitalityAgeInteractorImpl(vitalityAgeRepository, healthAttributeRepository);
    }

    static com.taldeza.va.myhealth.vnadetails.VnaDetailsInteractor provideVnaDetailsInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.vnadetails.VnaDetailsInteractorImpl(healthAttributeRepository);
    }

    static com.taldeza.va.v2.RegistrationPresenter provideRegistrationPresenter(EventBus eventBus, RegistrationInteractor interactor,
            MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.v2.RegistrationPresenterImpl(eventBus, interactor, mainThreadExecutor);
    }

    static com.taldeza.va.myhealth.vnadetails.VnaDetailsPresenter provideVnaDetailsPresenter(com.taldeza.va.myhealth.vnadetails.VnaDetailsInteractor interactor) {
        return new com.taldeza.va.myhealth.vnadetails.VnaDetailsPresenterImpl(interactor);
    }

    static com.taldeza.va.activerewards.ActiveRewardsActivationInteractor provideActiveRewardsActivationInteractor(EventBus eventBus,
            com.taldeza.va.activerewards.ActiveRewardsService activeRewardsService, com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingInteractor wellnessDevicesLandingInteractor) {
        return new com.taldeza.va.activerewards.ActiveRewardsActivationInteractorImpl(eventBus, activeRewardsService, wellnessDevicesLandingInteractor);
    }

    static com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsInteractor provideVitalityAgeMetricsInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsInteractorImpl(healthAttributeRepository);
    }

    static com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter provideVitalityAgePresenter(com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeInteractor interactor,
            AppPreferences appPreferences) {
        return new com.taldeza.va.myhealth.vitalityage.VitalityAgePresenterImpl(interactor, appPreferences);
    }

    static com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsPresenter provideVitalityAgeMetricsPresenter(com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsInteractor interactor) {
        return new com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsPresenterImpl(interactor);
    }

    /**
     * At most three worker threads ever run. A ThreadPoolExecutor only starts threads beyond its
     * core size when the queue refuses a task, and this LinkedBlockingQueue has no capacity limit.
     * So the maximum of 10 is never reached and extra work waits in the queue.
     */
    static com.taldeza.va.BackgroundExecutor provideBackgroundExecutor() {
        // The 120 second keep-alive applies only to threads above the core size. With an unbounded
        // queue there are none, and the three core threads stay alive by default.
        return new com.taldeza.va.BackgroundExecutor(new ThreadPoolExecutor(3, 10, 120L, keepAliveUnit, new LinkedBlockingQueue()));
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor provideNonSmokersDeclarationAcceptanceInteractor(EventBus eventBus,
            ProcessEventsManager processEventsManager, FeatureFlags featureFlags) {
        return new com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationAcceptanceInteractor(eventBus, processEventsManager, featureFlags);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideNonSmokersDeclarationContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Non-smokers declaration content id. It pairs with the acceptance interactor and
        // presenter chosen by the declaration feature flag.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getNonSmokersDeclarationContentId(), appConfigRepository.getContentGroupId());
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsPresenter provideNonSmokersDeclarationPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus, FeatureFlags featureFlags) {
        // The flag is checked once, when the presenter is provided. A presenter already handed out
        // keeps its type if the flag changes later. Both branches take the same dependencies.
        if (featureFlags.isNonSmokersDeclarationEnabled()) {
            return new com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationPresenter(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
        }
        // When the flag is off, the generic terms presenter is used with the same content and
        // acceptance interactors.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsPresenterImpl<>(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor provideSnvTermsAcceptanceInteractor(EventBus eventBus,
            ProcessEventsManager processEventsManager) {
        return new com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractorImpl(eventBus, processEventsManager, new long[]{123L}, new long[0]);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor provideActiveRewardsTermsAcceptanceInteractor(EventBus eventBus, ProcessEventsManager processEventsManager) {
        // The only acceptance interactor here with an id in both arrays.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractorImpl(eventBus, processEventsManager, new long[]{77L}, new long[]{78L});
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor provideNonSmokersTermsAcceptanceInteractor(EventBus eventBus,
            ProcessEventsManager processEventsManager, FeatureFlags featureFlags) {
        return new com.taldeza.va.nonsmokersdeclaration.NonSmokersTermsAcceptanceInteractor(eventBus, processEventsManager, featureFlags);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideSnvTermsContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Screening terms content id and the shared content group id, both read at provide time.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getSnvTermsContentId(), appConfigRepository.getContentGroupId());
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideActiveRewardsTermsContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Active rewards terms content id. The presenter built for it registers itself as this
        // interactor's callback.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getActiveRewardsTermsContentId(), appConfigRepository.getContentGroupId());
    }

    static LoginInteractor provideLoginInteractor(com.taldeza.va.login.LoginApiClient loginApiClient, EventBus eventBus,
            com.taldeza.va.onboarding.OnboardingStatus onboardingStatus, AppPreferences appPreferences, com.taldeza.va.login.LoginRepository loginRepository,
            com.taldeza.va.myhealth.vitalityage.VitalityAgeFlags vitalityAgeFlags, ProfileRepository profileRepository,
            SessionData sessionData) {
        return new com.taldeza.va.login.LoginInteractorImpl(loginApiClient, eventBus, onboardingStatus, appPreferences, loginRepository, vitalityAgeFlags, profileRepository, sessionData);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor provideNonSmokersTermsContentInteractor(FileManager fileManager,
            EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Non-smokers terms content id and the shared content group id, both read at provide time.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractorImpl(fileManager, eventBus, appConfigRepository.getNonSmokersTermsContentId(), appConfigRepository.getContentGroupId());
    }

    /**
     * The view type is fixed to the active rewards terms view, unlike the raw terms presenters
     * provided elsewhere here.
     */
    static com.taldeza.va.termsandconditions.TermsAndConditionsPresenter<com.taldeza.va.activerewards.termsandconditions.ActiveRewardsTermsAndConditionsView> provideActiveRewardsTermsPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.activerewards.ActiveRewardsActivationInteractor activationInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor,
            EventBus eventBus, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor) {
        // The presenter must exist before it can be registered as the callback below.
        com.taldeza.va.activerewards.termsandconditions.ActiveRewardsTermsAndConditionsPresenter presenter = new com.taldeza.va.activerewards.termsandconditions.ActiveRewardsTermsAndConditionsPresenter(mainThreadExecutor,
                activationInteractor, contentInteractor, eventBus, acceptanceInteractor);
        // The content interactor reports back to this presenter. This is the only terms presenter
        // provider here that registers a callback. The other terms presenters receive their
        // content interactor without one set in this class.
        contentInteractor.setCallback(presenter);
        return presenter;
    }

    static com.taldeza.va.login.LoginPresenter provideLoginPresenter(EventBus eventBus, LoginInteractor interactor,
            MainThreadExecutor mainThreadExecutor, AppPreferences appPreferences, com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.login.LoginPresenterImpl(eventBus, interactor, mainThreadExecutor, appPreferences, loginRepository);
    }

    static com.taldeza.va.termsandconditions.TermsAndConditionsPresenter provideNonSmokersTermsPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus) {
        return new com.taldeza.va.termsandconditions.TermsAndConditionsPresenterImpl<>(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
    }

    static RequestExecutor provideRequestExecutor(com.taldeza.va.BackgroundExecutor backgroundExecutor, EventBus eventBus) {
        // Requests run on the shared background pool. At most three of them execute at once, and
        // the rest wait in its queue.
        return new RequestExecutor(backgroundExecutor, eventBus);
    }

    static com.taldeza.va.coverage.CoverageFormatter provideCoverageFormatter() {
        return new com.taldeza.va.coverage.CoverageFormatterImpl();
    }

    static com.taldeza.va.forgotpassword.ForgotPasswordPresenter provideForgotPasswordPresenter(com.taldeza.va.forgotpassword.ForgotPasswordInteractor interactor,
            EventBus eventBus, AppPreferences appPreferences) {
        // The trailing true is a fixed argument for every forgot password presenter this method
        // builds.
        return new com.taldeza.va.forgotpassword.ForgotPasswordPresenterImpl(interactor, eventBus, appPreferences, true);
    }

    /**
     * Public and self-contained. It builds its own named store on each call instead of taking one
     * as a parameter. The name is what keeps these values apart from the main store built in
     * provideSharedPreferencesStore.
     */
    public com.taldeza.va.pushnotification.InAppPreferences provideInAppPreferences() {
        return new com.taldeza.va.pushnotification.InAppPreferences(provideNamedSharedPreferencesStore("prod-tawVitality_com.taldeza.va.pushnotification.InAppPreferences"));
    }

    com.taldeza.va.cashback.service.CashbackService provideCashbackService(RequestExecutor requestExecutor, com.taldeza.va.cashback.service.CashbackApi cashbackApi,
            ProfileRepository profileRepository, SessionData sessionData) {
        return new com.taldeza.va.cashback.service.CashbackService(requestExecutor, cashbackApi, profileRepository, sessionData);
    }

    com.taldeza.va.mwb.landing.MwbLandingPresenter provideMwbLandingPresenter(EventBus eventBus, com.taldeza.va.healthdata.service.HealthAttributeService healthAttributeService,
            com.taldeza.va.myhealth.mwb.MwbSummaryInteractor summaryInteractor, AppPreferences appPreferences) {
        return new com.taldeza.va.mwb.landing.MwbLandingPresenterImpl(eventBus, healthAttributeService, summaryInteractor, appPreferences);
    }

    com.taldeza.va.registration.permission.PermissionPresenter providePermissionPresenter(EventBus eventBus,
            PermissionInteractor interactor, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.registration.permission.PermissionPresenterImpl(eventBus, interactor, mainThreadExecutor);
    }

    com.taldeza.va.snv.landing.interactor.SnvLandingInteractor provideSnvLandingInteractor(com.taldeza.va.snv.landing.service.SnvLandingService snvLandingService,
            com.taldeza.va.snv.landing.repository.SnvLandingRepository snvLandingRepository, com.taldeza.va.ItemListProvider itemListProvider) {
        return new com.taldeza.va.snv.landing.interactor.SnvLandingInteractorImpl(snvLandingService, snvLandingRepository, itemListProvider);
    }

    com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingPresenter provideWellnessDevicesLandingPresenter(com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingInteractor interactor,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingPresenterImpl(interactor, eventBus, mainThreadExecutor);
    }

    com.taldeza.va.api.FileStorage provideFileStorage(FileManager fileManager) {
        // File storage gets the application alongside the file manager. It therefore works at
        // application scope, not tied to any screen.
        return new com.taldeza.va.api.FileStorage(fileManager, application);
    }

    com.taldeza.va.activerewards.landing.service.GoalProgressApi provideGoalProgressApi(ServiceGenerator serviceGenerator) {
        // Every API provider in this class follows this pattern: the service generator builds the
        // client for the given interface type.
        return serviceGenerator.create(com.taldeza.va.activerewards.landing.service.GoalProgressApi.class);
    }

    com.taldeza.va.mwb.learnmore.presenter.MwbLearnMorePresenter provideMwbLearnMorePresenter(EventBus eventBus,
            com.taldeza.va.mwb.learnmore.content.MwbLearnMoreContentInteractor contentInteractor, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.mwb.learnmore.presenter.MwbLearnMorePresenterImpl<>(mainThreadExecutor, eventBus, contentInteractor);
    }

    PersonalDetailsInteractor providePersonalDetailsInteractor(com.taldeza.va.profile.PersonalDetailsService personalDetailsService, EventBus eventBus,
            ProfileRepository profileRepository, com.taldeza.va.files.ProfilePhotoService profilePhotoService, SessionData sessionData,
            AppPreferences appPreferences) {
        return new com.taldeza.va.profile.PersonalDetailsInteractorImpl(personalDetailsService, eventBus, profileRepository, profilePhotoService, sessionData, appPreferences);
    }

    com.taldeza.va.snv.learnmore.presenter.SnvLearnMoreButtonPresenter provideSnvLearnMoreButtonPresenter(EventBus eventBus,
            com.taldeza.va.snv.landing.interactor.SnvLandingInteractor snvLandingInteractor) {
        return new com.taldeza.va.snv.learnmore.presenter.SnvLearnMoreButtonPresenterImpl<>(eventBus, snvLandingInteractor);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorInteractor provideWellnessPointsMonitorInteractor(EventBus eventBus,
            NetworkMonitor networkMonitor, com.taldeza.va.wellnessdevices.linking.repository.WellnessLinkingRepository linkingRepository) {
        return new com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorInteractorImpl(eventBus, networkMonitor, linkingRepository);
    }

    com.taldeza.va.files.ProfilePhotoService provideProfilePhotoService(FileManager fileManager, EventBus eventBus,
            AppPreferences appPreferences) {
        return new com.taldeza.va.files.ProfilePhotoService(fileManager, eventBus, appPreferences);
    }

    com.taldeza.va.benefit.network.GoalProgressService provideGoalProgressService(RequestExecutor requestExecutor, com.taldeza.va.activerewards.landing.service.GoalProgressApi goalProgressApi,
            ProfileRepository profileRepository, SessionData sessionData) {
        return new com.taldeza.va.benefit.network.GoalProgressService(requestExecutor, goalProgressApi, profileRepository, sessionData);
    }

    com.taldeza.va.mwb.articles.ArticlesInteractor provideArticlesInteractor(FileManager fileManager, EventBus eventBus,
            NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.mwb.articles.ArticlesInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getContentGroupId());
    }

    com.taldeza.va.profile.PersonalDetailsPresenter providePersonalDetailsPresenter(EventBus eventBus, com.taldeza.va.profile.ProfilePhotoManager profilePhotoManager,
            ProfileRepository profileRepository, PersonalDetailsInteractor interactor, AppConfigRepository appConfigRepository,
            MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.profile.PersonalDetailsPresenterImpl(eventBus, profilePhotoManager, profileRepository, interactor, appConfigRepository, mainThreadExecutor);
    }

    com.taldeza.va.snv.landing.presenter.SnvLandingPresenter provideSnvLandingPresenter(EventBus eventBus,
            com.taldeza.va.snv.landing.interactor.SnvLandingInteractor snvLandingInteractor, com.taldeza.va.snv.submission.interactor.SubmissionInteractor submissionInteractor) {
        return new com.taldeza.va.snv.landing.presenter.SnvLandingPresenterImpl(eventBus, snvLandingInteractor, submissionInteractor);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorPresenter provideWellnessPointsMonitorPresenter(com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorInteractor interactor,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorContent content) {
        return new com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorPresenterImpl(interactor, eventBus, mainThreadExecutor, content);
    }

    /**
     * Cache files go under the app's private internal files directory. Android removes them when
     * the app's data is cleared.
     */
    com.taldeza.va.files.cache.ApiCache provideApiCache(Gson gson, AppConfigRepository appConfigRepository, com.taldeza.va.files.cache.ConfigLoader configLoader) {
        return new com.taldeza.va.files.cache.ApiCache(gson, application.getFilesDir(), appConfigRepository, configLoader);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi providePotentialPointsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi.class);
    }

    com.taldeza.va.mwb.articlelist.ArticleListPresenter provideArticleListPresenter(MainThreadExecutor mainThreadExecutor, com.taldeza.va.mwb.articles.ArticlesInteractor articlesInteractor) {
        return new com.taldeza.va.mwb.articlelist.ArticleListPresenterImpl<>(mainThreadExecutor, articlesInteractor);
    }

    com.taldeza.va.snv.landing.repository.SnvLandingRepository provideSnvLandingRepository(DataStore dataStore) {
        return new com.taldeza.va.snv.landing.repository.SnvLandingRepositoryImpl(dataStore);
    }

    com.taldeza.va.wellnessdevices.landing.service.WellnessDevicesApi provideWellnessDevicesApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.wellnessdevices.landing.service.WellnessDevicesApi.class);
    }

    com.taldeza.va.api.FileApi provideFileApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.api.FileApi.class);
    }

    com.taldeza.va.cashback.service.PotentialPointsService providePotentialPointsService(RequestExecutor requestExecutor, com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi potentialPointsApi,
            ProfileRepository profileRepository, SessionData sessionData) {
        return new com.taldeza.va.cashback.service.PotentialPointsService(requestExecutor, potentialPointsApi, profileRepository, sessionData);
    }

    com.taldeza.va.survey.engine.QuestionnaireLandingInteractor provideMwbLandingInteractor(com.taldeza.va.mwb.content.MwbContent mwbContent,
            com.taldeza.va.shared.questionnaire.service.QuestionnaireService questionnaireService, EventBus eventBus,
            MainThreadExecutor mainThreadExecutor, com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaireRepository) {
        return new com.taldeza.va.mwb.landing.MwbLandingInteractor(mwbContent, questionnaireService, eventBus, mainThreadExecutor, questionnaireRepository);
    }

    com.taldeza.va.settings.SettingsInteractor provideSettingsInteractor(ProfileRepository profileRepository, com.taldeza.va.settings.SettingsApi settingsApi,
            EventBus eventBus, SessionData sessionData) {
        return new com.taldeza.va.settings.SettingsInteractorImpl(profileRepository, settingsApi, eventBus, sessionData);
    }

    FileManager provideFileManager(RequestExecutor requestExecutor, com.taldeza.va.api.FileApi fileApi,
            EventBus eventBus, SessionData sessionData, ProfileRepository profileRepository,
            com.taldeza.va.vhc.addproof.VhcProofStorage vhcProofStorage, com.taldeza.va.BackgroundExecutor backgroundExecutor) {
        // The file manager uses the same background executor as the request executor. Its work
        // shares the three-thread pool built in provideBackgroundExecutor.
        return new FileManager(requestExecutor, fileApi, eventBus, sessionData, profileRepository, vhcProofStorage, backgroundExecutor);
    }

    com.taldeza.va.snv.partners.service.PartnersApi providePartnersApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.snv.partners.service.PartnersApi.class);
    }

    com.taldeza.va.questionnaire.state.QuestionnaireRepository provideMwbQuestionnaireRepository(DataStore dataStore, com.taldeza.va.questionnaire.types.QuestionTypeMapper questionTypeMapper,
            com.taldeza.va.survey.engine.data.PayloadFactory payloadFactory) {
        // The MWB and VNA questionnaire repositories are built identically, including the trailing
        // 30. They differ only in the objects passed in.
        return new com.taldeza.va.survey.engine.data.QuestionnaireRepositoryImpl(dataStore, questionTypeMapper, payloadFactory, 30);
    }

    com.taldeza.va.snv.learnmore.content.SnvLearnMoreContentInteractor provideSnvLearnMoreContentInteractor(FileManager fileManager, EventBus eventBus,
            AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.snv.learnmore.content.SnvLearnMoreContentInteractorImpl(fileManager, eventBus, appConfigRepository.getContentGroupId());
    }

    com.taldeza.va.activationbarcode.storage.BarcodeFileStorage provideBarcodeFileStorage(Context context) {
        // Barcode files are stored locally, through the context passed in, which is the
        // application.
        return new com.taldeza.va.activationbarcode.storage.local.LocalBarcodeFileStorage(context);
    }

    CameraGalleryInvoker provideCameraGalleryInvoker(EventBus eventBus) {
        return new com.taldeza.va.utilities.photohandler.CameraGalleryInvokerImpl(eventBus);
    }

    com.taldeza.va.snv.partners.service.PartnersService providePartnersService(RequestExecutor requestExecutor,
            com.taldeza.va.snv.partners.service.PartnersApi partnersApi, com.taldeza.va.snv.landing.repository.SnvLandingRepository snvLandingRepository,
            EventBus eventBus, ProfileRepository profileRepository, SessionData sessionData,
            com.taldeza.va.ItemListProvider itemListProvider) {
        // As with the landing service, sessionData comes before profileRepository in the
        // constructor call.
        return new com.taldeza.va.snv.partners.service.PartnersService(requestExecutor, partnersApi, snvLandingRepository, eventBus, sessionData, profileRepository, itemListProvider);
    }

    com.taldeza.va.mwb.content.MwbQuestionnaireContent provideMwbQuestionnaireContent() {
        return new com.taldeza.va.mwb.content.MwbQuestionnaireContentImpl(application);
    }

    com.taldeza.va.pointsmonitor.PointsMonitorContent providePointsMonitorContent() {
        return new com.taldeza.va.pointsmonitor.PointsMonitorContentImpl(application);
    }

    com.taldeza.va.snv.learnmore.presenter.SnvLearnMorePresenter provideSnvLearnMorePresenter(EventBus eventBus,
            com.taldeza.va.snv.learnmore.content.SnvLearnMoreContentInteractor contentInteractor, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.snv.learnmore.presenter.SnvLearnMorePresenterImpl<>(mainThreadExecutor, eventBus, contentInteractor);
    }

    /**
     * Five of the parameters share the DataStore type. Swapping their positions still compiles and
     * hands the cleaner the wrong database. Note that the constructor takes appPreferences before
     * appConfigRepository, the reverse of the parameter list.
     */
    com.taldeza.va.appsupport.DataStoreCleaner provideDataStoreCleaner(Context context, DataStore healthAttributeDatabase,
            DataStore goalDatabase, DataStore pointsDatabase, DataStore wellnessDevicesDatabase,
            DataStore snvLandingDatabase, AppConfigRepository appConfigRepository, AppPreferences appPreferences) {
        return new com.taldeza.va.appsupport.DataStoreCleaner(context, healthAttributeDatabase, goalDatabase, pointsDatabase, wellnessDevicesDatabase, snvLandingDatabase, appPreferences, appConfigRepository);
    }

    com.taldeza.va.termsandconditions.TermsAndConditionsApi provideTermsAndConditionsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.termsandconditions.TermsAndConditionsApi.class);
    }

    com.taldeza.va.snv.landing.service.SnvLandingApi provideSnvLandingApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.snv.landing.service.SnvLandingApi.class);
    }

    com.taldeza.va.mwb.learnmore.content.MwbLearnMoreContentInteractor provideMwbLearnMoreContentInteractor(FileManager fileManager, EventBus eventBus,
            NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.mwb.learnmore.content.MwbLearnMoreContentInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getContentGroupId());
    }

    com.taldeza.va.snv.partners.interactor.PartnersInteractor providePartnersInteractor(com.taldeza.va.snv.partners.service.PartnersService partnersService,
            com.taldeza.va.snv.landing.repository.SnvLandingRepository snvLandingRepository) {
        return new com.taldeza.va.snv.partners.interactor.PartnersInteractorImpl(partnersService);
    }

    com.taldeza.va.help.service.HelpService provideHelpService(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator,
            SessionData sessionData) {
        return new com.taldeza.va.help.service.HelpService(requestExecutor, serviceGenerator, sessionData);
    }

    com.taldeza.va.profile.ProfileLandingPresenter provideProfileLandingPresenter(EventBus eventBus, ProfileRepository profileRepository,
            PersonalDetailsInteractor interactor, AppPreferences appPreferences) {
        return new com.taldeza.va.profile.ProfileLandingPresenterImpl(eventBus, profileRepository, interactor, appPreferences);
    }

    com.taldeza.va.snv.landing.service.SnvLandingService provideSnvLandingService(RequestExecutor requestExecutor,
            com.taldeza.va.snv.landing.service.SnvLandingApi snvLandingApi, com.taldeza.va.snv.landing.repository.SnvLandingRepository snvLandingRepository,
            EventBus eventBus, ProfileRepository profileRepository, SessionData sessionData,
            com.taldeza.va.ItemListProvider itemListProvider) {
        // The constructor takes sessionData before profileRepository, the reverse of the parameter
        // list.
        return new com.taldeza.va.snv.landing.service.SnvLandingService(requestExecutor, snvLandingApi, snvLandingRepository, eventBus, sessionData, profileRepository, itemListProvider);
    }

    com.taldeza.va.snv.partners.presenter.PartnersPresenter providePartnersPresenter(EventBus eventBus,
            com.taldeza.va.snv.partners.interactor.PartnersInteractor partnersInteractor, com.taldeza.va.appsupport.ExternalLinkHandler externalLinkHandler) {
        return new com.taldeza.va.snv.partners.presenter.PartnersPresenterImpl<>(eventBus, partnersInteractor, externalLinkHandler);
    }

    com.taldeza.va.membershippass.service.MembershipPassApi provideMembershipPassApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.membershippass.service.MembershipPassApi.class);
    }

    com.taldeza.va.appsupport.ExternalLinkHandler provideExternalLinkHandler(com.taldeza.va.api.FileApi fileApi, AppConfigRepository appConfigRepository,
            SessionData sessionData) {
        return new com.taldeza.va.appsupport.ExternalLinkHandler(fileApi, appConfigRepository, sessionData);
    }

    com.taldeza.va.activerewards.landing.repository.ActiveRewardsGoalRepository provideActiveRewardsGoalRepository(DataStore dataStore) {
        return new com.taldeza.va.activerewards.landing.repository.ActiveRewardsGoalRepositoryImpl(dataStore);
    }

    com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingInteractor provideVitalityStatusLandingInteractor(com.taldeza.va.home.service.StatusService statusService,
            EventBus eventBus, com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository,
            com.taldeza.va.vitalitystatus.repository.PointsEntriesRepository pointsEntriesRepository) {
        return new com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingInteractorImpl(statusService, eventBus, vitalityStatusRepository, pointsEntriesRepository);
    }

    com.taldeza.va.membershippass.service.MembershipPassService provideMembershipPassService(RequestExecutor requestExecutor, ProfileRepository profileRepository,
            com.taldeza.va.membershippass.service.MembershipPassApi membershipPassApi, SessionData sessionData) {
        return new com.taldeza.va.membershippass.service.MembershipPassService(requestExecutor, profileRepository, membershipPassApi, sessionData);
    }

    com.taldeza.va.snv.submission.interactor.SubmissionInteractor provideSubmissionInteractor(com.taldeza.va.snv.submission.repository.SubmissionRepository submissionRepository) {
        return new com.taldeza.va.snv.submission.interactor.SubmissionInteractorImpl(submissionRepository);
    }

    com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingApi provideActiveRewardsLandingApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingApi.class);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorContent provideWellnessPointsMonitorContent() {
        return new com.taldeza.va.wellnessdevices.pointsmonitor.WellnessPointsMonitorContent(application);
    }

    com.taldeza.va.vitalitystatus.earningpoints.EarningPointsInteractor provideEarningPointsInteractor(com.taldeza.va.vitalitystatus.repository.PointsEntriesRepository pointsEntriesRepository) {
        return new com.taldeza.va.vitalitystatus.earningpoints.EarningPointsInteractorImpl(pointsEntriesRepository);
    }

    com.taldeza.va.userpreferences.security.SecurityPreferencesPresenter provideSecurityPreferencesPresenter(EventBus eventBus, LoginInteractor interactor,
            MainThreadExecutor mainThreadExecutor, AppPreferences appPreferences) {
        return new com.taldeza.va.userpreferences.security.SecurityPreferencesPresenterImpl(eventBus, interactor, mainThreadExecutor, appPreferences);
    }

    com.taldeza.va.snv.submission.presenter.SubmissionLandingPresenter provideSubmissionLandingPresenter(com.taldeza.va.snv.landing.interactor.SnvLandingInteractor snvLandingInteractor,
            com.taldeza.va.snv.submission.interactor.SubmissionInteractor submissionInteractor) {
        return new com.taldeza.va.snv.submission.presenter.SubmissionLandingPresenterImpl<>(snvLandingInteractor, submissionInteractor);
    }

    com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingService provideActiveRewardsLandingService(RequestExecutor requestExecutor, ProfileRepository profileRepository,
            com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingApi activeRewardsLandingApi, SessionData sessionData) {
        return new com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingService(requestExecutor, profileRepository, activeRewardsLandingApi, sessionData);
    }

    MembershipPassInteractor provideMembershipPassInteractor(com.taldeza.va.membershippass.service.MembershipPassService membershipPassService, EventBus eventBus,
            NetworkMonitor networkMonitor, com.taldeza.va.membershippass.store.MembershipPassRepository membershipPassRepository) {
        return new com.taldeza.va.membershippass.interactor.MembershipPassInteractorImpl(membershipPassService, eventBus, networkMonitor, membershipPassRepository);
    }

    com.taldeza.va.pointsmonitor.PointsMonitorApi providePointsMonitorApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.pointsmonitor.PointsMonitorApi.class);
    }

    com.taldeza.va.home.service.StatusApi provideStatusApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.home.service.StatusApi.class);
    }

    com.taldeza.va.snv.records.content.SnvHistoryContent provideSnvHistoryContent(com.taldeza.va.api.FileStorage fileStorage, EventBus eventBus) {
        return new com.taldeza.va.snv.records.content.SnvHistoryContent(application, fileStorage, eventBus);
    }

    NetworkMonitor provideNetworkMonitor(EventBus eventBus) {
        return new NetworkMonitor(application, eventBus);
    }

    com.taldeza.va.googlefit.dataaccess.GoogleFitDataAccessor provideGoogleFitDataAccessor() {
        return new com.taldeza.va.googlefit.dataaccess.GoogleFitDataAccessor(application);
    }

    /**
     * The membership pass presenter combines the pass, status and home card repositories with the
     * profile photo manager.
     */
    com.taldeza.va.membershippass.presenter.MembershipPassPresenter provideMembershipPassPresenter(MembershipPassInteractor interactor,
            EventBus eventBus, com.taldeza.va.profile.ProfilePhotoManager profilePhotoManager, ProfileRepository profileRepository,
            com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository, com.taldeza.va.home.cards.HomeCardRepository homeCardRepository,
            com.taldeza.va.membershippass.store.MembershipPassRepository membershipPassRepository, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.membershippass.presenter.MembershipPassPresenterImpl(interactor, eventBus, profilePhotoManager, profileRepository, vitalityStatusRepository, homeCardRepository, membershipPassRepository, mainThreadExecutor);
    }

    com.taldeza.va.policycashback.landing.PolicyCashbackContentInteractor providePolicyCashbackContentInteractor(FileManager fileManager,
            EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.policycashback.landing.PolicyCashbackContentInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getContentGroupId());
    }

    com.taldeza.va.home.service.StatusService provideStatusService(RequestExecutor requestExecutor, com.taldeza.va.home.service.StatusApi statusApi,
            ProfileRepository profileRepository, SessionData sessionData, Context context) {
        // The status service also receives a Context, which is the application.
        return new com.taldeza.va.home.service.StatusService(requestExecutor, statusApi, profileRepository, sessionData, context);
    }

    com.taldeza.va.search.SearchPresenter provideSearchPresenter(EventBus eventBus, com.taldeza.va.help.service.HelpService helpService,
            ProfileRepository profileRepository, MainThreadExecutor mainThreadExecutor, com.taldeza.va.help.repository.HelpRepository helpRepository) {
        return new com.taldeza.va.search.SearchPresenterImpl(eventBus, helpService, profileRepository, mainThreadExecutor, helpRepository);
    }

    com.taldeza.va.home.gymcard.GymCard provideGymCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.GymCardImpl(homeCardRepository);
    }

    com.taldeza.va.membershippass.store.MembershipPassRepository provideMembershipPassRepository(DataStore dataStore) {
        return new com.taldeza.va.membershippass.repository.MembershipPassRepositoryImpl(dataStore);
    }

    com.taldeza.va.policycashback.landing.PolicyCashbackPresenter providePolicyCashbackPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.policycashback.landing.PolicyCashbackContentInteractor contentInteractor) {
        return new com.taldeza.va.policycashback.landing.PolicyCashbackPresenterImpl(mainThreadExecutor, contentInteractor);
    }

    com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor providePersistedTermsAcceptanceInteractor(com.taldeza.va.termsandconditions.TermsAndConditionsRepository termsAndConditionsRepository,
            EventBus eventBus, com.taldeza.va.termsandconditions.TermsAndConditionsService termsAndConditionsService) {
        // The constructor takes the event bus first and the repository last, a different order
        // from the parameters.
        return new com.taldeza.va.termsandconditions.PersistedTermsAcceptanceInteractor(eventBus, termsAndConditionsService, termsAndConditionsRepository);
    }

    com.taldeza.va.search.SearchResultMapper provideSearchResultMapper() {
        return new com.taldeza.va.search.SearchResultMapperImpl<>();
    }

    com.taldeza.va.gympartner.displayvoucher.VoucherInteractor provideVoucherInteractor(EventBus eventBus,
            NetworkMonitor networkMonitor, com.taldeza.va.gympartnerdata.repository.GymPartnerRepository gymPartnerRepository,
            com.taldeza.va.gympartner.otp.service.GymPartnerService gymPartnerService) {
        return new com.taldeza.va.gympartner.displayvoucher.VoucherInteractorImpl(eventBus, networkMonitor, gymPartnerRepository, gymPartnerService);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsApi provideDevicePointsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsApi.class);
    }

    com.taldeza.va.termsandconditions.TermsAndConditionsPresenter provideProfileTermsPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus, ProfileRepository profileRepository) {
        // The profile terms presenter differs from the other generic terms presenters only in also
        // receiving the profile repository.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsPresenterImpl<>(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus, profileRepository);
    }

    CreateLoginDetailsInteractor provideCreateLoginDetailsInteractor(AppPreferences appPreferences, EventBus eventBus,
            NetworkMonitor networkMonitor, com.taldeza.va.registrationapi.RegistrationApi registrationApi, com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractorImpl(appPreferences, eventBus, networkMonitor, registrationApi, loginRepository);
    }

    com.taldeza.va.gympartner.displayvoucher.VoucherPresenter provideVoucherPresenter(EventBus eventBus,
            MainThreadExecutor mainThreadExecutor, com.taldeza.va.gympartner.displayvoucher.VoucherInteractor voucherInteractor,
            com.taldeza.va.gympartnerdata.repository.GymPartnerRepository gymPartnerRepository) {
        return new com.taldeza.va.gympartner.displayvoucher.VoucherPresenterImpl(eventBus, mainThreadExecutor, voucherInteractor, gymPartnerRepository);
    }

    com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsService provideDevicePointsService(RequestExecutor requestExecutor,
            ProfileRepository profileRepository, com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsApi devicePointsApi,
            SessionData sessionData) {
        return new com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsService(requestExecutor, profileRepository, devicePointsApi, sessionData);
    }

    com.taldeza.va.termsandconditions.TermsAndConditionsPresenter provideTermsNoButtonPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus) {
        // The no-button variant takes the same four dependencies as the generic terms presenter.
        return new com.taldeza.va.termsandconditions.TermsAndConditionsNoButtonPresenter(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
    }

    com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenter provideCreateLoginDetailsPresenter(EventBus eventBus,
            CreateLoginDetailsInteractor interactor, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenterImpl(eventBus, interactor, mainThreadExecutor);
    }

    com.taldeza.va.gympartner.otp.GymOtpInteractor provideGymOtpInteractor(com.taldeza.va.gympartner.otp.service.GymPartnerService gymPartnerService,
            EventBus eventBus, NetworkMonitor networkMonitor, com.taldeza.va.gympartnerdata.repository.GymPartnerRepository gymPartnerRepository) {
        return new com.taldeza.va.gympartner.otp.GymOtpInteractorImpl(gymPartnerService, eventBus, networkMonitor, gymPartnerRepository);
    }

    com.taldeza.va.myhealth.healthattributes.HealthAttributesInteractor provideHealthAttributesInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.healthattributes.HealthAttributesInteractorImpl(healthAttributeRepository);
    }

    com.taldeza.va.userpreferences.UserPreferencesApi provideUserPreferencesApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.userpreferences.UserPreferencesApi.class);
    }

    /**
     * Returns the registration form in display order: email, password, confirm password, insurer
     * code. Callers that index into the list depend on this order.
     */
    List<com.taldeza.va.signup.fields.RegistrationField> provideRegistrationFields(RegistrationInteractor interactor) {
        // Input types: 129 = text password, 33 = email address, 2 = number.
        com.taldeza.va.signup.fields.RegistrationFieldConfig.Builder confirmPasswordBuilder = new com.taldeza.va.signup.fields.ConfirmPasswordField.Builder();
        // The confirm field is built before the password field because the password builder needs
        // this exact instance as its confirmation field.
        confirmPasswordBuilder.setTitleRes(R.string.registration_confirm_password_field_title_30);
        confirmPasswordBuilder.setMessageRes(R.string.registration_mismatched_password_footnote_error_36);
        // The message text is resolved once, in the locale current when the list is provided.
        // Unlike the resource id set just above, it does not follow a later language change.
        confirmPasswordBuilder.setMessageText(application.getString(R.string.registration_mismatched_password_footnote_error_36));
        confirmPasswordBuilder.setActiveIconRes(R.drawable.confirm_active);
        confirmPasswordBuilder.setInactiveIconRes(R.drawable.confirm_inactive);
        // The confirm field uses the same input type as the password field, so both are masked
        // alike.
        confirmPasswordBuilder.setInputType(129);
        confirmPasswordBuilder.setInteractor(interactor);
        confirmPasswordBuilder.setLayoutRes(R.layout.registration_list_item_for_confirm_password);
        // This one instance is both the password's confirmation field and the third list entry. A
        // password check against its confirmation therefore compares with the field the user
        // actually types into.
        com.taldeza.va.signup.fields.RegistrationField confirmPasswordField = confirmPasswordBuilder.build();
        // The array size must match the four slots filled below. A slot left unfilled would stay
        // null in the returned list.
        com.taldeza.va.signup.fields.RegistrationField[] fields = new com.taldeza.va.signup.fields.RegistrationField[4];
        com.taldeza.va.signup.fields.RegistrationFieldConfig.Builder<com.taldeza.va.register.view.RegistrationFieldView, RegistrationInteractor> emailBuilder = new com.taldeza.va.signup.fields.EmailField.Builder();
        emailBuilder.setTitleRes(R.string.registration_email_field_title_26);
        emailBuilder.setMessageRes(R.string.registration_invalid_email_footnote_error_35);
        emailBuilder.setMessageText(application.getString(R.string.registration_invalid_email_footnote_error_35));
        emailBuilder.setActiveIconRes(R.drawable.email_active);
        emailBuilder.setInactiveIconRes(R.drawable.email_inactive);
        // The same email input type is used again for the insurer code email field.
        emailBuilder.setInputType(33);
        emailBuilder.setInteractor(interactor);
        emailBuilder.setLayoutRes(R.layout.registration_list_item_for_email);
        fields[0] = emailBuilder.build();
        com.taldeza.va.signup.fields.RegistrationFieldConfig.Builder<com.taldeza.va.register.view.RegistrationFieldView, RegistrationInteractor> passwordBuilder = new com.taldeza.va.signup.fields.PasswordField.Builder();
        passwordBuilder.setTitleRes(R.string.password_field_placeholder_19);
        // The password field shows the same string as both its footnote and its message.
        passwordBuilder.setFootnoteText(application.getString(R.string.registration_password_field_footnote_29));
        passwordBuilder.setMessageRes(R.string.registration_password_field_footnote_29);
        passwordBuilder.setMessageText(application.getString(R.string.registration_password_field_footnote_29));
        passwordBuilder.setActiveIconRes(R.drawable.password_active);
        passwordBuilder.setInactiveIconRes(R.drawable.password_inactive);
        passwordBuilder.setInputType(129);
        passwordBuilder.setInteractor(interactor);
        // The cast holds only while ConfirmPasswordField's builder produces a ConfirmationField.
        // Otherwise providing the list throws ClassCastException.
        passwordBuilder.setConfirmationField((com.taldeza.va.signup.fields.ConfirmationField) confirmPasswordField);
        passwordBuilder.setLayoutRes(R.layout.registration_list_item_for_password);
        fields[1] = passwordBuilder.build();
        // Same object as passed to the password builder above, not a second confirm field.
        fields[2] = confirmPasswordField;
        com.taldeza.va.signup.fields.RegistrationFieldConfig.Builder insurerCodeBuilder = new com.taldeza.va.signup.fields.InsurerCodeField.Builder();
        insurerCodeBuilder.setTitleRes(R.string.registration_registration_code_field_title_32);
        insurerCodeBuilder.setMessageRes(R.string.registration_registration_code_field_placeholder_33);
        insurerCodeBuilder.setMessageText(application.getString(R.string.registration_registration_code_field_placeholder_33));
        insurerCodeBuilder.setActiveIconRes(R.drawable.code_active);
        insurerCodeBuilder.setInactiveIconRes(R.drawable.code_inactive);
        // The insurer code field uses the number input type from the note at the top of this
        // method.
        insurerCodeBuilder.setInputType(2);
        insurerCodeBuilder.setInteractor(interactor);
        insurerCodeBuilder.setLayoutRes(R.layout.registration_list_item_for_insurer_code);
        fields[3] = insurerCodeBuilder.build();
        // Arrays.asList returns a fixed-size view backed by this array. Callers may replace
        // entries with set, but add or remove throw UnsupportedOperationException.
        return Arrays.asList(fields);
    }

    com.taldeza.va.gympartner.otp.GymOtpPresenter provideGymOtpPresenter(EventBus eventBus, MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.gympartner.otp.GymOtpInteractor gymOtpInteractor) {
        return new com.taldeza.va.gympartner.otp.GymOtpPresenterImpl(eventBus, mainThreadExecutor, gymOtpInteractor);
    }

    com.taldeza.va.myhealth.healthattributes.HealthAttributesPresenter provideHealthAttributesPresenter(com.taldeza.va.myhealth.healthattributes.HealthAttributesInteractor interactor,
            com.taldeza.va.healthdata.content.HealthContentMapper contentMapper) {
        return new com.taldeza.va.myhealth.healthattributes.HealthAttributesPresenterImpl(interactor, contentMapper);
    }

    /**
     * The return type is the no-button presenter class, so PrivacyPolicyPresenter must be a
     * subtype of it.
     */
    com.taldeza.va.termsandconditions.TermsAndConditionsNoButtonPresenter providePrivacyPolicyPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus) {
        return new com.taldeza.va.userpreferences.PrivacyPolicyPresenter(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
    }

    com.taldeza.va.home.vhccard.VhcCard provideVhcCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.VhcCardImpl(homeCardRepository);
    }

    com.taldeza.va.files.cache.ConfigLoader provideConfigLoader() {
        return new com.taldeza.va.api.AssetFileLoader(application);
    }

    com.taldeza.va.gympartnerdata.repository.GymPartnerRepository provideGymPartnerRepository(DataStore dataStore) {
        return new com.taldeza.va.gympartnerdata.repository.GymPartnerRepositoryImpl(dataStore);
    }

    com.taldeza.va.healthdata.tips.TipsRepository provideTipsRepository(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.healthdata.tips.TipsRepositoryImpl(healthAttributeRepository);
    }

    com.taldeza.va.vitalitystatus.StatusContent provideStatusContent() {
        return new com.taldeza.va.vitalitystatus.StatusContentImpl(application);
    }

    com.taldeza.va.vhc.content.VhcContent provideVhcContent(FeatureFlags featureFlags, ProfileRepository profileRepository) {
        // VHC content reads feature flags and the profile as well as the application.
        return new com.taldeza.va.vhc.content.VhcContentImpl(application, featureFlags, profileRepository);
    }

    com.taldeza.va.wellnessdevices.linking.service.LinkingUrlBuilder provideLinkingUrlBuilder() {
        return new com.taldeza.va.wellnessdevices.linking.service.LinkingUrlBuilder();
    }

    com.taldeza.va.gympartner.otp.service.GymPartnerApi provideGymPartnerApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.gympartner.otp.service.GymPartnerApi.class);
    }

    com.taldeza.va.vitalitystatus.repository.PointsEntriesRepository providePointsEntriesRepository(DataStore dataStore) {
        return new com.taldeza.va.vitalitystatus.repository.PointsEntriesRepositoryImpl(dataStore);
    }

    com.taldeza.va.vhc.landing.VhcLandingInteractor provideVhcLandingInteractor(com.taldeza.va.vhc.service.VhcService vhcService, com.taldeza.va.vhc.repository.VhcMeasureRepository vhcMeasureRepository,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor, FeatureFlags featureFlags,
            com.taldeza.va.healthdata.service.VitalityAgeService vitalityAgeService, AppPreferences appPreferences, com.taldeza.va.healthdata.service.HealthAttributeService healthAttributeService) {
        // The VHC landing interactor combines the VHC, vitality age and health attribute services.
        // They are passed in the same order as the parameters.
        return new com.taldeza.va.vhc.landing.VhcLandingInteractorImpl(vhcService, vhcMeasureRepository, eventBus, mainThreadExecutor, featureFlags, vitalityAgeService, appPreferences, healthAttributeService);
    }

    com.taldeza.va.home.devicecashback.DeviceCashbackCard provideDeviceCashbackCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.devicecashback.DeviceCashbackCardImpl(homeCardRepository);
    }

    com.taldeza.va.gympartner.otp.service.GymPartnerService provideGymPartnerService(RequestExecutor requestExecutor,
            com.taldeza.va.gympartner.otp.service.GymPartnerApi gymPartnerApi, com.taldeza.va.gympartnerdata.repository.GymPartnerRepository gymPartnerRepository,
            com.taldeza.va.home.gymcard.GymCard gymCard, ProfileRepository profileRepository, SessionData sessionData,
            com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository) {
        return new com.taldeza.va.gympartner.otp.service.GymPartnerService(requestExecutor, gymPartnerApi, gymPartnerRepository, gymCard, profileRepository, sessionData, vitalityStatusRepository);
    }

    com.taldeza.va.profile.ProfilePhotoInteractor provideProfilePhotoInteractor(com.taldeza.va.profile.ProfilePhotoManager profilePhotoManager, ProfileRepository profileRepository) {
        return new com.taldeza.va.profile.ProfilePhotoInteractorImpl(profilePhotoManager, profileRepository);
    }

    com.taldeza.va.vhc.addproof.VhcProofStorage provideVhcProofStorage() {
        return new com.taldeza.va.vhc.addproof.VhcProofStorage(application);
    }

    com.taldeza.va.snv.landing.presenter.SnvLandingActionsPresenter provideSnvLandingActionsPresenter(com.taldeza.va.snv.landing.interactor.SnvLandingInteractor snvLandingInteractor) {
        return new com.taldeza.va.snv.landing.presenter.SnvLandingActionsPresenterImpl<>(snvLandingInteractor);
    }

    com.taldeza.va.profile.ProfilePhotoPresenter provideProfilePhotoPresenter(com.taldeza.va.profile.ProfilePhotoInteractor profilePhotoInteractor, EventBus eventBus) {
        return new com.taldeza.va.profile.ProfilePhotoPresenterImpl(profilePhotoInteractor, eventBus);
    }

    com.taldeza.va.home.vhrcard.VhrCard provideVhrCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.VhrCardImpl(homeCardRepository);
    }

    com.taldeza.va.vhc.detail.VhcDetailInteractor provideVhcDetailInteractor(com.taldeza.va.vhc.repository.VhcMeasureRepository vhcMeasureRepository, FeatureFlags featureFlags) {
        return new com.taldeza.va.vhc.detail.VhcDetailInteractorImpl(vhcMeasureRepository, featureFlags);
    }

    com.taldeza.va.pushnotification.PushNotificationHelper providePushNotificationHelper() {
        return new com.taldeza.va.pushnotification.PushNotificationHelper(application);
    }

    com.taldeza.va.survey.engine.QuestionHandler provideVnaQuestionHandler(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaireRepository) {
        return new com.taldeza.va.vna.VnaQuestionHandler(questionnaireRepository);
    }

    com.taldeza.va.cashback.repository.CashbackRepository provideCashbackRepository(DataStore dataStore) {
        return new com.taldeza.va.cashback.repository.CashbackRepositoryImpl(dataStore);
    }

    com.taldeza.va.healthdata.service.HealthAttributeApi provideHealthAttributeApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.healthdata.service.HealthAttributeApi.class);
    }

    com.taldeza.va.myhealth.moretips.MoreTipsInteractor provideMoreTipsInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.moretips.MoreTipsInteractorImpl(healthAttributeRepository);
    }

    com.taldeza.va.questionnaire.types.QuestionTypeMapper provideQuestionTypeMapper(com.taldeza.va.questionnairedata.QuestionnaireTextProvider questionnaireTextProvider) {
        return new com.taldeza.va.questionnaire.types.QuestionTypeMapper(questionnaireTextProvider);
    }

    com.taldeza.va.home.vnacard.VnaCard provideVnaCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.VnaCardImpl(homeCardRepository);
    }

    com.taldeza.va.cashback.repository.CashbackPurchaseRepository provideCashbackPurchaseRepository(DataStore dataStore) {
        return new com.taldeza.va.cashback.repository.CashbackPurchaseRepositoryImpl(dataStore);
    }

    com.taldeza.va.vhc.repository.VhcMeasureRepository provideVhcMeasureRepository(DataStore dataStore, FeatureFlags featureFlags,
            com.taldeza.va.vhc.content.VhcContent vhcContent) {
        // The measure repository receives the VHC content built above, along with the flags and
        // the data store.
        return new com.taldeza.va.vhc.repository.VhcMeasureRepositoryImpl(dataStore, featureFlags, vhcContent);
    }

    com.taldeza.va.myhealth.moretips.MoreTipsPresenter provideMoreTipsPresenter(com.taldeza.va.myhealth.moretips.MoreTipsInteractor interactor) {
        return new com.taldeza.va.myhealth.moretips.MoreTipsPresenterImpl(interactor);
    }

    com.taldeza.va.shared.questionnaire.service.QuestionnaireApi provideQuestionnaireApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.shared.questionnaire.service.QuestionnaireApi.class);
    }

    com.taldeza.va.wellnessdevices.landing.repository.DeviceLandingRepository provideDeviceLandingRepository(DataStore dataStore) {
        return new com.taldeza.va.wellnessdevices.landing.repository.DeviceLandingRepositoryImpl(dataStore);
    }

    com.taldeza.va.vhc.VhcAddProofInteractor provideVhcAddProofInteractor(com.taldeza.va.api.FileStorage fileStorage, AppConfigRepository appConfigRepository,
            MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.vhc.VhcAddProofInteractorImpl(fileStorage, appConfigRepository, mainThreadExecutor);
    }

    com.taldeza.va.myhealth.content.MyHealthContent provideMyHealthContent() {
        return new com.taldeza.va.myhealth.content.MyHealthContentImpl(application);
    }

    com.taldeza.va.shared.questionnaire.service.QuestionnaireService provideQuestionnaireService(SessionData sessionData,
            com.taldeza.va.shared.questionnaire.service.QuestionnaireApi questionnaireApi, RequestExecutor requestExecutor,
            ProfileRepository profileRepository, EventBus eventBus, com.taldeza.va.files.cache.ConfigLoader configLoader) {
        return new com.taldeza.va.shared.questionnaire.service.QuestionnaireService(sessionData, questionnaireApi, requestExecutor, profileRepository, eventBus, configLoader);
    }

    /**
     * As with the privacy policy presenter, the VNA disclaimer presenter is returned as the
     * no-button presenter type.
     */
    com.taldeza.va.termsandconditions.TermsAndConditionsNoButtonPresenter provideVnaDisclaimerPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor, com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor,
            EventBus eventBus) {
        return new com.taldeza.va.vna.disclaimer.VnaDisclaimerPresenter(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus);
    }

    /**
     * Context is always the application. Anything injected with Context here lives for the whole
     * process, not for a single screen.
     */
    Context provideContext() {
        return application;
    }

    /**
     * Calls provideSharedPreferencesStore directly rather than receiving a store. Each
     * AppPreferences therefore gets its own store object over the same fixed name.
     */
    public AppPreferences provideAppPreferences() {
        return new AppPreferences(provideSharedPreferencesStore(), application);
    }

    com.taldeza.va.vhc.service.VhcApi provideVhcApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.vhc.service.VhcApi.class);
    }

    com.taldeza.va.questionnairedata.QuestionnaireTextProvider provideQuestionnaireTextProvider() {
        return new com.taldeza.va.vhr.content.VhrQuestionnaireText(application);
    }

    com.taldeza.va.SharedPreferencesStore provideSharedPreferencesStore() {
        // Main store name. The in-app preferences use a different name, so the two sets of values
        // do not mix.
        return new com.taldeza.va.SharedPreferencesStore(application, "prod-tawVitality_com.taldeza.va.sharedpreferences");
    }

    com.taldeza.va.home.service.CardsApi provideCardsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.home.service.CardsApi.class);
    }

    HelpInteractor provideHelpInteractor(com.taldeza.va.help.service.HelpService helpService, EventBus eventBus,
            NetworkMonitor networkMonitor, com.taldeza.va.help.repository.HelpRepository helpRepository) {
        return new com.taldeza.va.help.interactor.HelpInteractorImpl(helpService, eventBus, networkMonitor, helpRepository);
    }

    RatingsPromptSingleton provideRatingsPromptSingleton() {
        // A new instance is made on each call. It is single only if the container calls this once.
        return new RatingsPromptSingleton();
    }

    com.taldeza.va.survey.engine.QuestionnaireLandingInteractor provideVnaLandingInteractor(NutritionBase nutritionBase, com.taldeza.va.shared.questionnaire.service.QuestionnaireService questionnaireService,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor, com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaireRepository) {
        return new com.taldeza.va.vna.landing.VnaLandingInteractor(nutritionBase, questionnaireService, eventBus, mainThreadExecutor, questionnaireRepository);
    }

    /**
     * Same as the main store but with a name chosen by the caller.
     */
    com.taldeza.va.SharedPreferencesStore provideNamedSharedPreferencesStore(String name) {
        return new com.taldeza.va.SharedPreferencesStore(application, name);
    }

    com.taldeza.va.help.presentation.HelpPresenter provideHelpPresenter(HelpInteractor interactor, com.taldeza.va.search.SearchPresenter searchPresenter,
            EventBus eventBus, com.taldeza.va.help.repository.HelpRepository helpRepository, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.help.presenter.HelpPresenterImpl<>(interactor, searchPresenter, eventBus, helpRepository, mainThreadExecutor);
    }

    com.taldeza.va.myhealth.tipdetail.TipDetailInteractor provideTipDetailInteractor(FileManager fileManager,
            EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.myhealth.tipdetail.TipDetailInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getContentGroupId());
    }

    com.taldeza.va.cashback.service.RewardsApi provideRewardsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.cashback.service.RewardsApi.class);
    }

    com.taldeza.va.questionnaire.state.QuestionnaireRepository provideVnaQuestionnaireRepository(DataStore dataStore, com.taldeza.va.questionnaire.types.QuestionTypeMapper questionTypeMapper,
            com.taldeza.va.survey.engine.data.PayloadFactory payloadFactory) {
        // Built the same way as the MWB questionnaire repository above.
        return new com.taldeza.va.survey.engine.data.QuestionnaireRepositoryImpl(dataStore, questionTypeMapper, payloadFactory, 30);
    }

    com.taldeza.va.profile.ProfilePhotoManager provideProfilePhotoManager(com.taldeza.va.api.FileStorage fileStorage, EventBus eventBus,
            com.taldeza.va.utilities.photohandler.PhotoStorage photoStorage) {
        // The profile photo manager gets the application directly, not the Context parameter used
        // by other providers.
        return new com.taldeza.va.profile.ProfilePhotoManager(application, fileStorage, eventBus, photoStorage);
    }

    com.taldeza.va.EventsApi provideEventsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.EventsApi.class);
    }

    com.taldeza.va.help.repository.HelpRepository provideHelpRepository(DataStore dataStore) {
        return new com.taldeza.va.help.repository.HelpRepositoryImpl(dataStore);
    }

    com.taldeza.va.myhealth.tipdetail.TipDetailPresenter provideTipDetailPresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.myhealth.tipdetail.TipDetailInteractor interactor) {
        return new com.taldeza.va.myhealth.tipdetail.TipDetailPresenterImpl(mainThreadExecutor, interactor);
    }

    com.taldeza.va.cashback.service.RewardsService provideRewardsService(RequestExecutor requestExecutor, com.taldeza.va.cashback.service.RewardsApi rewardsApi,
            ProfileRepository profileRepository, SessionData sessionData, com.taldeza.va.cashback.repository.CashbackRepository cashbackRepository) {
        return new com.taldeza.va.cashback.service.RewardsService(requestExecutor, rewardsApi, profileRepository, sessionData, cashbackRepository);
    }

    com.taldeza.va.vna.content.VnaContent provideVnaContent() {
        return new com.taldeza.va.vna.content.VnaContentImpl(application);
    }

    ScreeningAndVaccinationsHistoryInteractor provideScreeningAndVaccinationsHistoryInteractor(com.taldeza.va.snv.records.service.SnvHistoryService snvHistoryService,
            com.taldeza.va.snv.records.repository.SnvHistoryRepository snvHistoryRepository) {
        return new com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractorImpl(snvHistoryService, snvHistoryRepository);
    }

    com.taldeza.va.eventsfeed.network.client.EventsFeedApiClient provideEventsFeedApiClient(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator) {
        return new com.taldeza.va.eventsfeed.network.client.EventsFeedApiClient(requestExecutor, serviceGenerator);
    }

    com.taldeza.va.activerewards.history.detailedscreen.ActivityDetailFormatter provideActivityDetailFormatter() {
        // The formatter has no dependencies and is created fresh on each call.
        return new com.taldeza.va.activerewards.history.detailedscreen.ActivityDetailFormatter();
    }

    com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileInteractor provideVitalityAgeProfileInteractor(com.taldeza.va.healthdata.repository.HealthAttributeRepository healthAttributeRepository) {
        return new com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileInteractorImpl(healthAttributeRepository);
    }

    RegistrationInteractor provideRegistrationInteractor(AppPreferences appPreferences, EventBus eventBus,
            com.taldeza.va.signup.RegistrationApiClient registrationApiClient, com.taldeza.va.login.LoginRepository loginRepository) {
        // The registration interactor is the one handed to every field built in
        // provideRegistrationFields.
        return new com.taldeza.va.register.interactor.RegistrationInteractorImpl(appPreferences, eventBus, registrationApiClient, loginRepository);
    }

    com.taldeza.va.survey.engine.data.PayloadFactory providePayloadFactory() {
        // The payload factory has no dependencies. One instance is passed to each questionnaire
        // repository.
        return new com.taldeza.va.survey.engine.data.PayloadFactory();
    }

    com.taldeza.va.snv.records.service.SnvHistoryApi provideSnvHistoryApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.snv.records.service.SnvHistoryApi.class);
    }

    /**
     * The home interactor combines the home and cards services with the app config manager and
     * process events.
     */
    com.taldeza.va.home.landing.HomeInteractor provideHomeInteractor(EventBus eventBus, com.taldeza.va.home.service.HomeService homeService,
            com.taldeza.va.home.service.CardsService cardsService, NetworkMonitor networkMonitor, com.taldeza.va.home.cards.HomeCardRepository homeCardRepository,
            com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository, com.taldeza.va.activerewards.rewards.repository.RewardsRepository rewardsRepository,
            com.taldeza.va.appconfig.AppConfigManager appConfigManager, ProcessEventsManager processEventsManager) {
        // The constructor takes the event bus in fifth place, not first as in this method's
        // parameters. All the arguments have different types, so a mix-up would not compile.
        return new com.taldeza.va.home.landing.HomeInteractorImpl(homeService, cardsService, networkMonitor, homeCardRepository, eventBus, vitalityStatusRepository, rewardsRepository, appConfigManager, processEventsManager);
    }

    com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfilePresenter provideVitalityAgeProfilePresenter(com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileInteractor interactor) {
        return new com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfilePresenterImpl<>(interactor);
    }

    com.taldeza.va.registration.identification.IdentificationInteractor provideIdentificationInteractor(com.taldeza.va.registrationapi.RegistrationApi registrationApi,
            EventBus eventBus, NetworkMonitor networkMonitor, AppPreferences appPreferences,
            com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.registration.identification.IdentificationInteractorImpl(registrationApi, eventBus, networkMonitor, appPreferences, loginRepository);
    }

    TaldeZaLifeCycleListener provideLifeCycleListener(EventBus eventBus, com.taldeza.va.appconfig.AppConfigManager appConfigManager,
            Context context, AppPreferences appPreferences) {
        // The constructor takes appConfigManager before eventBus, the reverse of the parameter
        // list.
        return new TaldeZaLifeCycleListener(appConfigManager, eventBus, context, appPreferences);
    }

    com.taldeza.va.activationbarcode.presenter.ActivationBarcodePresenter provideActivationBarcodePresenter(EventBus eventBus,
            PDFActivationBarcodeInteractor interactor, MainThreadExecutor mainThreadExecutor, AppConfigRepository appConfigRepository) {
        // The constructor takes appConfigRepository before mainThreadExecutor, the reverse of the
        // parameter list.
        return new com.taldeza.va.activationbarcode.presenter.ActivationBarcodePresenterImpl(eventBus, interactor, appConfigRepository, mainThreadExecutor);
    }

    com.taldeza.va.eventsfeed.EventsFeedContent provideEventsFeedContent() {
        return new com.taldeza.va.eventsfeed.EventsFeedContentImpl(application);
    }

    /**
     * Both home presenters receive the same ten collaborators. Only the version decides which
     * class is used.
     */
    com.taldeza.va.home.cards.presenter.HomePresenter provideHomePresenter(com.taldeza.va.home.landing.HomeInteractor homeInteractor, EventBus eventBus,
            MainThreadExecutor mainThreadExecutor, com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository,
            ScreeningAndVaccinationsHistoryInteractor interactor, com.taldeza.va.ItemListProvider itemListProvider,
            com.taldeza.va.appsupport.homescreen.HomeScreenVersionProvider homeScreenVersionProvider, AppPreferences appPreferences,
            com.taldeza.va.pushnotification.InAppPreferences inAppPreferences, com.taldeza.va.feedbackprompt.repository.FeedbackPromptRepository feedbackPromptRepository) {
        // Only version 2 selects the second home presenter. Every other value, including
        // unexpected ones, falls back to the first. The version is read once, when the presenter
        // is provided.
        if (homeScreenVersionProvider.getVersion() != 2) {
            // Both presenters take the same arguments in the same order. Switching versions
            // therefore needs no change to the dependencies.
            return new com.taldeza.va.home.landing.HomePresenterImpl(homeInteractor, interactor, eventBus, mainThreadExecutor, vitalityStatusRepository, itemListProvider, appPreferences, inAppPreferences, feedbackPromptRepository);
        }
        // Note the argument order: the home interactor comes first, and the history interactor
        // named "interactor" second.
        return new com.taldeza.va.home_v2.HomePresenterV2(homeInteractor, interactor, eventBus, mainThreadExecutor, vitalityStatusRepository, itemListProvider, appPreferences, inAppPreferences, feedbackPromptRepository);
    }

    com.taldeza.va.healthdata.content.HealthContentMapper provideHealthContentMapper() {
        return new com.taldeza.va.healthdata.content.HealthContentMapper(application);
    }

    com.taldeza.va.registration.otp.OtpInteractor provideOtpInteractor(com.taldeza.va.registrationapi.RegistrationApi registrationApi, EventBus eventBus,
            NetworkMonitor networkMonitor, AppPreferences appPreferences, com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.registration.otp.OtpInteractorImpl(registrationApi, eventBus, networkMonitor, appPreferences, loginRepository);
    }

    com.taldeza.va.home.cardsource.ActivationBarcodeCard provideActivationBarcodeCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.ActivationBarcodeCardImpl(homeCardRepository);
    }

    com.taldeza.va.eventsfeed.interactor.EventsFeedInteractor provideEventsFeedInteractor(com.taldeza.va.eventsfeed.EventsFeedRepository eventsFeedRepository,
            com.taldeza.va.eventsfeed.network.client.EventsFeedApiClient apiClient, EventBus eventBus, ProfileRepository profileRepository,
            SessionData sessionData) {
        // The events feed interactor needs the session and profile together with the API client.
        return new com.taldeza.va.eventsfeed.interactor.EventsFeedInteractorImpl(eventsFeedRepository, apiClient, eventBus, profileRepository, sessionData);
    }

    com.taldeza.va.home.cards.HomeCardRepository provideHomeCardRepository(DataStore dataStore) {
        return new com.taldeza.va.home.cards.HomeCardRepositoryImpl(dataStore);
    }

    com.taldeza.va.myhealth.learnmore.MyHealthLearnMorePresenter provideMyHealthLearnMorePresenter(com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeMetricsInteractor interactor) {
        return new com.taldeza.va.myhealth.learnmore.MyHealthLearnMorePresenterImpl(interactor);
    }

    PDFActivationBarcodeInteractor providePDFActivationBarcodeInteractor(EventBus eventBus,
            com.taldeza.va.activationbarcode.api.ActivationBarcodeApiClient apiClient, com.taldeza.va.activationbarcode.storage.BarcodeFileSaver barcodeFileSaver) {
        return new com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractorImpl(eventBus, apiClient, barcodeFileSaver);
    }

    com.taldeza.va.eventsfeed.presenter.EventsFeedFilterPresenter provideEventsFeedFilterPresenter(com.taldeza.va.eventsfeed.EventsFeedRepository eventsFeedRepository,
            com.taldeza.va.eventsfeed.EventsFeedFilterListener filterListener, com.taldeza.va.eventsfeed.interactor.EventsFeedInteractor interactor) {
        // The filter presenter and the filter listener both reach the events feed repository.
        return new com.taldeza.va.eventsfeed.presenter.EventsFeedFilterPresenterImpl(eventsFeedRepository, filterListener, interactor);
    }

    com.taldeza.va.home.service.HomeApi provideHomeApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.home.service.HomeApi.class);
    }

    /**
     * The resend insurer code interactor sends requests through its API client and keeps login
     * state through the login repository.
     */
    ResendInsurerCodeInteractor provideResendInsurerCodeInteractor(AppPreferences appPreferences, EventBus eventBus,
            com.taldeza.va.insurercode.data.remote.InsurerCodeApiClient apiClient, com.taldeza.va.login.LoginRepository loginRepository) {
        // The resend insurer code interactor uses the same login repository as the registration
        // and login flows.
        return new com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractorImpl(appPreferences, eventBus, apiClient, loginRepository);
    }

    com.taldeza.va.myhealth.vitalityage.VitalityAgeFlags provideVitalityAgeFlags(AppPreferences appPreferences, FeatureFlags featureFlags) {
        return new com.taldeza.va.myhealth.vitalityage.VitalityAgeFlagsImpl(appPreferences, featureFlags);
    }

    com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter provideEventsFeedPresenter(MainThreadExecutor mainThreadExecutor, com.taldeza.va.eventsfeed.interactor.EventsFeedInteractor interactor,
            EventBus eventBus, com.taldeza.va.eventsfeed.EventsFeedContent eventsFeedContent, ProfileRepository profileRepository) {
        // The events feed presenter is also exposed as the filter listener.
        return new com.taldeza.va.eventsfeed.presentation.EventsFeedPresenterImpl<>(mainThreadExecutor, interactor, eventBus, eventsFeedContent, profileRepository);
    }

    com.taldeza.va.home.insurancerewardcard.InsuranceRewardCard provideInsuranceRewardCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        // The card type constant fixes which home card this instance wraps.
        return new com.taldeza.va.home.insurancerewardcard.InsuranceRewardCardImpl(homeCardRepository, HomeCardType.INSURANCE_REWARD);
    }

    com.taldeza.va.resendcode.view.ResendInsurerCodePresenter provideResendInsurerCodePresenter(EventBus eventBus, ResendInsurerCodeInteractor interactor,
            MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.insurercode.presenter.ResendInsurerCodePresenterImpl(eventBus, interactor, mainThreadExecutor);
    }

    /**
     * All three reward card providers share the return type and repository. They differ only in
     * the card type constant, which decides which home card the instance stands for.
     */
    com.taldeza.va.home.cards.RewardCard provideActiveRewardsCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.RewardCardImpl(homeCardRepository, HomeCardType.ACTIVE_REWARDS);
    }

    com.taldeza.va.registration.identification.IdentificationPresenter provideIdentificationPresenter(EventBus eventBus,
            MainThreadExecutor mainThreadExecutor, com.taldeza.va.registration.identification.IdentificationInteractor identificationInteractor,
            AppPreferences appPreferences, com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.registration.identification.IdentificationPresenterImpl(eventBus, mainThreadExecutor, identificationInteractor, appPreferences, loginRepository);
    }

    /**
     * Builds the single email field for the resend insurer code screen. Unlike the registration
     * email field, it sets no message resource id and no layout, only the resolved message text.
     * It reuses the registration invalid-email string.
     */
    com.taldeza.va.insurercode.presenter.InsurerCodeEmailField provideInsurerCodeEmailField(ResendInsurerCodeInteractor interactor, Context context) {
        com.taldeza.va.signup.fields.RegistrationFieldConfig.Builder builder = new com.taldeza.va.insurercode.presenter.InsurerCodeEmailField.Builder();
        builder.setTitleRes(R.string.insurercode_email_address_placeholder_2249);
        // The injected Context is the application (see provideContext). The text is therefore
        // fixed in the locale current at provide time.
        builder.setMessageText(context.getString(R.string.registration_invalid_email_footnote_error_35));
        builder.setActiveIconRes(R.drawable.email_active);
        builder.setInactiveIconRes(R.drawable.email_inactive);
        builder.setInputType(33);
        builder.setInteractor(interactor);
        // The builder is raw, so this cast relies on InsurerCodeEmailField.Builder producing that
        // exact type. Any other result throws ClassCastException here.
        return (com.taldeza.va.insurercode.presenter.InsurerCodeEmailField) builder.build();
    }

    com.taldeza.va.healthdata.repository.VitalityAgeRepository provideVitalityAgeRepository(DataStore dataStore, FeatureFlags featureFlags) {
        // The vitality age repository is backed by the data store and reads feature flags.
        return new com.taldeza.va.healthdata.repository.VitalityAgeRepositoryImpl(dataStore, featureFlags);
    }

    com.taldeza.va.activerewards.history.ActivityHistoryInteractor provideActivityHistoryInteractor(com.taldeza.va.activerewards.landing.service.ActiveRewardsLandingService landingService,
            EventBus eventBus, NetworkMonitor networkMonitor,
            com.taldeza.va.activerewards.history.ActivityHistoryRepository activityHistoryRepository) {
        return new com.taldeza.va.activerewards.history.ActivityHistoryInteractorImpl(landingService, eventBus, networkMonitor, activityHistoryRepository);
    }

    com.taldeza.va.utilities.photohandler.PhotoStorage providePhotoStorage() {
        // Photo storage is built on the application context.
        return new com.taldeza.va.utilities.photohandler.storage.PhotoStorageImpl(application);
    }

    com.taldeza.va.home.cardsource.NonSmokersCard provideNonSmokersCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.NonSmokersCardImpl(homeCardRepository);
    }

    com.taldeza.va.activerewards.rewards.repository.RewardsRepository provideRewardsRepository(DataStore dataStore) {
        return new com.taldeza.va.activerewards.rewards.repository.RewardsRepository(dataStore);
    }

    com.taldeza.va.healthinfo.VitalityAgeApi provideVitalityAgeApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.healthinfo.VitalityAgeApi.class);
    }

    com.taldeza.va.activerewards.history.ActivityHistoryPresenter provideActivityHistoryPresenter(com.taldeza.va.activerewards.history.ActivityHistoryInteractor interactor,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.activerewards.landing.repository.ActiveRewardsGoalRepository goalRepository) {
        return new com.taldeza.va.activerewards.history.ActivityHistoryPresenterImpl(interactor, eventBus, mainThreadExecutor, goalRepository);
    }

    com.taldeza.va.feedback.interactor.FeedbackCategoriesInteractor provideFeedbackCategoriesInteractor(com.taldeza.va.feedback.FeedbackRepository feedbackRepository) {
        return new com.taldeza.va.feedback.interactor.FeedbackCategoriesInteractorImpl(feedbackRepository);
    }

    FeatureFlags provideFeatureFlags(DataStore dataStore) {
        // Feature flags are backed by the data store, so their values are whatever the store holds
        // when each flag is read.
        return new FeatureFlags(dataStore);
    }

    com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationContent provideNonSmokersDeclarationContent() {
        // The declaration content is served by the onboarding content class, built on the
        // application.
        return new com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersOnboardingContent(application);
    }

    com.taldeza.va.home.activerewardsrewardscard.ActiveRewardsRewardsCardRepository provideActiveRewardsRewardsCardRepository(DataStore dataStore) {
        return new com.taldeza.va.home.activerewardsrewardscard.ActiveRewardsRewardsCardRepositoryImpl(dataStore);
    }

    com.taldeza.va.healthdata.service.VitalityAgeService provideVitalityAgeService(RequestExecutor requestExecutor, ProfileRepository profileRepository,
            com.taldeza.va.healthinfo.VitalityAgeApi vitalityAgeApi, SessionData sessionData, FeatureFlags featureFlags,
            EventBus eventBus, com.taldeza.va.healthdata.repository.VitalityAgeRepository vitalityAgeRepository) {
        // The vitality age service writes to the same vitality age repository that the interactors
        // read.
        return new com.taldeza.va.healthdata.service.VitalityAgeService(requestExecutor, profileRepository, vitalityAgeApi, sessionData, featureFlags, eventBus, vitalityAgeRepository);
    }

    com.taldeza.va.activerewards.history.ActivityHistoryRepository provideActivityHistoryRepository(DataStore dataStore) {
        return new com.taldeza.va.activerewards.history.ActivityHistoryRepositoryImpl(dataStore);
    }

    com.taldeza.va.feedback.submit.FeedbackInteractor provideFeedbackInteractor(FileManager fileManager, EventBus eventBus,
            AppConfigRepository appConfigRepository, com.taldeza.va.feedback.interactor.FeedbackAttachmentUploader attachmentUploader,
            com.taldeza.va.feedback.FeedbackRepository feedbackRepository, ProfileRepository profileRepository) {
        // The string literal is passed between the event bus and the app config repository, in the
        // constructor's third position.
        return new com.taldeza.va.feedback.interactor.FeedbackInteractorImpl(fileManager, eventBus, "profile-settings-feedback", appConfigRepository, attachmentUploader, feedbackRepository, profileRepository);
    }

    com.taldeza.va.LocaleProvider provideLocaleProvider() {
        return new com.taldeza.va.LocaleProvider(application);
    }

    com.taldeza.va.home.snvcard.ScreeningAndVaccinationsCard provideScreeningAndVaccinationsCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.ScreeningAndVaccinationsCardImpl(homeCardRepository);
    }

    com.taldeza.va.ItemListProvider provideItemListProvider(DataStore dataStore) {
        return new com.taldeza.va.ItemListProviderImpl(dataStore);
    }

    /**
     * Same class as the active rewards card, with the general rewards card type.
     */
    com.taldeza.va.home.cards.RewardCard provideRewardsCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.RewardCardImpl(homeCardRepository, HomeCardType.REWARDS);
    }

    com.taldeza.va.feedback.FeedbackRepository provideFeedbackRepository(DataStore dataStore) {
        return new com.taldeza.va.feedback.FeedbackRepositoryImpl(dataStore);
    }

    com.taldeza.va.wellnessdevices.linking.service.LinkingApi provideLinkingApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.wellnessdevices.linking.service.LinkingApi.class);
    }

    com.taldeza.va.snv.content.SnvContent provideSnvContent(FeatureFlags featureFlags) {
        // Screening content depends on feature flags as well as the application.
        return new com.taldeza.va.snv.content.SnvContentImpl(application, featureFlags);
    }

    com.taldeza.va.vitalitystatus.VitalityStatusFormatter provideVitalityStatusFormatter() {
        return new com.taldeza.va.vitalitystatus.VitalityStatusFormatter(application);
    }

    com.taldeza.va.activerewards.ActiveRewardsApi provideActiveRewardsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.activerewards.ActiveRewardsApi.class);
    }

    com.taldeza.va.feedback.interactor.FeedbackAttachmentUploader provideFeedbackAttachmentUploader(FileManager fileManager, EventBus eventBus,
            com.taldeza.va.feedback.FeedbackRepository feedbackRepository) {
        // The attachment uploader and the feedback interactor share the file manager and feedback
        // repository passed in.
        return new com.taldeza.va.feedback.interactor.FeedbackAttachmentUploaderImpl(fileManager, eventBus, feedbackRepository);
    }

    com.taldeza.va.wellnessdevices.linking.service.LinkingService provideLinkingService(RequestExecutor requestExecutor, ProfileRepository profileRepository,
            com.taldeza.va.wellnessdevices.linking.service.LinkingApi linkingApi, SessionData sessionData) {
        return new com.taldeza.va.wellnessdevices.linking.service.LinkingService(requestExecutor, profileRepository, linkingApi, sessionData);
    }

    com.taldeza.va.vitalitystatus.detail.StatusDetailPresenter provideStatusDetailPresenter(com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository) {
        return new com.taldeza.va.vitalitystatus.detail.StatusDetailPresenterImpl(vitalityStatusRepository);
    }

    com.taldeza.va.feedback.presentation.FeedbackPresenter provideFeedbackPresenter(com.taldeza.va.feedback.submit.FeedbackInteractor feedbackInteractor,
            EventBus eventBus, MainThreadExecutor mainThreadExecutor, ProfileRepository profileRepository,
            com.taldeza.va.utilities.photohandler.PhotoStorage photoStorage) {
        return new com.taldeza.va.feedback.presentation.FeedbackPresenterImpl(feedbackInteractor, eventBus, mainThreadExecutor, profileRepository, photoStorage);
    }

    com.taldeza.va.wellnessdevices.linking.repository.WellnessLinkingRepository provideWellnessLinkingRepository(DataStore dataStore) {
        return new com.taldeza.va.wellnessdevices.linking.repository.WellnessLinkingRepositoryImpl(dataStore);
    }

    com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenter provideEarningPointsPresenter(com.taldeza.va.vitalitystatus.repository.PointsEntriesRepository pointsEntriesRepository,
            com.taldeza.va.vitalitystatus.StatusContent statusContent) {
        return new com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterImpl(pointsEntriesRepository, statusContent);
    }

    com.taldeza.va.feedbackprompt.repository.FeedbackPromptRepository provideFeedbackPromptRepository(DataStore dataStore, AppPreferences appPreferences) {
        // The feedback prompt repository keeps state in both the data store and app preferences.
        return new com.taldeza.va.feedbackprompt.repository.FeedbackPromptRepositoryImpl(dataStore, appPreferences);
    }

    com.taldeza.va.snv.submission.presenter.SubmissionTermsPresenter provideSnvTermsPresenter(MainThreadExecutor mainThreadExecutor, com.taldeza.va.termsandconditions.TermsAndConditionsContentInteractor contentInteractor,
            com.taldeza.va.termsandconditions.TermsAndConditionsAcceptanceInteractor acceptanceInteractor, EventBus eventBus,
            com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitter submitter) {
        // The screening terms presenter receives the submitter.
        return new com.taldeza.va.snv.submission.presenter.SubmissionTermsPresenterImpl(mainThreadExecutor, contentInteractor, acceptanceInteractor, eventBus, submitter);
    }

    com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingPresenter provideVitalityStatusLandingPresenter(com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingInteractor interactor,
            EventBus eventBus) {
        return new com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingPresenterImpl(interactor, eventBus);
    }

    com.taldeza.va.feedback.presenter.FeedbackCategoriesPresenter provideFeedbackCategoriesPresenter(com.taldeza.va.feedback.interactor.FeedbackCategoriesInteractor interactor) {
        return new com.taldeza.va.feedback.presenter.FeedbackCategoriesPresenterImpl(interactor);
    }

    com.taldeza.va.snv.submission.repository.SubmissionRepository provideSubmissionRepository(DataStore dataStore) {
        return new com.taldeza.va.snv.submission.repository.SubmissionRepositoryImpl(dataStore);
    }

    com.taldeza.va.vitalitystatus.VitalityStatusInteractor provideVitalityStatusInteractor(com.taldeza.va.vitalitystatus.model.VitalityStatusRepository vitalityStatusRepository) {
        return new com.taldeza.va.vitalitystatus.VitalityStatusInteractorImpl(vitalityStatusRepository);
    }

    /**
     * Builds the crash and session monitoring setup from the profile as it stands when this runs.
     * A party id or membership number whose string form is "0" counts as not known and is not
     * reported.
     */
    com.taldeza.va.monitoring.MonitoringConfig provideMonitoringConfig(Context context, ProfileRepository profileRepository, com.taldeza.va.base.utils.SecureStringStore secureStringStore,
            AppPreferences appPreferences) {
        // The test is on the string form of the id, so any value that prints as "0" is treated as
        // missing, whatever its numeric type.
        boolean noPartyId = String.valueOf(profileRepository.getPartyId()).equals("0");
        String empty = "";
        String storedPartyId;
        if (!noPartyId) {
            // The party id is written to the secure store first and then read back, so the setup
            // gets the value the store actually holds. Swapping these two calls would hand over
            // whatever the store held before this run. The party id is read from the profile
            // twice, once for the check and once here.
            secureStringStore.store(String.valueOf(profileRepository.getPartyId()), appPreferences);
            storedPartyId = secureStringStore.retrieve(appPreferences);
        } else {
            // Without a party id nothing is written to the secure store. Any value stored earlier
            // is left in place but not used for this setup.
            storedPartyId = "";
        }
        String membershipNumber = String.valueOf(profileRepository.getMembershipNumber());
        // Example: a membership number of 0 gives a blank user id, and 123456 gives the user id
        // "123456".
        String userId = !membershipNumber.equals("0") ? membershipNumber : empty;
        com.taldeza.va.monitoring.MonitoringSetup.Builder builder = new com.taldeza.va.monitoring.MonitoringSetup.Builder(context, profileRepository.getUserName(), userId, storedPartyId);
        // Crash reporting and session tracking are always switched on. No preference or feature
        // flag is consulted here.
        builder.setCrashReportingEnabled(true);
        builder.setSessionTrackingEnabled(true);
        return builder.build();
    }

    com.taldeza.va.activationbarcode.storage.BarcodeFileSaver provideBarcodeFileSaver(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.activationbarcode.storage.BarcodeFileStorage barcodeFileStorage) {
        // The default barcode saver is a nested class of the PDF barcode interactor and uses the
        // main thread executor.
        return new com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractorImpl.DefaultBarcodeFileSaver(mainThreadExecutor, barcodeFileStorage);
    }

    com.taldeza.va.onboarding.OnboardingStatus provideOnboardingStatus(DataStore dataStore, AppConfigRepository appConfigRepository) {
        // Onboarding status comes from the login package's implementation, backed by the data
        // store and app config.
        return new com.taldeza.va.login.LoginOnboardingStatus(dataStore, appConfigRepository);
    }

    com.taldeza.va.home.nutritioncard.NutritionCard provideNutritionCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.nutritioncard.NutritionCardImpl(homeCardRepository);
    }

    com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitter provideSnvSubmitter(ProcessEventsManager processEventsManager,
            EventBus eventBus, FileManager fileManager, com.taldeza.va.snv.submission.repository.SubmissionRepository submissionRepository) {
        // The submitter works through the file manager and the submission repository, and reports
        // through the event bus.
        return new SNVSubmitterImpl(processEventsManager, eventBus, fileManager, submissionRepository);
    }

    com.taldeza.va.vitalitystatus.model.VitalityStatusRepository provideVitalityStatusRepository(DataStore dataStore, ProfileRepository profileRepository) {
        return new com.taldeza.va.vitalitystatus.repository.VitalityStatusRepositoryImpl(dataStore, profileRepository);
    }

    com.taldeza.va.base.utils.SecureStringStore provideSecureStringStore() {
        // The secure string store has no dependencies and is created fresh on each call.
        return new com.taldeza.va.base.utils.SecureStringStore();
    }

    /**
     * getInstance returns the process-wide analytics instance, so repeated calls do not create new
     * ones.
     */
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    com.taldeza.va.coverage.CoverageInteractor provideCoverageInteractor(ProfileRepository profileRepository) {
        // The coverage request uses the profile's own legal entity id when there is one. Otherwise
        // it uses the organisation's id.
        if (profileRepository.getLegalEntityId() != null) {
            // The legal entity id is read from the profile a second time here, after the null
            // check.
            com.taldeza.va.coverage.fetch.CoverageRequest request = new com.taldeza.va.coverage.fetch.CoverageRequest(profileRepository.getLegalEntityId());
            return new com.taldeza.va.coverage.CoverageInteractorImpl(request);
        }
        // Reached only when the profile has no legal entity id of its own.
        com.taldeza.va.coverage.fetch.CoverageRequest request = new com.taldeza.va.coverage.fetch.CoverageRequest(profileRepository.getOrganisation().legalEntityId);
        return new com.taldeza.va.coverage.CoverageInteractorImpl(request);
    }

    com.taldeza.va.ofe.addproof.OfeProofStorage provideOfeProofStorage() {
        return new com.taldeza.va.ofe.addproof.OfeProofStorage(application);
    }

    com.taldeza.va.snv.submission.presenter.SubmissionConfirmPresenter provideSubmissionConfirmPresenter(MainThreadExecutor mainThreadExecutor, com.taldeza.va.snv.landing.interactor.SnvLandingInteractor snvLandingInteractor,
            com.taldeza.va.snv.submission.interactor.SubmissionInteractor submissionInteractor, FeatureFlags featureFlags,
            com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitter submitter, EventBus eventBus) {
        // The confirm presenter reads feature flags and holds the same submitter as the terms
        // presenter.
        return new com.taldeza.va.snv.submission.presenter.SubmissionConfirmPresenterImpl<>(mainThreadExecutor, snvLandingInteractor, submissionInteractor, featureFlags, submitter, eventBus);
    }

    com.taldeza.va.splashscreen.SplashScreenInteractor provideSplashScreenInteractor(com.taldeza.va.appconfig.AppConfigManager appConfigManager, AppConfigRepository appConfigRepository,
            com.taldeza.va.api.FileStorage fileStorage, EventBus eventBus) {
        // The splash screen interactor reads app config through both the manager and the
        // repository.
        return new com.taldeza.va.splashscreen.SplashScreenInteractorImpl(appConfigManager, appConfigRepository, fileStorage, eventBus);
    }

    com.taldeza.va.analytics.AnalyticsTracker provideAnalyticsTracker(FirebaseAnalytics analytics) {
        return new com.taldeza.va.analytics.AnalyticsTrackerImpl(analytics);
    }

    com.taldeza.va.registration.otp.OtpPresenter provideOtpPresenter(EventBus eventBus, MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.registration.otp.OtpInteractor otpInteractor, AppPreferences appPreferences, com.taldeza.va.login.LoginRepository loginRepository) {
        return new com.taldeza.va.registration.otp.OtpPresenterImpl(eventBus, mainThreadExecutor, otpInteractor, appPreferences, loginRepository);
    }

    com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataAccessor provideSamsungHealthDataAccessor() {
        return new com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataAccessor(application);
    }

    com.taldeza.va.wellnessdevices.WellnessDevicesRepository provideWellnessDevicesRepository(DataStore dataStore) {
        return new com.taldeza.va.wellnessdevices.WellnessDevicesRepositoryImpl(dataStore);
    }

    AppConfigRepository provideAppConfigRepository(DataStore dataStore) {
        // The app config repository gets the application as well as the data store.
        return new AppConfigRepository(dataStore, application);
    }

    /**
     * The login repository receives the service generator directly instead of a prebuilt API
     * client.
     */
    com.taldeza.va.login.LoginRepository provideLoginRepository(AppPreferences appPreferences, ServiceGenerator serviceGenerator) {
        return new com.taldeza.va.login.LoginRepository(appPreferences, serviceGenerator);
    }

    com.taldeza.va.survey.engine.QuestionHandler provideMwbQuestionHandler(com.taldeza.va.questionnaire.state.QuestionnaireRepository questionnaireRepository) {
        return new com.taldeza.va.mwb.questions.MwbQuestionHandler(questionnaireRepository);
    }

    com.taldeza.va.onboarding.OnboardingNavigator provideOnboardingNavigator(AppPreferences appPreferences) {
        return new com.taldeza.va.onboarding.OnboardingNavigatorImpl(appPreferences);
    }

    /**
     * The screening history detail presenter receives the data store directly, not a repository
     * wrapping it.
     */
    com.taldeza.va.snv.records.presenter.SnvHistoryDetailPresenter provideSnvHistoryDetailPresenter(EventBus eventBus, com.taldeza.va.snv.records.content.SnvHistoryContent snvHistoryContent,
            DataStore dataStore, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.snv.records.presenter.SnvHistoryDetailPresenterImpl<>(eventBus, snvHistoryContent, dataStore, mainThreadExecutor);
    }

    com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCard provideWellnessDevicesCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.WellnessDevicesCardImpl(homeCardRepository);
    }

    /**
     * Takes the same dependency list, in the same order, as provideHealthSyncInteractor.
     */
    com.taldeza.va.autosync.interactor.AutoSyncInteractor provideAutoSyncInteractor(EventBus eventBus, NetworkMonitor networkMonitor,
            com.taldeza.va.wellnessdevices.linking.service.LinkingService linkingService,
            com.taldeza.va.wellnessdevices.linking.service.LinkingUrlBuilder linkingUrlBuilder,
            com.taldeza.va.wellnessdevices.linking.repository.WellnessLinkingRepository linkingRepository,
            com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataAccessor samsungHealthDataAccessor, com.taldeza.va.wellnessdevices.WellnessDevicesRepository wellnessDevicesRepository,
            ProcessEventsManager processEventsManager, com.taldeza.va.vhc.repository.VhcMeasureRepository vhcMeasureRepository,
            com.taldeza.va.googlefit.dataaccess.GoogleFitDataAccessor googleFitDataAccessor) {
        return new com.taldeza.va.autosync.interactor.AutoSyncInteractorImpl(eventBus, networkMonitor, linkingService, linkingUrlBuilder, linkingRepository, samsungHealthDataAccessor, wellnessDevicesRepository, processEventsManager, vhcMeasureRepository, googleFitDataAccessor);
    }

    com.taldeza.va.home.mwbcard.MwbCard provideMwbCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.MwbCardImpl(homeCardRepository);
    }

    com.taldeza.va.appsupport.PartnerContent providePartnerContent() {
        return new com.taldeza.va.appsupport.PartnerContent(application);
    }

    com.taldeza.va.snv.records.presenter.SnvHistoryPresenter provideSnvHistoryPresenter(EventBus eventBus,
            ScreeningAndVaccinationsHistoryInteractor interactor, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.snv.records.presenter.SnvHistoryPresenterImpl<>(eventBus, interactor, mainThreadExecutor);
    }

    com.taldeza.va.wellnessdevices.informative.InformativeContentInteractor provideInformativeContentInteractor(FileManager fileManager,
            EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.wellnessdevices.informative.InformativeContentInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getContentGroupId());
    }

    /**
     * Same dependencies and order as provideAutoSyncInteractor.
     */
    com.taldeza.va.healthsync.interactor.HealthSyncInteractor provideHealthSyncInteractor(EventBus eventBus, NetworkMonitor networkMonitor,
            com.taldeza.va.wellnessdevices.linking.service.LinkingService linkingService,
            com.taldeza.va.wellnessdevices.linking.service.LinkingUrlBuilder linkingUrlBuilder,
            com.taldeza.va.wellnessdevices.linking.repository.WellnessLinkingRepository linkingRepository,
            com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataAccessor samsungHealthDataAccessor, com.taldeza.va.wellnessdevices.WellnessDevicesRepository wellnessDevicesRepository,
            ProcessEventsManager processEventsManager, com.taldeza.va.vhc.repository.VhcMeasureRepository vhcMeasureRepository,
            com.taldeza.va.googlefit.dataaccess.GoogleFitDataAccessor googleFitDataAccessor) {
        return new com.taldeza.va.healthsync.interactor.HealthSyncInteractorImpl(eventBus, networkMonitor, linkingService, linkingUrlBuilder, linkingRepository, samsungHealthDataAccessor, wellnessDevicesRepository, processEventsManager, vhcMeasureRepository, googleFitDataAccessor);
    }

    com.taldeza.va.termsandconditions.TermsAndConditionsRepository provideTermsAndConditionsRepository(DataStore dataStore) {
        return new com.taldeza.va.termsandconditions.TermsAndConditionsRepositoryImpl(dataStore);
    }

    com.taldeza.va.mwb.content.MwbContent provideMwbContent() {
        return new com.taldeza.va.mwb.content.MwbContentImpl(application);
    }

    ProfileRepository provideProfileRepository(DataStore dataStore, AppPreferences appPreferences) {
        // The profile repository reads from both the data store and app preferences.
        return new com.taldeza.va.ProfileRepositoryImpl(dataStore, appPreferences);
    }

    com.taldeza.va.snv.records.repository.SnvHistoryRepository provideSnvHistoryRepository(DataStore dataStore) {
        return new com.taldeza.va.snv.records.repository.SnvHistoryRepositoryImpl(dataStore);
    }

    com.taldeza.va.wellnessdevices.informative.InformativePresenter provideInformativePresenter(MainThreadExecutor mainThreadExecutor,
            com.taldeza.va.wellnessdevices.informative.InformativeContentInteractor contentInteractor) {
        return new com.taldeza.va.wellnessdevices.informative.InformativePresenterImpl(mainThreadExecutor, contentInteractor);
    }

    /**
     * Same class as the other reward cards, with the available rewards card type.
     */
    com.taldeza.va.home.cards.RewardCard provideAvailableRewardsCard(com.taldeza.va.home.cards.HomeCardRepository homeCardRepository) {
        return new com.taldeza.va.home.cards.RewardCardImpl(homeCardRepository, HomeCardType.AVAILABLE_REWARDS);
    }

    com.taldeza.va.cashback.service.CashbackApi provideCashbackApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(com.taldeza.va.cashback.service.CashbackApi.class);
    }

    com.taldeza.va.mwb.content.MwbLandingContent provideMwbLandingContent(FeatureFlags featureFlags) {
        // MWB landing content depends on feature flags as well as the application.
        return new com.taldeza.va.mwb.content.MwbLandingContentImpl(application, featureFlags);
    }

    PermissionInteractor providePermissionInteractor(EventBus eventBus, NetworkMonitor networkMonitor,
            com.taldeza.va.registrationapi.RegistrationApi registrationApi) {
        return new com.taldeza.va.registration.permission.PermissionInteractorImpl(eventBus, networkMonitor, registrationApi);
    }

    com.taldeza.va.snv.records.service.SnvHistoryService provideSnvHistoryService(SessionData sessionData, EventBus eventBus,
            RequestExecutor requestExecutor, com.taldeza.va.snv.records.repository.SnvHistoryRepository snvHistoryRepository,
            com.taldeza.va.snv.records.service.SnvHistoryApi snvHistoryApi, ProfileRepository profileRepository, com.taldeza.va.ItemListProvider itemListProvider) {
        // The screening history service uses the same item list provider as the landing and
        // partners services.
        return new com.taldeza.va.snv.records.service.SnvHistoryService(sessionData, eventBus, requestExecutor, snvHistoryRepository, snvHistoryApi, profileRepository, itemListProvider);
    }

    com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingInteractor provideWellnessDevicesLandingInteractor(com.taldeza.va.wellnessdevices.landing.service.WellnessDevicesService wellnessDevicesService,
            com.taldeza.va.wellnessdevices.pointsmonitor.service.DevicePointsService devicePointsService, FileManager fileManager,
            EventBus eventBus, NetworkMonitor networkMonitor,
            com.taldeza.va.wellnessdevices.landing.repository.DeviceLandingRepository deviceLandingRepository, AppConfigRepository appConfigRepository,
            AppPreferences appPreferences) {
        return new com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingInteractorImpl(wellnessDevicesService, devicePointsService, fileManager, eventBus, networkMonitor, deviceLandingRepository, appConfigRepository, appPreferences);
    }

    /**
     * Returns the repository itself, not a copy.
     */
    static com.taldeza.va.pointsmonitor.PointsMonitorReader providePointsMonitorReader(com.taldeza.va.pointsmonitor.PointsMonitorRepository pointsMonitorRepository) {
        return pointsMonitorRepository;
    }

    /**
     * Same object as the reader above, so anything written through this writer is visible through
     * the reader.
     */
    static com.taldeza.va.pointsmonitor.PointsMonitorWriter providePointsMonitorWriter(com.taldeza.va.pointsmonitor.PointsMonitorRepository pointsMonitorRepository) {
        return pointsMonitorRepository;
    }

    /**
     * The data source is the interactor itself. The controller built from it therefore reads
     * points through the interactor.
     */
    static com.taldeza.va.pointsmonitor.PointsMonitorDataSource providePointsMonitorDataSource(com.taldeza.va.pointsmonitor.PointsMonitorInteractor pointsMonitorInteractor) {
        return pointsMonitorInteractor;
    }

    /**
     * The events feed repository itself serves as the category source.
     */
    com.taldeza.va.eventsfeed.EventsFeedCategorySource provideEventsFeedCategorySource(com.taldeza.va.eventsfeed.EventsFeedRepository eventsFeedRepository) {
        return eventsFeedRepository;
    }

    /**
     * The events feed presenter itself is the filter listener, so filter changes go straight to
     * that presenter.
     */
    com.taldeza.va.eventsfeed.EventsFeedFilterListener provideEventsFeedFilterListener(com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter eventsFeedPresenter) {
        return eventsFeedPresenter;
    }
}
