/*
 * Builds the app's object graph. Each method either constructs one collaborator from the arguments
 * it is given or asks the ServiceGenerator for an implementation of a network interface, and
 * returns it under an interface type. Dependencies run in layers: a DataStore, the
 * ServiceGenerator, a RequestExecutor, BearerAuthorization and the profile store feed repositories
 * and loaders; those feed interactors; and interactors, together with an EventBus and a
 * MainThreadExecutor, feed presenters. The only state is the application object, which serves as
 * the Context and is also passed straight into many constructors. No method keeps what it returns,
 * so whether two consumers share an instance is decided by whoever calls these factories.
 */
package com.taldeza.va.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.AsyncTaskRunner;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.HandlerMainThreadExecutor;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.ItemListRepository;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.TaldeZaLifeCycleListener;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.UserSessionRepository;
//pending import com.taldeza.va.VhcStatusRepository;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractorImpl.MediaObjectDownloader;
import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.activationbarcode.download.FileSaver;
import com.taldeza.va.activationbarcode.download.storage.InternalFileSaver;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractorImpl;
import com.taldeza.va.activationbarcode.presenter.ActivationBarcodePresenter;
import com.taldeza.va.activationbarcode.presenter.ActivationBarcodeView;
import com.taldeza.va.activationbarcode.repository.ActivationBarcodeRepository;
import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.ActiveRewardsActivationPresenter;
import com.taldeza.va.activerewards.ActiveRewardsActivator;
import com.taldeza.va.activerewards.ActiveRewardsService;
import com.taldeza.va.activerewards.history.GoalHistoryPresenter;
import com.taldeza.va.activerewards.history.GoalHistoryPresenterImpl;
import com.taldeza.va.activerewards.history.GoalHistoryView;
import com.taldeza.va.activerewards.history.GoalHistoryViewPresenter;
import com.taldeza.va.activerewards.history.GoalProgressHandler;
import com.taldeza.va.activerewards.history.GoalProgressHandlerImpl;
import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsPresenter;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepositoryImpl;
import com.taldeza.va.activerewards.landing.service.GoalProgressApi;
import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.activerewards.termsandconditions.ActiveRewardsMedicallyFitAgreementPresenter;
import com.taldeza.va.activerewards.termsandconditions.MedicallyFitAgreementView;
import com.taldeza.va.analytics.CrashReporter;
import com.taldeza.va.api.AssetFileLoader;
import com.taldeza.va.api.FileApi;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.utils.SecureStringStore;
import com.taldeza.va.benefit.network.BenefitGoalsApi;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.benefit.network.CashbackPurchasePresenter;
import com.taldeza.va.benefit.network.DeviceBenefitApi;
import com.taldeza.va.benefit.network.DeviceBenefitPresenter;
import com.taldeza.va.benefit.network.GoalProgressPresenter;
import com.taldeza.va.benefit.network.GoalProgressService;
import com.taldeza.va.benefit.network.PurchaseRegistrationService;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.benefit.store.RealmBenefitRepository;
import com.taldeza.va.benefit.store.RealmGoalRepository;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.datastore.VitalityDataStore;
import com.taldeza.va.dateentry.DateEntryPresenter;
import com.taldeza.va.dateentry.DateEntryPresenterImpl;
import com.taldeza.va.di2.AutoSyncGoogleFitInteractor;
import com.taldeza.va.di2.AutoSyncGoogleFitInteractorImpl;
import com.taldeza.va.eventsfeed.CategoryTitleProvider;
import com.taldeza.va.eventsfeed.CategoryTitleResolver;
import com.taldeza.va.eventsfeed.EventsFeedItemsProvider;
import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.data.remote.EventsFeedLoader;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedInteractorImpl;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedViewPresenter;
import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.RealmFeedbackStore;
import com.taldeza.va.feedback.presentation.AttachmentsPresenter;
import com.taldeza.va.feedback.presentation.AttachmentsPresenterImpl;
import com.taldeza.va.feedback.presentation.FeedbackPresenter;
import com.taldeza.va.feedback.presentation.FeedbackPresenterImpl;
import com.taldeza.va.feedback.submit.FeedbackAttachments;
import com.taldeza.va.feedback.submit.FeedbackAttachmentsAdapter;
import com.taldeza.va.feedback.submit.FeedbackEvents;
import com.taldeza.va.feedback.submit.FeedbackInteractor;
import com.taldeza.va.feedback.submit.FeedbackSubmitter;
import com.taldeza.va.feedback.submit.NoOpFeedbackEvents;
import com.taldeza.va.forgotpassword.ForgotPasswordPresenter;
import com.taldeza.va.forgotpassword.ForgotPasswordPresenterImpl;
import com.taldeza.va.forgotpassword.ForgotPasswordRequester;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.gympartner.displayvoucher.VoucherDataSource;
import com.taldeza.va.gympartner.displayvoucher.VoucherDataSourceImpl;
import com.taldeza.va.gympartner.displayvoucher.VoucherPresenter;
import com.taldeza.va.gympartner.displayvoucher.VoucherPresenterImpl;
import com.taldeza.va.gympartner.otp.OtpContract;
import com.taldeza.va.gympartner.otp.OtpPresenter;
import com.taldeza.va.gympartner.otp.GymPartnerOtpPresenter;
import com.taldeza.va.gympartner.otp.OtpPresenterImpl;
import com.taldeza.va.gympartner.otp.service.GymPartnerApi;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.healthinfo.HealthInformationApi;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.healthinfo.VitalityAgeApi;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.datasource.RealmHelpDataSource;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.help.interactor.HelpInteractorImpl;
import com.taldeza.va.help.presentation.HelpContract;
import com.taldeza.va.help.presentation.HelpPresenter;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.home.HomeCardType;
import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardContract;
import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardRepository;
import com.taldeza.va.home.activerewardsrewardscard.RealmRewardLookup;
import com.taldeza.va.home.activerewardsrewardscard.RewardLookup;
import com.taldeza.va.home.card.CardMarker;
import com.taldeza.va.home.card.CardMarkerImpl;
import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.home.cards.HomeCardSectionImpl;
import com.taldeza.va.home.cards.model.HomeCardObserver;
import com.taldeza.va.home.cards.model.TypedHomeCard;
import com.taldeza.va.home.cards.presenter.DatedHomeCardsPresenter;
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource;
import com.taldeza.va.home.cards.presenter.HomeView;
import com.taldeza.va.home.cards.presenter.RewardsChoiceHomeCardProvider;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.cardsource.CardSource;
import com.taldeza.va.home.cardsource.HomeCardsResponseHandler;
import com.taldeza.va.home.devicecashback.DeviceCashbackCardSource;
import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;
import com.taldeza.va.home.featurepoints.EventMarker;
import com.taldeza.va.home.featurepoints.HomeCardUseCase;
import com.taldeza.va.home.featurepoints.HomeStatusApi;
import com.taldeza.va.home.featurepoints.HomeStatusLoader;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsApi;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsFetcher;
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardContract;
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardRepository;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardRepository;
import com.taldeza.va.home.ofe.OfeCardSource;
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardContract;
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardRepository;
import com.taldeza.va.home.status.StatusMarker;
import com.taldeza.va.home.status.StatusMarkerImpl;
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardContract;
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardRepository;
import com.taldeza.va.home_v2.HomeCardFactory;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.homecard.HomeCardDataSourceImpl;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginInteractorImpl;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.login.LoginPresenterImpl;
import com.taldeza.va.login.LoginRemoteSource;
import com.taldeza.va.login.LoginResponseSaver;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractorImpl;
import com.taldeza.va.membershippass.presenter.MembershipPassPresenter;
import com.taldeza.va.membershippass.presenter.MembershipPassView;
import com.taldeza.va.membershippass.service.MembershipPassApi;
import com.taldeza.va.membershippass.service.MembershipPassLoader;
import com.taldeza.va.membershippass.store.MembershipPassRepository;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.mwb.articles.ArticleRepository;
import com.taldeza.va.mwb.articles.ArticleRepositoryImpl;
import com.taldeza.va.mwb.articleview.ArticlePresenter;
import com.taldeza.va.mwb.articleview.ArticleView;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.content.MwbContentRepository;
import com.taldeza.va.mwb.landing.LandingContract;
import com.taldeza.va.mwb.landing.LandingHeaderPresenter;
import com.taldeza.va.mwb.landing.LandingPresenter;
import com.taldeza.va.mwb.learnmore.content.LearnMorePresenter;
import com.taldeza.va.mwb.learnmore.content.LearnMoreScreen;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoader;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoaderImpl;
import com.taldeza.va.mwb.questions.MWBQuestionnaireModule;
import com.taldeza.va.myhealth.content.LearnMoreView;
import com.taldeza.va.myhealth.content.LearnMoreViewModel;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDataSource;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsContract;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsPresenter;
import com.taldeza.va.myhealth.learnmore.LearnMoreInteractor;
import com.taldeza.va.myhealth.moretips.MoreTipsInteractor;
import com.taldeza.va.myhealth.moretips.MoreTipsPresenter;
import com.taldeza.va.myhealth.mwb.DefaultMentalWellBeingDataSource;
import com.taldeza.va.myhealth.mwb.MentalWellBeingContract;
import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;
import com.taldeza.va.myhealth.mwb.MentalWellBeingPresenter;
import com.taldeza.va.myhealth.mwbdetails.MwbDataSource;
import com.taldeza.va.myhealth.mwbdetails.MwbDataSourceWrapper;
import com.taldeza.va.myhealth.mwbdetails.MwbSummaryContract;
import com.taldeza.va.myhealth.mwbdetails.MwbSummaryPresenter;
import com.taldeza.va.myhealth.mwbdetails.MwbVitalityAgeContract;
import com.taldeza.va.myhealth.mwbdetails.MwbVitalityAgePresenter;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailDataSource;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailDataSourceImpl;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailPresenter;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailView;
import com.taldeza.va.myhealth.vitalityage.CacheRefresher;
import com.taldeza.va.myhealth.vitalityage.CacheRefresherImpl;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSourceImpl;
import com.taldeza.va.myhealth.vitalityage.VitalityAgePresenterImpl;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataAdapter;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeInteractor;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthTipsMoreResultsPresenter;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileView;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeRepositoryDataSource;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeScreenView;
import com.taldeza.va.myhealth.vnadetails.VnaDataSource;
import com.taldeza.va.myhealth.vnadetails.VnaDataSourceAdapter;
import com.taldeza.va.myhealth.vnadetails.VnaDetailsContract;
import com.taldeza.va.myhealth.vnadetails.VnaDetailsPresenter;
import com.taldeza.va.myhealthcards.landing.MyHealthCardSource;
import com.taldeza.va.myhealthcards.landing.MyHealthCardSourceImpl;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingPresenter;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingPresenterImpl;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarePresenter;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclareScreenPresenter;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclareBasePresenter;
import com.taldeza.va.onboarding.DefaultOnboardingPresenter;
import com.taldeza.va.onboarding.LoginResponseValidator;
import com.taldeza.va.onboarding.OnboardingContract;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.pointsmonitor.PointsEntryListProvider;
import com.taldeza.va.pointsmonitor.PointsEntryLookup;
import com.taldeza.va.pointsmonitor.PointsEntryProvider;
import com.taldeza.va.pointsmonitor.PointsHistoryApi;
import com.taldeza.va.pointsmonitor.PointsHistoryControl;
import com.taldeza.va.pointsmonitor.PointsHistoryController;
import com.taldeza.va.pointsmonitor.PointsHistoryLoader;
import com.taldeza.va.pointsmonitor.PointsMonitorContract;
import com.taldeza.va.pointsmonitor.PointsMonitorController;
import com.taldeza.va.pointsmonitor.PointsMonitorInteractor;
import com.taldeza.va.pointsmonitor.PointsMonitorPresenter;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;
import com.taldeza.va.pointsmonitor.PointsTitleProvider;
import com.taldeza.va.pointsmonitor.PointsTitleResolver;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingModel;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingModelImpl;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingPresenter;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingView;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.profile.PersonalDetailsInteractorImpl;
import com.taldeza.va.profile.PersonalDetailsInteractorPresenter;
import com.taldeza.va.profile.EmailEditPresenter;
import com.taldeza.va.profile.PersonalDetailsRepository;
import com.taldeza.va.profile.PersonalDetailsView;
import com.taldeza.va.profile.EmailEditContract;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.pushnotification.InAppNotificationRouter;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.state.QuestionnaireRepositoryImpl;
import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.ratingsprompt.RatingsPromptStateImpl;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.interactor.RegistrationInteractorImpl;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractor;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractorImpl;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenter;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenterImpl;
import com.taldeza.va.registration.identification.IdentificationPresenter;
import com.taldeza.va.registration.identification.IdentificationPresenterImpl;
import com.taldeza.va.registration.identification.IdentificationService;
import com.taldeza.va.registration.identification.OtpNavigator;
import com.taldeza.va.registration.otp.OtpInteractorImpl;
import com.taldeza.va.registration.otp.OtpService;
import com.taldeza.va.registration.permission.PermissionInteractor;
import com.taldeza.va.registration.permission.PermissionInteractorImpl;
import com.taldeza.va.registration.permission.PermissionPresenter;
import com.taldeza.va.registration.permission.PermissionPresenterImpl;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractorImpl;
import com.taldeza.va.resendcode.api.ResendInsurerCodeService;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;
import com.taldeza.va.resendcode.view.ResendInsurerCodeViewPresenter;
import com.taldeza.va.resourcecache.NonSmokersDeclarationContent;
import com.taldeza.va.resourcecache.ResourceCache;
import com.taldeza.va.resourcecache.ResourceSource;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.search.HelpSearchService;
import com.taldeza.va.search.HelpSearchServiceImpl;
import com.taldeza.va.search.SearchResultsPresenter;
import com.taldeza.va.search.SearchResultsPresenterImpl;
import com.taldeza.va.settings.ChangePasswordCallback;
import com.taldeza.va.settings.ChangePasswordInteractor;
import com.taldeza.va.settings.ChangePasswordRemoteSource;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.snv.c.a.DefaultOnboardingDelegate;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.c.c.ConfirmAndSubmitPresenter;
import com.taldeza.va.snv.c.c.ConfirmAndSubmitView;
import com.taldeza.va.snv.c.c.OnboardingSectionsPresenter;
import com.taldeza.va.snv.c.c.OnboardingView;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;
import com.taldeza.va.snv.confirmandsubmit.service.SNVSubmitterImpl;
import com.taldeza.va.snv.feature.data.SnvDataSource;
import com.taldeza.va.snv.feature.data.SnvMembershipAccess;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryDetailPresenter;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryPresenter;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;
import com.taldeza.va.snv.landing.interactor.LandingInteractorImpl;
import com.taldeza.va.snv.landing.presenter.LandingPresenterDefault;
import com.taldeza.va.snv.landing.remote.PointsApi;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.landing.repository.LandingRepositoryImpl;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailPresenter;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailView;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingPresenter;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingView;
import com.taldeza.va.snv.onboarding.OnboardingContent;
import com.taldeza.va.snv.onboarding.repository.RealmSnvDataStore;
import com.taldeza.va.snv.partners.fetch.PartnerFetcher;
import com.taldeza.va.snv.partners.fetch.PartnerFetcherImpl;
import com.taldeza.va.snv.partners.network.PartnerApi;
import com.taldeza.va.snv.partners.network.PartnerRepository;
import com.taldeza.va.snv.partners.presentation.PartnerPresenter;
import com.taldeza.va.snv.partners.presentation.PartnerView;
import com.taldeza.va.support.CacheCleaner;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.termsacceptance.TermsAcceptanceNavigator;
import com.taldeza.va.termsandconditions.CaptureLoginEventApi;
import com.taldeza.va.termsandconditions.LoginEventCapturer;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsImpl;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
import com.taldeza.va.userpreferences.PartyService;
import com.taldeza.va.userpreferences.UserPreferencesTermsPresenter;
import com.taldeza.va.userpreferences.ui.FingerprintContract;
import com.taldeza.va.userpreferences.ui.FingerprintPresenter;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvokerImpl;
import com.taldeza.va.utilities.photohandler.PhotoCallback;
import com.taldeza.va.utilities.photohandler.PhotoCallbackImpl;
import com.taldeza.va.v2.RegistrationCall;
import com.taldeza.va.v2.RegistrationPresenter;
import com.taldeza.va.v2.RegistrationPresenterImpl;
import com.taldeza.va.v2.field.BaseFieldPresenter;
import com.taldeza.va.v2.field.FieldChangeListener;
import com.taldeza.va.v2.field.FieldPresenter;
import com.taldeza.va.v2.field.ListenedFieldPresenter;
import com.taldeza.va.v2.field.PlainFieldPresenter;
import com.taldeza.va.v2.field.RequiredFieldPresenter;
import com.taldeza.va.v2.field.TextFieldPresenter;
import com.taldeza.va.vhc.BasePdfPresenter;
import com.taldeza.va.vhc.ProofUploadView;
import com.taldeza.va.vhc.addproof.ProofFileStorage;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.data.VhcTexts;
import com.taldeza.va.vhc.landing.VhcLandingContract;
import com.taldeza.va.vhc.landing.VhcLandingPresenter;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.measure.MeasureRepositoryImpl;
import com.taldeza.va.vhc.pointsevents.PointsService;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcher;
import com.taldeza.va.vhr.content.VHRInfoTextBase;
import com.taldeza.va.vitalityage.model.DefaultHealthAttributeRepository;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.RealmVitalityAgeStore;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.vitalitystatus.AndroidStatusTextProvider;
import com.taldeza.va.vitalitystatus.OnboardingStatusText;
import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.VitalityStatusContract;
import com.taldeza.va.vitalitystatus.VitalityStatusPresenter;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailContract;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailPresenter;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterImpl;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterContract;
import com.taldeza.va.vitalitystatus.earningpoints.PointsPresenter;
import com.taldeza.va.vitalitystatus.earningpoints.PointsPresenterImpl;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingContract;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModel;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModelImpl;
import com.taldeza.va.vitalitystatus.model.CappedPointsCalculator;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStoreImpl;
import com.taldeza.va.vna.VNAPresenter;
import com.taldeza.va.vna.disclaimer.VNADisclaimerPresenter;
import com.taldeza.va.vna.nutrition.NutritionBase;
import com.taldeza.va.vna.nutrition.NutritionScoreView;
import com.taldeza.va.vna.nutrition.NutritionScoreViewImpl;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInteractor;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInteractorImpl;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoPresenter;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoView;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingPresenter;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingRepository;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.model.DeviceApi;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicyImpl;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepositoryImpl;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceApi;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.web.WebViewContract;
import com.taldeza.va.wellnessdevices.linking.web.WebViewPresenter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsItemProvider;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsItemSource;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsMonitorPresenterImpl;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthInteractor;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthInteractorImpl;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one instance field is set in the constructor and only read afterwards, so factories can be
 * called in any order. Static methods never touch the application and need no module instance.
 * Every other method needs the module to have been constructed first.
 */
public class AppModule {
    /**
     * This is the object that provideContext returns. Many factories pass it directly instead of
     * taking a Context parameter, for example NetworkMonitor, FileStorage, LocaleProvider and the
     * preference stores.
     */
    private final TaldeZaApplication application;
    /**
     * Gives provideAsyncTaskRunner's 120L keep-alive argument its unit, so that value means 120
     * seconds.
     */
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    /**
     * Nothing checks the argument for null. A null application only shows up later, in whichever
     * factory passes it on or calls a method on it.
     */
    public AppModule(TaldeZaApplication application) {
        this.application = application;
    }

    /**
     * Wraps the given Context in an InternalFileSaver. This is the FileSaver that
     * provideBarcodeDownloadListener consumes, and its result in turn reaches
     * provideActivationBarcodeInteractor.
     */
    FileSaver provideFileSaver(Context context) {
        return new InternalFileSaver(context);
    }

    /**
     * Middle link of the activation barcode chain. The interactor receives the listener from
     * provideBarcodeDownloadListener, and the object it returns is the one
     * provideActivationBarcodeView hands to the presenter. Arguments here are forwarded in
     * declared order.
     */
    PDFActivationBarcodeInteractor provideActivationBarcodeInteractor(EventBus eventBus, ActivationBarcodeRepository activationBarcodeRepository, BarcodeDownloadListener barcodeDownloadListener) {
        return new PDFActivationBarcodeInteractorImpl(eventBus, activationBarcodeRepository, barcodeDownloadListener);
    }

    /**
     * Callers see the presenter only through the ActivationBarcodeView interface. Building it
     * requires the interactor chain (file saver, download listener, interactor) to exist first.
     */
    ActivationBarcodeView provideActivationBarcodeView(EventBus eventBus, PDFActivationBarcodeInteractor pdfActivationBarcodeInteractor, MainThreadExecutor mainThreadExecutor, AppConfigRepository appConfigRepository) {
        // The constructor takes appConfigRepository before the executor, the reverse of the parameter
        // list.
        return new ActivationBarcodePresenter(eventBus, pdfActivationBarcodeInteractor, appConfigRepository, mainThreadExecutor);
    }

    /**
     * MediaObjectDownloader is nested in PDFActivationBarcodeInteractorImpl, as the import shows.
     * Because it is created here without an outer instance, it must be a static nested class.
     */
    BarcodeDownloadListener provideBarcodeDownloadListener(MainThreadExecutor mainThreadExecutor, FileSaver fileSaver) {
        return new MediaObjectDownloader(mainThreadExecutor, fileSaver);
    }

    /**
     * The only factory in the goal-history group that takes no collaborators. It does not depend
     * on any other history object built around it.
     */
    HistoryDetailsPresenter provideActiveRewardsHistoryHandler() {
        return new HistoryDetailsPresenter();
    }

    /**
     * Central presenter of the goal-history group. It receives the GoalProgressFetcher from
     * provideActiveRewardsLandingPresenter, a NetworkMonitor and the handler from
     * provideGoalProgressHandler. provideActiveRewardsHistoryView then wraps the presenter built
     * here.
     */
    GoalHistoryPresenter provideActiveRewardsHistoryPresenter(GoalProgressFetcher goalProgressFetcher, EventBus eventBus, NetworkMonitor networkMonitor, GoalProgressHandler goalProgressHandler) {
        return new GoalHistoryPresenterImpl(goalProgressFetcher, eventBus, networkMonitor, goalProgressHandler);
    }

    /**
     * GoalProgressHandlerImpl is built from the DataStore alone, the same single input that
     * GoalProgressRepositoryImpl takes below.
     */
    GoalProgressHandler provideGoalProgressHandler(DataStore dataStore) {
        return new GoalProgressHandlerImpl(dataStore);
    }

    /**
     * Outermost layer of goal history. It needs the presenter from
     * provideActiveRewardsHistoryPresenter plus a GoalProgressRepository, so providing it pulls
     * the fetcher, handler and repository chain in first.
     */
    GoalHistoryView provideActiveRewardsHistoryView(GoalHistoryPresenter goalHistoryPresenter, EventBus eventBus, MainThreadExecutor mainThreadExecutor, GoalProgressRepository goalProgressRepository) {
        return new GoalHistoryViewPresenter(goalHistoryPresenter, eventBus, mainThreadExecutor, goalProgressRepository);
    }

    /**
     * Returns a GoalProgressRepositoryImpl built on the DataStore. provideActiveRewardsHistoryView
     * is its consumer here.
     */
    GoalProgressRepository provideActiveRewardsLandingMapper(DataStore dataStore) {
        return new GoalProgressRepositoryImpl(dataStore);
    }

    /**
     * Returns the network GoalProgressFetcher. It is built from the same four-part set that
     * MembershipPassLoader, PotentialPointsLoader and WellnessDeviceRepository take: a request
     * executor, the profile store, a generated API and bearer authorization.
     */
    GoalProgressFetcher provideActiveRewardsLandingPresenter(RequestExecutor requestExecutor, UserProfileStore userProfileStore, GoalProgressApi goalProgressApi, BearerAuthorization bearerAuthorization) {
        return new GoalProgressFetcher(requestExecutor, userProfileStore, goalProgressApi, bearerAuthorization);
    }

    /**
     * Static, so it needs no module instance. It depends on the WellnessDevicesLandingView that
     * provideWellnessDevicesLandingView returns, and its result is what
     * provideActiveRewardsTermsPresenter receives.
     */
    static ActiveRewardsActivationContract provideActiveRewardsPresenter(EventBus eventBus, ActiveRewardsActivator activeRewardsActivator, WellnessDevicesLandingView wellnessDevicesLandingView) {
        return new ActiveRewardsActivationPresenter(eventBus, activeRewardsActivator, wellnessDevicesLandingView);
    }

    /**
     * RewardContext is built on the DataStore and is consumed by provideHomeCardsDataSource.
     */
    RewardContext provideRewardContext(DataStore dataStore) {
        return new RewardContext(dataStore);
    }

    /**
     * The ServiceGenerator builds an implementation for the interface class passed in, so the
     * calls available are whatever ActiveRewardsService declares. The same one-line pattern is
     * used for the other generated interfaces further down.
     */
    ActiveRewardsService provideActiveRewardsService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(ActiveRewardsService.class);
    }

    /**
     * Generated GoalProgressApi. It is the API argument of provideActiveRewardsLandingPresenter.
     */
    GoalProgressApi provideGoalProgressApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(GoalProgressApi.class);
    }

    /**
     * CrashReporter receives AppPreferences both directly and inside the profile store, since
     * provideUserProfileStore builds that store on AppPreferences as well.
     */
    CrashReporter provideCrashReporter(Context context, UserProfileStore userProfileStore, SecureStringStore secureStringStore, AppPreferences appPreferences) {
        return new CrashReporter(context, userProfileStore, secureStringStore, appPreferences);
    }

    /**
     * Uses the application field rather than a Context parameter. The resulting FileStorage is
     * taken by ProfilePhotoManager, the details SnvDataStore and BasePdfPresenter.
     */
    FileStorage provideFileStorage(FileManager fileManager) {
        return new FileStorage(fileManager, application);
    }

    /**
     * Built on FileManager, EventBus and AppPreferences. Its only consumer here is
     * providePersonalDetailsInteractor.
     */
    ProfilePhotoUploader provideProfilePhotoUploader(FileManager fileManager, EventBus eventBus, AppPreferences appPreferences) {
        return new ProfilePhotoUploader(fileManager, eventBus, appPreferences);
    }

    /**
     * Builds the FileManager that many paths here depend on: FileStorage, the profile photo
     * uploader, feedback, article and tip loaders, every TermsAndConditionsConfigImpl, the Snv
     * submitter and the wellness landing. It needs the generated FileApi, ProofFileStorage and the
     * AsyncTaskRunner that provideAsyncTaskRunner sets up.
     */
    FileManager provideOrchestrator(RequestExecutor requestExecutor, FileApi fileApi, EventBus eventBus, BearerAuthorization bearerAuthorization, UserProfileStore userProfileStore, ProofFileStorage proofFileStorage, AsyncTaskRunner asyncTaskRunner) {
        return new FileManager(requestExecutor, fileApi, eventBus, bearerAuthorization, userProfileStore, proofFileStorage, asyncTaskRunner);
    }

    /**
     * FileApi has two consumers here: FileManager through provideOrchestrator, and CmsImageLoader,
     * which takes it directly.
     */
    FileApi provideFileApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(FileApi.class);
    }

    /**
     * Written with its full package name because this class is not imported at the top. Both
     * QuestionnaireRepository factories take this type as their third argument.
     */
    com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse provideVnaQuestionnaireFactory() {
        // The response builder has no dependencies. One instance is passed to each questionnaire
        // repository.
        return new com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse();
    }

    /**
     * Has no inputs. CrashReporter is the factory here that takes the result.
     */
    SecureStringStore provideSecureStringStore() {
        return new SecureStringStore();
    }

    /**
     * Returns a fresh EventBus on every call. Nearly every presenter and interactor here takes an
     * EventBus, so they can only see each other's events if the caller gives them the same
     * instance; two calls here yield two distinct buses.
     */
    static EventBus provideBaseViewHelper() {
        return new EventBus();
    }

    /**
     * Built on the DataStore alone, like the benefit repository in the next factory.
     */
    GoalRepository provideGoalRepository(DataStore dataStore) {
        return new RealmGoalRepository(dataStore);
    }

    /**
     * The BenefitRepository built here is what provideRewardsDetailsPresenter passes to
     * CashbackPurchasePresenter as its last argument.
     */
    BenefitRepository provideActiveRewardsOffersRepository(DataStore dataStore) {
        return new RealmBenefitRepository(dataStore);
    }

    /**
     * Four network presenters in this group (benefit goals, cashback purchase, goal progress and
     * device benefit) share the request executor, profile store and bearer authorization. They
     * differ in the generated interface they receive, and only CashbackPurchasePresenter also gets
     * a repository.
     */
    BenefitGoalsPresenter provideRewardsDetailPresenter(RequestExecutor requestExecutor, BenefitGoalsApi benefitGoalsApi, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return new BenefitGoalsPresenter(requestExecutor, benefitGoalsApi, userProfileStore, bearerAuthorization);
    }

    /**
     * Gets the PurchaseRegistrationService from resolveHomeViewState second, and the
     * BenefitRepository last.
     */
    CashbackPurchasePresenter provideRewardsDetailsPresenter(RequestExecutor requestExecutor, PurchaseRegistrationService purchaseRegistrationService, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, BenefitRepository benefitRepository) {
        return new CashbackPurchasePresenter(requestExecutor, purchaseRegistrationService, userProfileStore, bearerAuthorization, benefitRepository);
    }

    /**
     * Receives the generated GoalProgressService that resolveRewardsModel returns.
     */
    GoalProgressPresenter provideRewardsRedeemPresenter(RequestExecutor requestExecutor, GoalProgressService goalProgressService, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return new GoalProgressPresenter(requestExecutor, goalProgressService, userProfileStore, bearerAuthorization);
    }

    /**
     * Returns a DeviceBenefitPresenter fed by the generated DeviceBenefitApi from
     * provideDeviceBenefitApi.
     */
    DeviceBenefitPresenter provideRewardsRepository(RequestExecutor requestExecutor, DeviceBenefitApi deviceBenefitApi, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return new DeviceBenefitPresenter(requestExecutor, deviceBenefitApi, userProfileStore, bearerAuthorization);
    }

    /**
     * Returns the generated PurchaseRegistrationService that CashbackPurchasePresenter is given.
     */
    PurchaseRegistrationService resolveHomeViewState(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PurchaseRegistrationService.class);
    }

    /**
     * Generated BenefitGoalsApi for BenefitGoalsPresenter.
     */
    BenefitGoalsApi provideBenefitGoalsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(BenefitGoalsApi.class);
    }

    /**
     * Generated DeviceBenefitApi for DeviceBenefitPresenter.
     */
    DeviceBenefitApi provideDeviceBenefitApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(DeviceBenefitApi.class);
    }

    /**
     * Returns the generated GoalProgressService that GoalProgressPresenter receives.
     */
    GoalProgressService resolveRewardsModel(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(GoalProgressService.class);
    }

    /**
     * Built on the application and the given EventBus. Many interactors here take a
     * NetworkMonitor, and they only share its state if they receive one instance.
     */
    NetworkMonitor provideNetworkMonitor(EventBus eventBus) {
        return new NetworkMonitor(application, eventBus);
    }

    /**
     * HandlerMainThreadExecutor has a no-argument constructor, so each call yields a separate
     * executor object. Presenters receive one through their MainThreadExecutor parameter.
     */
    static MainThreadExecutor provideMainThreadExecutor() {
        return new HandlerMainThreadExecutor();
    }

    /**
     * The pool has three core threads, a maximum of ten, a 120-second keep-alive and an unbounded
     * LinkedBlockingQueue. ThreadPoolExecutor adds threads above the core size only when the queue
     * refuses a task, and an unbounded queue never refuses. So at most three tasks run at once,
     * the rest wait in order, and the maximum and keep-alive stay inactive. Each call creates a
     * new pool.
     */
    static AsyncTaskRunner provideAsyncTaskRunner() {
        return new AsyncTaskRunner(new ThreadPoolExecutor(3, 10, 120L, keepAliveUnit, new LinkedBlockingQueue<Runnable>()));
    }

    /**
     * ItemListRepository on the DataStore, exposed as ItemListProvider. Its consumers here are the
     * home view, the Snv landing interactor, the points interactor, the partner repository and
     * SnvMembershipAccess.
     */
    ItemListProvider provideItemListProvider(DataStore dataStore) {
        return new ItemListRepository(dataStore);
    }

    /**
     * Returns the application itself. Any factory that asks for a Context, such as the file saver,
     * analytics, crash reporter, health repository or lifecycle listener, therefore gets the
     * application object.
     */
    Context provideContext() {
        return application;
    }

    /**
     * FirebaseAnalytics.getInstance returns the library's shared instance, so repeated calls do
     * not create new analytics objects.
     */
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * Built on the application. provideNutritionBase calls getCurrentLocaleName on it to choose
     * which resource bundle to read.
     */
    LocaleProvider provideLocaleProvider() {
        return new LocaleProvider(application);
    }

    /**
     * DisabledFeatureFlags is built from the DataStore. provideTermsPresenter reads a flag at
     * provide time; the other factories that take flags only pass them on to the objects they
     * build.
     */
    DisabledFeatureFlags provideDisabledFeatureFlags(DataStore dataStore) {
        return new DisabledFeatureFlags(dataStore);
    }

    /**
     * Returns a UserSessionRepository under the UserProfileStore type. Two factories downcast this
     * type to SessionManager, which only works if the concrete class implements that interface.
     */
    UserProfileStore provideUserProfileStore(DataStore dataStore, AppPreferences appPreferences) {
        // The profile store reads from both the data store and app preferences.
        return new UserSessionRepository(dataStore, appPreferences);
    }

    /**
     * Builds the four registration fields in list order: 0 email, 1 password, 2 confirm password,
     * 3 insurer code. All four share the given RegistrationInteractor. Each field gets the same
     * setter sequence: a title string id, a second string id, that second string resolved through
     * getString, an input-type value, and two drawables.
     */
    List<FieldPresenter> provideRegistrationFields(RegistrationInteractor registrationInteractor) {
        // Input types: 129 = text password, 33 = email address, 2 = number.
        BaseFieldPresenter.FieldPresenterBuilder confirmPasswordBuilder = new PlainFieldPresenter.Builder();
        // The confirm field is built before the password field because the password builder needs
        // this exact instance as the listener it notifies.
        confirmPasswordBuilder.setListener(R.string.registration_confirm_password_field_title_30);
        // The mismatch-error resource is passed twice: as an id here and as resolved text on the
        // next line.
        confirmPasswordBuilder.setInputType(R.string.registration_mismatched_password_footnote_error_36);
        // getString resolves against the application's configuration at the moment of the call.
        // This text is therefore fixed in the locale active when the list is built, and a later
        // locale change does not update fields already built.
        confirmPasswordBuilder.setHintId(application.getString(R.string.registration_mismatched_password_footnote_error_36));
        confirmPasswordBuilder.setMaxLength(129);
        // Two drawables follow, named for the active and inactive states; each field gets its own
        // pair.
        confirmPasswordBuilder.setHintResId(R.drawable.confirm_active);
        confirmPasswordBuilder.setInputTypeId(R.drawable.confirm_inactive);
        confirmPasswordBuilder.setInteractor(registrationInteractor);
        // This one instance is both the password's listener and the third list entry. A password
        // check against its confirmation therefore compares with the field the user actually types
        // into.
        FieldPresenter confirmPasswordField = confirmPasswordBuilder.build();
        // Four slots are filled by index. Arrays.asList at the end wraps this same array rather
        // than copying it.
        FieldPresenter[] fields = new FieldPresenter[4];
        // The email field uses TextFieldPresenter.Builder. Apart from the builder class and the
        // resources passed, its setup matches the confirm field's.
        BaseFieldPresenter.FieldPresenterBuilder emailBuilder = new TextFieldPresenter.Builder();
        emailBuilder.setListener(R.string.registration_email_field_title_26);
        emailBuilder.setInputType(R.string.registration_invalid_email_footnote_error_35);
        emailBuilder.setHintId(application.getString(R.string.registration_invalid_email_footnote_error_35));
        emailBuilder.setMaxLength(33);
        emailBuilder.setHintResId(R.drawable.email_active);
        emailBuilder.setInputTypeId(R.drawable.email_inactive);
        emailBuilder.setInteractor(registrationInteractor);
        // Index 0 is the email field, so anything that walks the list in order meets email first.
        fields[0] = emailBuilder.build();
        // ListenedFieldPresenter.Builder is the only builder here that also receives a listener
        // object and a model string.
        BaseFieldPresenter.FieldPresenterBuilder passwordBuilder = new ListenedFieldPresenter.Builder();
        passwordBuilder.setListener(R.string.password_field_placeholder_19);
        // The model gets the password footnote text, which is the same text passed to setHintId
        // two lines below. Like the other getString calls, it is resolved once, at this point.
        passwordBuilder.setModel(application.getString(R.string.registration_password_field_footnote_29));
        passwordBuilder.setInputType(R.string.registration_password_field_footnote_29);
        passwordBuilder.setHintId(application.getString(R.string.registration_password_field_footnote_29));
        passwordBuilder.setMaxLength(129);
        passwordBuilder.setHintResId(R.drawable.password_active);
        passwordBuilder.setInputTypeId(R.drawable.password_inactive);
        passwordBuilder.setInteractor(registrationInteractor);
        // The cast holds only while the confirm builder produces a FieldChangeListener. Otherwise
        // providing the list throws ClassCastException.
        passwordBuilder.listener((FieldChangeListener) confirmPasswordField);
        // The listener is set on the builder before build is called, so it is already part of the
        // builder state when the password field is created.
        fields[1] = passwordBuilder.build();
        // The confirm field appears after the password in the list, even though it was built
        // first.
        fields[2] = confirmPasswordField;
        // The insurer code uses RequiredFieldPresenter.Builder. Its second string is a placeholder
        // resource rather than an error footnote.
        BaseFieldPresenter.FieldPresenterBuilder insurerCodeBuilder = new RequiredFieldPresenter.Builder();
        insurerCodeBuilder.setListener(R.string.registration_registration_code_field_title_32);
        insurerCodeBuilder.setInputType(R.string.registration_registration_code_field_placeholder_33);
        insurerCodeBuilder.setHintId(application.getString(R.string.registration_registration_code_field_placeholder_33));
        insurerCodeBuilder.setMaxLength(2);
        insurerCodeBuilder.setHintResId(R.drawable.code_active);
        insurerCodeBuilder.setInputTypeId(R.drawable.code_inactive);
        insurerCodeBuilder.setInteractor(registrationInteractor);
        fields[3] = insurerCodeBuilder.build();
        // Arrays.asList returns a fixed-size list backed by the array. set writes through to the
        // array, but add and remove throw UnsupportedOperationException, so consumers cannot
        // change the number of fields.
        return Arrays.asList(fields);
    }

    /**
     * Each call wraps a new EncryptedPreferences over one fixed store name and the application.
     * provideInAppPreferences uses a different name for its own store.
     */
    AppPreferences provideAppPreferences() {
        return new AppPreferences(new EncryptedPreferences(application, "prod-tawVitality_com.taldeza.va.sharedpreferences"), application);
    }

    TaldeZaLifeCycleListener provideVitalityLifeCycleListener(EventBus eventBus, AppConfig appConfig, Context context, AppPreferences appPreferences) {
        // The constructor takes appConfig before eventBus, the reverse of the parameter list.
        return new TaldeZaLifeCycleListener(appConfig, eventBus, context, appPreferences);
    }

    /**
     * Generated ProcessEventsApi, created in the same way as the other generated interfaces.
     */
    ProcessEventsApi provideProcessEventsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(ProcessEventsApi.class);
    }

    /**
     * Built on the application with no other inputs.
     */
    VitalityDataStore provideVitalityDataStore() {
        return new VitalityDataStore(application);
    }

    /**
     * getSettings is read once, when this factory runs, and the result is wrapped in a
     * DateTextProviderImpl. Unless getSettings returns a live object, settings changed later do
     * not reach this presenter.
     */
    DateEntryPresenter provideDateEntryPresenter(UserProfileStore userProfileStore) {
        return new DateEntryPresenterImpl(new com.taldeza.va.dateentry.source.DateTextProviderImpl(userProfileStore.getSettings()));
    }

    /**
     * Ten collaborators are forwarded in declared order. provideAutoSyncSHealthInteractor takes
     * exactly the same list in the same order; only the class built differs.
     */
    AutoSyncGoogleFitInteractor provideAutoSyncGoogleFitInteractor(EventBus eventBus, NetworkMonitor networkMonitor, WellnessDeviceRepository wellnessDeviceRepository, RequestSender requestSender, LinkingRepository linkingRepository, SamsungHealthDataProvider samsungHealthDataProvider, DeviceRepository deviceRepository, ProcessEventsManager processEventsManager, MeasureRepository measureRepository, GoogleFitService googleFitService) {
        return new AutoSyncGoogleFitInteractorImpl(eventBus, networkMonitor, wellnessDeviceRepository, requestSender, linkingRepository, samsungHealthDataProvider, deviceRepository, processEventsManager, measureRepository, googleFitService);
    }

    /**
     * Identity binding: the repository itself is returned. The EventsFeedItemsProvider and the
     * EventsFeedRepository are therefore one object and share whatever state it holds.
     */
    EventsFeedItemsProvider asEventsFeedItemsProvider(EventsFeedRepository eventsFeedRepository) {
        return eventsFeedRepository;
    }

    /**
     * Returns the EventsFeedView from provideEventsFeedHandler as the eventsfeed package's
     * EventsFeedSource. That type is distinct from the presentation2 EventsFeedSource that
     * provideEventsSubscriber returns, and both are written in full to tell them apart.
     */
    com.taldeza.va.eventsfeed.EventsFeedSource asEventsFeed(EventsFeedView eventsFeedView) {
        return eventsFeedView;
    }

    /**
     * Wraps the EventsFeedPresenter from provideEventsFeedTransformer and the
     * CategoryTitleProvider. Through asEventsFeed, this same object is also fed into
     * provideEventsSubscriber.
     */
    EventsFeedView provideEventsFeedHandler(MainThreadExecutor mainThreadExecutor, EventsFeedPresenter eventsFeedPresenter, EventBus eventBus, CategoryTitleProvider categoryTitleProvider, UserProfileStore userProfileStore) {
        return new EventsFeedViewPresenter(mainThreadExecutor, eventsFeedPresenter, eventBus, categoryTitleProvider, userProfileStore);
    }

    /**
     * Returns an EventsFeedLoader. It is built from the RequestExecutor and the ServiceGenerator
     * itself rather than from a pre-generated interface.
     */
    EventsFeedLoader provideEventsFeedPresenter(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator) {
        return new EventsFeedLoader(requestExecutor, serviceGenerator);
    }

    /**
     * CategoryTitleResolver is built on the application. It is the title provider that the feed
     * view presenter takes.
     */
    CategoryTitleProvider provideCategoryTitleProvider() {
        return new CategoryTitleResolver(application);
    }

    EventsFeedPresenter provideEventsFeedTransformer(EventsFeedRepository eventsFeedRepository, EventsFeedLoader eventsFeedLoader, EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        // The events feed presenter needs the session and profile together with the loader.
        return new EventsFeedPresenter(eventsFeedRepository, eventsFeedLoader, eventBus, userProfileStore, bearerAuthorization);
    }

    /**
     * Last stage of the events feed: the repository, the view exposed as a source through
     * asEventsFeed, and the EventsFeedPresenter meet in EventsFeedInteractorImpl. Providing it
     * requires the loader, then the presenter, then the view presenter to exist first.
     */
    com.taldeza.va.eventsfeed.presentation2.EventsFeedSource provideEventsSubscriber(EventsFeedRepository eventsFeedRepository, com.taldeza.va.eventsfeed.EventsFeedSource eventsFeedSource, EventsFeedPresenter eventsFeedPresenter) {
        return new EventsFeedInteractorImpl(eventsFeedRepository, eventsFeedSource, eventsFeedPresenter);
    }

    /**
     * A fixed string literal goes in as the third constructor argument, between the EventBus and
     * the AppConfigRepository. The FeedbackEvents from provideFeedbackEvents and the FeedbackStore
     * follow.
     */
    FeedbackSubmitter provideFeedbackSubmitter(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository, FeedbackEvents feedbackEvents, FeedbackStore feedbackStore, UserProfileStore userProfileStore) {
        return new FeedbackInteractor(fileManager, eventBus, "profile-settings-feedback", appConfigRepository, feedbackEvents, feedbackStore, userProfileStore);
    }

    /**
     * Depends only on the FeedbackAttachments from provideFeedbackAttachments, which is itself an
     * adapter over the FeedbackStore.
     */
    AttachmentsPresenter provideAttachmentsPresenter(FeedbackAttachments feedbackAttachments) {
        return new AttachmentsPresenterImpl(feedbackAttachments);
    }

    /**
     * NoOpFeedbackEvents still receives FileManager, EventBus and the store, three of the inputs
     * the submitter also gets.
     */
    FeedbackEvents provideFeedbackEvents(FileManager fileManager, EventBus eventBus, FeedbackStore feedbackStore) {
        return new NoOpFeedbackEvents(fileManager, eventBus, feedbackStore);
    }

    /**
     * FeedbackAttachmentsAdapter is built over the FeedbackStore that provideFeedbackStore
     * returns.
     */
    FeedbackAttachments provideFeedbackAttachments(FeedbackStore feedbackStore) {
        return new FeedbackAttachmentsAdapter(feedbackStore);
    }

    /**
     * Root of the feedback group. The attachments adapter, the events object and the submitter all
     * take this DataStore-backed FeedbackStore.
     */
    FeedbackStore provideFeedbackStore(DataStore dataStore) {
        return new RealmFeedbackStore(dataStore);
    }

    /**
     * Arguments are forwarded in declared order: submitter, EventBus, executor, profile store, and
     * the PhotoCallback from providePhotoCallback.
     */
    FeedbackPresenter provideFeedbackViewModel(FeedbackSubmitter feedbackSubmitter, EventBus eventBus, MainThreadExecutor mainThreadExecutor, UserProfileStore userProfileStore, PhotoCallback photoCallback) {
        return new FeedbackPresenterImpl(feedbackSubmitter, eventBus, mainThreadExecutor, userProfileStore, photoCallback);
    }

    /**
     * Static. The fourth argument is a fixed true literal and the only hard-coded value this
     * presenter receives.
     */
    static ForgotPasswordPresenter provideForgotPasswordPresenter(ForgotPasswordRequester forgotPasswordRequester, EventBus eventBus, AppPreferences appPreferences) {
        return new ForgotPasswordPresenterImpl(forgotPasswordRequester, eventBus, appPreferences, true);
    }

    /**
     * Built on the application. Both auto-sync interactors take this same GoogleFitService type.
     */
    GoogleFitService provideGoogleFitService() {
        return new GoogleFitService(application);
    }

    /**
     * The voucher data source needs the RewardService from provideRewardService plus a
     * HomeCardDataSource, which is the same type that service also takes.
     */
    VoucherDataSource provideVoucherDataSource(EventBus eventBus, NetworkMonitor networkMonitor, HomeCardDataSource homeCardDataSource, RewardService rewardService) {
        return new VoucherDataSourceImpl(eventBus, networkMonitor, homeCardDataSource, rewardService);
    }

    /**
     * Widest gym partner dependency. It combines the network inputs (executor, GymPartnerApi,
     * profile, authorization) with home card data, the HomeCardSection and the
     * VitalityStatusStore. Both the voucher factory and the OTP factory consume it.
     */
    RewardService provideRewardService(RequestExecutor requestExecutor, GymPartnerApi gymPartnerApi, HomeCardDataSource homeCardDataSource, HomeCardSection homeCardSection, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, VitalityStatusStore vitalityStatusStore) {
        return new RewardService(requestExecutor, gymPartnerApi, homeCardDataSource, homeCardSection, userProfileStore, bearerAuthorization, vitalityStatusStore);
    }

    /**
     * OtpPresenterImpl takes the RewardService first. provideGymPartnerOtpPresenter wraps the
     * result.
     */
    OtpPresenter provideOtpPresenter(RewardService rewardService, EventBus eventBus, NetworkMonitor networkMonitor, HomeCardDataSource homeCardDataSource) {
        return new OtpPresenterImpl(rewardService, eventBus, networkMonitor, homeCardDataSource);
    }

    /**
     * Outer OTP layer returned as OtpContract. It adds the EventBus and the main-thread executor
     * around the inner OtpPresenter.
     */
    OtpContract provideGymPartnerOtpPresenter(EventBus eventBus, MainThreadExecutor mainThreadExecutor, OtpPresenter otpPresenter) {
        return new GymPartnerOtpPresenter(eventBus, mainThreadExecutor, otpPresenter);
    }

    /**
     * VoucherPresenterImpl takes the VoucherDataSource and also a HomeCardDataSource directly. It
     * therefore has access to home card data both through the data source and on its own.
     */
    VoucherPresenter provideGymPartnerVoucherPresenter(EventBus eventBus, MainThreadExecutor mainThreadExecutor, VoucherDataSource voucherDataSource, HomeCardDataSource homeCardDataSource) {
        return new VoucherPresenterImpl(eventBus, mainThreadExecutor, voucherDataSource, homeCardDataSource);
    }

    GymPartnerApi provideGymPartnerApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(GymPartnerApi.class);
    }

    /**
     * Fully qualified because a different VitalityAgePresenter, from myhealth.vitalityage, is also
     * used in this class. This healthinfo presenter is the one provideVhcLandingPresenter takes.
     */
    com.taldeza.va.healthinfo.VitalityAgePresenter provideHealthAttributesView(RequestExecutor requestExecutor, UserProfileStore userProfileStore, VitalityAgeApi vitalityAgeApi, BearerAuthorization bearerAuthorization, DisabledFeatureFlags disabledFeatureFlags, EventBus eventBus, VitalityAgeStore vitalityAgeStore) {
        return new com.taldeza.va.healthinfo.VitalityAgePresenter(requestExecutor, userProfileStore, vitalityAgeApi, bearerAuthorization, disabledFeatureFlags, eventBus, vitalityAgeStore);
    }

    /**
     * Generated VitalityAgeApi used by the healthinfo VitalityAgePresenter above.
     */
    VitalityAgeApi provideVitalityAgeApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(VitalityAgeApi.class);
    }

    HealthInformationApi provideHealthInformationApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(HealthInformationApi.class);
    }

    /**
     * The HelpDataSource has three consumers here: HelpInteractor, HelpPresenter and
     * HelpSearchService.
     */
    HelpDataSource provideHelpDataSource(DataStore dataStore) {
        return new RealmHelpDataSource(dataStore);
    }

    /**
     * Connects the remote help source from the second provideHelpPresenter overload with the local
     * HelpDataSource and a NetworkMonitor.
     */
    HelpInteractor provideHelpInteractor(HelpRemoteDataSource helpRemoteDataSource, EventBus eventBus, NetworkMonitor networkMonitor, HelpDataSource helpDataSource) {
        return new HelpInteractorImpl(helpRemoteDataSource, eventBus, networkMonitor, helpDataSource);
    }

    /**
     * This method is overloaded with the next one by parameter list. Java picks by the arguments,
     * and the two return different types: HelpContract here and HelpRemoteDataSource below.
     */
    HelpContract provideHelpPresenter(HelpInteractor helpInteractor, HelpSearchService helpSearchService, EventBus eventBus, HelpDataSource helpDataSource, MainThreadExecutor mainThreadExecutor) {
        return new HelpPresenter(helpInteractor, helpSearchService, eventBus, helpDataSource, mainThreadExecutor);
    }

    /**
     * Like EventsFeedLoader, the remote help source is built from the ServiceGenerator itself
     * rather than from a generated interface.
     */
    HelpRemoteDataSource provideHelpPresenter(RequestExecutor requestExecutor, ServiceGenerator serviceGenerator, BearerAuthorization bearerAuthorization) {
        return new HelpRemoteDataSource(requestExecutor, serviceGenerator, bearerAuthorization);
    }

    /**
     * TypedHomeCard pairs the CardRepository with one HomeCardType. Three factories return it as
     * CardSource and one as HomeCardObserver, and they differ only in the constant they pass.
     */
    CardSource provideActiveRewardsCard(CardRepository cardRepository) {
        return new TypedHomeCard(cardRepository, HomeCardType.ACTIVE_REWARDS);
    }

    /**
     * RewardLookup is built on the DataStore alone.
     */
    RewardLookup provideRewardLookup(DataStore dataStore) {
        return new RealmRewardLookup(dataStore);
    }

    /**
     * Same construction as provideActiveRewardsCard, with AVAILABLE_REWARDS as the type.
     */
    CardSource provideHomeAvailableRewards(CardRepository cardRepository) {
        return new TypedHomeCard(cardRepository, HomeCardType.AVAILABLE_REWARDS);
    }

    /**
     * The card contracts (wellness devices, health check, nutrition assessment, screening,
     * activation barcode) are each a repository class whose only input is the CardRepository.
     */
    WellnessDevicesCardContract provideWellnessDevicesCardContract(CardRepository cardRepository) {
        return new WellnessDevicesCardRepository(cardRepository);
    }

    /**
     * Health check card wrapper over the CardRepository.
     */
    VitalityHealthCheckCardContract provideVitalityHealthCheckCardContract(CardRepository cardRepository) {
        return new VitalityHealthCheckCardRepository(cardRepository);
    }

    /**
     * The constructor argument order differs from the parameter list: homeStatusLoader,
     * homeCardUseCase, networkMonitor and cardRepository come first, and eventBus is fifth. The
     * object built here is the HomeCardsDataSource that provideHomeCardViewModel receives.
     */
    HomeCardsDataSource provideHomeCardsDataSource(EventBus eventBus, HomeStatusLoader homeStatusLoader, HomeCardUseCase homeCardUseCase, NetworkMonitor networkMonitor, CardRepository cardRepository, VitalityStatusStore vitalityStatusStore, RewardContext rewardContext, AppConfig appConfig, ProcessEventsManager processEventsManager) {
        return new DatedHomeCardsPresenter(homeStatusLoader, homeCardUseCase, networkMonitor, cardRepository, eventBus, vitalityStatusStore, rewardContext, appConfig, processEventsManager);
    }

    /**
     * HomeCardSectionImpl over the CardRepository. RewardService takes this type.
     */
    HomeCardSection provideHomeCardSection(CardRepository cardRepository) {
        return new HomeCardSectionImpl(cardRepository);
    }

    /**
     * Both home presenters receive the same collaborators. Only the version decides which class is
     * used.
     */
    HomeView provideHomeCardViewModel(HomeCardsDataSource homeCardsDataSource, EventBus eventBus, MainThreadExecutor mainThreadExecutor, VitalityStatusStore vitalityStatusStore, ScreeningAndVaccinationsHistoryInteractor screeningAndVaccinationsHistoryInteractor, ItemListProvider itemListProvider, HomeScreenVersionPreference homeScreenVersionPreference, AppPreferences appPreferences, InAppPreferences inAppPreferences, RatingsPromptState ratingsPromptState) {
        // Only a version of exactly 2 selects HomeCardFactory; values such as 0, 1 or 3 all
        // produce RewardsChoiceHomeCardProvider. The preference is read once per call, so the
        // class of the returned object does not change afterwards.
        if (homeScreenVersionPreference.getHomeScreenVersion() != 2) {
            return new RewardsChoiceHomeCardProvider(homeCardsDataSource, screeningAndVaccinationsHistoryInteractor, eventBus, mainThreadExecutor, vitalityStatusStore, itemListProvider, appPreferences, inAppPreferences, ratingsPromptState);
        }
        return new HomeCardFactory(homeCardsDataSource, screeningAndVaccinationsHistoryInteractor, eventBus, mainThreadExecutor, vitalityStatusStore, itemListProvider, appPreferences, inAppPreferences, ratingsPromptState);
    }

    /**
     * CardMarkerImpl takes only the CardRepository.
     */
    CardMarker provideCardMarker(CardRepository cardRepository) {
        return new CardMarkerImpl(cardRepository);
    }

    /**
     * Returns a DeviceCashbackCardSource under the DeviceCashbackCardModel interface.
     */
    DeviceCashbackCardModel provideDeviceCashbackCardModel(CardRepository cardRepository) {
        return new DeviceCashbackCardSource(cardRepository);
    }

    /**
     * Like CardMarkerImpl, StatusMarkerImpl is built on the CardRepository alone.
     */
    StatusMarker provideStatusMarker(CardRepository cardRepository) {
        return new StatusMarkerImpl(cardRepository);
    }

    /**
     * OfeCardSource is built directly as its own type over the CardRepository.
     */
    OfeCardSource provideOfeCardSource(CardRepository cardRepository) {
        return new OfeCardSource(cardRepository);
    }

    /**
     * The profile store is cast to SessionManager. The cast succeeds only when the object passed
     * in also implements SessionManager; otherwise ClassCastException is thrown when this factory
     * runs.
     */
    ProductFeaturePointsFetcher provideProductFeaturePointsFetcher(RequestExecutor requestExecutor, ProductFeaturePointsApi productFeaturePointsApi, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, Context context) {
        return new ProductFeaturePointsFetcher(requestExecutor, productFeaturePointsApi, (com.taldeza.va.SessionManager) userProfileStore, bearerAuthorization, context);
    }

    /**
     * Nutrition assessment card wrapper over the CardRepository.
     */
    VitalityNutritionAssessmentCardContract provideVitalityNutritionAssessmentCardContract(CardRepository cardRepository) {
        return new VitalityNutritionAssessmentCardRepository(cardRepository);
    }

    /**
     * Screening card wrapper over the CardRepository.
     */
    ScreeningAndVaccinationCardContract provideScreeningAndVaccinationCardContract(CardRepository cardRepository) {
        return new ScreeningAndVaccinationCardRepository(cardRepository);
    }

    /**
     * REWARDS variant. Three factories return CardSource, so which one a consumer gets is chosen
     * by the caller, not by the type.
     */
    CardSource provideHomeRewardsCard(CardRepository cardRepository) {
        return new TypedHomeCard(cardRepository, HomeCardType.REWARDS);
    }

    /**
     * Root of the home card group. HomeCardsResponseHandler on the DataStore is returned as
     * CardRepository and is the only repository input of the card wrappers, markers and
     * HomeCardSection here, so they share its data only if given one instance.
     */
    CardRepository provideCardRepository(DataStore dataStore) {
        return new HomeCardsResponseHandler(dataStore);
    }

    /**
     * Activation barcode card wrapper over the CardRepository.
     */
    ActivationBarcodeCardContract provideActivationBarcodeCardContract(CardRepository cardRepository) {
        return new ActivationBarcodeCardRepository(cardRepository);
    }

    /**
     * TypedHomeCard is returned as HomeCardObserver here, so the class implements both CardSource
     * and HomeCardObserver. This variant uses INSURANCE_REWARD.
     */
    HomeCardObserver provideInsuranceRewardCard(CardRepository cardRepository) {
        return new TypedHomeCard(cardRepository, HomeCardType.INSURANCE_REWARD);
    }

    /**
     * Generated ProductFeaturePointsApi, the API input of provideProductFeaturePointsFetcher.
     */
    ProductFeaturePointsApi provideProductFeaturePointsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(ProductFeaturePointsApi.class);
    }

    /**
     * EventMarker is obtained from the ServiceGenerator, so it is a generated network interface
     * like the Api types.
     */
    EventMarker provideEventMarker(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(EventMarker.class);
    }

    HomeStatusApi provideHomeStatusApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(HomeStatusApi.class);
    }

    /**
     * HomeCardDataSourceImpl on the DataStore. It is distinct from the plural HomeCardsDataSource;
     * the gym partner voucher, OTP and reward service factories take this singular type.
     */
    HomeCardDataSource provideHomeCardDataSource(DataStore dataStore) {
        return new HomeCardDataSourceImpl(dataStore);
    }

    /**
     * Static. Wraps the LoginInteractor from provideLoginUseCase together with the EventBus,
     * executor, preferences and QaskEnvironmentConfigurator.
     */
    static LoginPresenter provideLoginPresenter(EventBus eventBus, LoginInteractor loginInteractor, MainThreadExecutor mainThreadExecutor, AppPreferences appPreferences, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new LoginPresenterImpl(eventBus, loginInteractor, mainThreadExecutor, appPreferences, qaskEnvironmentConfigurator);
    }

    /**
     * Combines the remote source, the LoginResponseSaver from provideLoginResponseValidator, the
     * CacheRefresher, the profile store and bearer authorization. FingerprintPresenter takes the
     * same LoginInteractor type.
     */
    static LoginInteractor provideLoginUseCase(LoginRemoteSource loginRemoteSource, EventBus eventBus, LoginResponseValidator loginResponseValidator, AppPreferences appPreferences, QaskEnvironmentConfigurator qaskEnvironmentConfigurator, CacheRefresher cacheRefresher, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return new LoginInteractorImpl(loginRemoteSource, eventBus, loginResponseValidator, appPreferences, qaskEnvironmentConfigurator, cacheRefresher, userProfileStore, bearerAuthorization);
    }

    /**
     * The fully qualified ActiveMembershipPassPresenter is returned as MembershipPassView. It
     * needs the ProfilePhotoManager, the status store and the CardRepository, so providing it also
     * pulls in the profile and home card groups.
     */
    MembershipPassView provideMembershipPassDetailPresenter(MembershipPassInteractor membershipPassInteractor, EventBus eventBus, ProfilePhotoManager profilePhotoManager, UserProfileStore userProfileStore, VitalityStatusStore vitalityStatusStore, CardRepository cardRepository, PassRepository passRepository, MainThreadExecutor mainThreadExecutor) {
        return new com.taldeza.va.membershippass.presenter.ActiveMembershipPassPresenter(membershipPassInteractor, eventBus, profilePhotoManager, userProfileStore, vitalityStatusStore, cardRepository, passRepository, mainThreadExecutor);
    }

    /**
     * The interactor and the membership view both take a PassRepository. They share its contents
     * only if the caller supplies one instance.
     */
    MembershipPassInteractor provideMembershipPassInteractor(MembershipPassLoader membershipPassLoader, EventBus eventBus, NetworkMonitor networkMonitor, PassRepository passRepository) {
        return new MembershipPassInteractorImpl(membershipPassLoader, eventBus, networkMonitor, passRepository);
    }

    /**
     * Network loader with the same four-part shape as the goal progress fetcher, using the
     * generated MembershipPassApi.
     */
    MembershipPassLoader provideMembershipPassLoader(RequestExecutor requestExecutor, UserProfileStore userProfileStore, MembershipPassApi membershipPassApi, BearerAuthorization bearerAuthorization) {
        return new MembershipPassLoader(requestExecutor, userProfileStore, membershipPassApi, bearerAuthorization);
    }

    /**
     * Returns MembershipPassRepository under the PassRepository interface, built on the DataStore.
     */
    PassRepository provideMembershipPassRepository(DataStore dataStore) {
        return new MembershipPassRepository(dataStore);
    }

    MembershipPassApi resolveMembershipPassBinding(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(MembershipPassApi.class);
    }

    /**
     * Two factories return MWBLearnMoreItems. This one uses the constructor that also takes
     * DisabledFeatureFlags, while provideMwbContentSource uses the one-argument form.
     * provideMwbLandingContent asks only for the type.
     */
    MWBLearnMoreItems provideMwbLearnMoreItems(DisabledFeatureFlags disabledFeatureFlags) {
        return new MWBLearnMoreItems(application, disabledFeatureFlags);
    }

    /**
     * ArticlePresenter is returned as ArticleView and reads from the ArticleRepository built by
     * provideArticleRepository.
     */
    ArticleView provideArticleView(MainThreadExecutor mainThreadExecutor, ArticleRepository articleRepository) {
        return new ArticlePresenter(mainThreadExecutor, articleRepository);
    }

    /**
     * Built on the application with no other inputs.
     */
    MwbContentRepository provideMwbContentRepository() {
        return new MwbContentRepository(application);
    }

    /**
     * Uses the one-argument constructor with only the application; see provideMwbLearnMoreItems
     * for the variant that also takes flags.
     */
    MWBLearnMoreItems provideMwbContentSource() {
        return new MWBLearnMoreItems(application);
    }

    /**
     * getTermsConfig is called once, here, and its value is passed in rather than the repository.
     * A config change after this point does not reach the built object. The tip, learn-more,
     * policy cashback, Snv learn-more and wellness info loaders follow the same pattern.
     */
    ArticleRepository provideArticleRepository(FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new ArticleRepositoryImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getTermsConfig());
    }

    /**
     * This is the mwb LandingPresenter, which is imported. The three other LandingPresenter
     * classes used in this class are written with their full package names.
     */
    LandingContract provideMwbLandingPresenter(EventBus eventBus, HealthInformationPresenter healthInformationPresenter, MentalWellBeingDataSource mentalWellBeingDataSource, AppPreferences appPreferences) {
        return new LandingPresenter(eventBus, healthInformationPresenter, mentalWellBeingDataSource, appPreferences);
    }

    /**
     * Same provide-time getTermsConfig read as provideArticleRepository.
     */
    LearnMoreLoader provideLearnMoreLoader(FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new LearnMoreLoaderImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getTermsConfig());
    }

    /**
     * The constructor takes the executor first, then the EventBus, then the loader, which is not
     * the parameter order.
     */
    LearnMoreScreen provideLearnMoreScreen(EventBus eventBus, LearnMoreLoader learnMoreLoader, MainThreadExecutor mainThreadExecutor) {
        return new LearnMorePresenter(mainThreadExecutor, eventBus, learnMoreLoader);
    }

    HealthAttributeDataSource provideHealthAttributeDataSource(HealthAttributeRepository healthAttributeRepository) {
        // Fully qualified because the simple name HealthAttributeRepository is taken by the
        // imported vitalityage.model type. This builds the myhealth class of that name over the
        // imported repository.
        return new com.taldeza.va.myhealth.healthattributes.HealthAttributeRepository(healthAttributeRepository);
    }

    /**
     * Combines the data source with the MyHealthContentMapper that provideMyHealthContentMapper
     * builds on the application.
     */
    HealthAttributeDetailsContract provideHealthAttributesPresenter(HealthAttributeDataSource healthAttributeDataSource, MyHealthContentMapper myHealthContentMapper) {
        return new HealthAttributeDetailsPresenter(healthAttributeDataSource, myHealthContentMapper);
    }

    /**
     * Built on the VitalityAgeProfileDataSource that provideVitalityAgeProfileDataSource returns.
     */
    LearnMoreInteractor provideLearnMoreInteractor(VitalityAgeProfileDataSource vitalityAgeProfileDataSource) {
        return new LearnMoreInteractor(vitalityAgeProfileDataSource);
    }

    MoreTipsPresenter provideMoreTipsPresenter(HealthAttributeRepository healthAttributeRepository) {
        return new MoreTipsPresenter(healthAttributeRepository);
    }

    /**
     * MoreTipsInteractor wraps the MoreTipsPresenter, the reverse of the presenter-over-interactor
     * layering used in most groups here.
     */
    MoreTipsInteractor provideMoreTipsInteractor(MoreTipsPresenter moreTipsPresenter) {
        return new MoreTipsInteractor(moreTipsPresenter);
    }

    static MentalWellBeingDataSource provideMwbDataSource(VitalityAgeStore vitalityAgeStore, HealthAttributeRepository healthAttributeRepository) {
        // Only the health attributes are read; the vitality age store is not used.
        return new DefaultMentalWellBeingDataSource(healthAttributeRepository);
    }

    /**
     * Static adapter over the HealthAttributeRepository. Both MwbSummaryPresenter and
     * MwbVitalityAgePresenter take its MwbDataSource type.
     */
    static MwbDataSource provideMwbDetailsInteractor(HealthAttributeRepository healthAttributeRepository) {
        return new MwbDataSourceWrapper(healthAttributeRepository);
    }

    /**
     * Summary presenter reading the MwbDataSource from provideMwbDetailsInteractor.
     */
    static MwbSummaryContract provideMwbSummaryContract(MwbDataSource mwbDataSource) {
        return new MwbSummaryPresenter(mwbDataSource);
    }

    /**
     * Presenter over the DefaultMentalWellBeingDataSource that provideMwbDataSource returns.
     */
    static MentalWellBeingContract provideMentalWellBeingContract(MentalWellBeingDataSource mentalWellBeingDataSource) {
        return new MentalWellBeingPresenter(mentalWellBeingDataSource);
    }

    /**
     * Shares its MwbDataSource input type with provideMwbSummaryContract.
     */
    static MwbVitalityAgeContract provideMwbVitalityAgeContract(MwbDataSource mwbDataSource) {
        return new MwbVitalityAgePresenter(mwbDataSource);
    }

    LearnMoreView provideLearnMoreView() {
        return new LearnMoreViewModel(application);
    }

    MyHealthTipDetailDataSource provideMyHealthTipDetailDataSource(FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new MyHealthTipDetailDataSourceImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getTermsConfig());
    }

    MyHealthTipDetailView provideTipDetailPresenter(MainThreadExecutor mainThreadExecutor, MyHealthTipDetailDataSource myHealthTipDetailDataSource) {
        return new MyHealthTipDetailPresenter(mainThreadExecutor, myHealthTipDetailDataSource);
    }

    /**
     * CacheRefresherImpl is built on preferences and feature flags. LoginInteractorImpl takes it.
     */
    CacheRefresher provideCacheRefresher(AppPreferences appPreferences, DisabledFeatureFlags disabledFeatureFlags) {
        return new CacheRefresherImpl(appPreferences, disabledFeatureFlags);
    }

    /**
     * Two different VitalityAgeDataSource types are in use: this vitalityageprofile one, and the
     * myhealth.vitalityage one from providevitalityAgeInteractor. The full names keep them apart.
     */
    com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource provideVitalityAgeProfileInteractorCompat(HealthAttributeRepository healthAttributeRepository) {
        return new VitalityAgeRepositoryDataSource(healthAttributeRepository);
    }

    /**
     * VitalityAgeDataAdapter is returned as VitalityAgeProfileDataSource and feeds both
     * LearnMoreInteractor and VitalityAgeInteractor.
     */
    static VitalityAgeProfileDataSource provideVitalityAgeProfileDataSource(HealthAttributeRepository healthAttributeRepository) {
        return new VitalityAgeDataAdapter(healthAttributeRepository);
    }

    /**
     * MyHealthTipsMoreResultsPresenter is returned as VitalityAgeProfileView and takes the
     * vitalityageprofile data source.
     */
    VitalityAgeProfileView provideVitalityAgeProfileSource(com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource vitalityAgeDataSource) {
        return new MyHealthTipsMoreResultsPresenter(vitalityAgeDataSource);
    }

    /**
     * VitalityAgeInteractor is returned as VitalityAgeScreenView.
     */
    static VitalityAgeScreenView provideVitalityAgeProfileView(VitalityAgeProfileDataSource vitalityAgeProfileDataSource) {
        return new VitalityAgeInteractor(vitalityAgeProfileDataSource);
    }

    /**
     * This myhealth.vitalityage presenter reads the VitalityAgeDataSourceImpl from
     * providevitalityAgeInteractor, plus AppPreferences.
     */
    static com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter provideVitalityAgeUseCase(com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource vitalityAgeDataSource, AppPreferences appPreferences) {
        return new VitalityAgePresenterImpl(vitalityAgeDataSource, appPreferences);
    }

    /**
     * VNA details: this adapter wraps the HealthAttributeRepository, and provideVnaDetailsView
     * wraps the adapter.
     */
    static VnaDataSource provideVnaDataSource(HealthAttributeRepository healthAttributeRepository) {
        return new VnaDataSourceAdapter(healthAttributeRepository);
    }

    /**
     * Presenter whose only input is the VnaDataSource.
     */
    static VnaDetailsContract provideVnaDetailsView(VnaDataSource vnaDataSource) {
        return new VnaDetailsPresenter(vnaDataSource);
    }

    /**
     * The only data source here that takes both the VitalityAgeStore and the
     * HealthAttributeRepository.
     */
    static com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource providevitalityAgeInteractor(VitalityAgeStore vitalityAgeStore, HealthAttributeRepository healthAttributeRepository) {
        return new VitalityAgeDataSourceImpl(vitalityAgeStore, healthAttributeRepository);
    }

    /**
     * Joins the EventBus, HealthInformationPresenter and the card source from
     * provideMyHealthCardSource.
     */
    static MyHealthLandingPresenter provideMyHealthLandingPresenter(EventBus eventBus, HealthInformationPresenter healthInformationPresenter, MyHealthCardSource myHealthCardSource) {
        return new MyHealthLandingPresenterImpl(eventBus, healthInformationPresenter, myHealthCardSource);
    }

    /**
     * Card source over the HealthAttributeRepository alone.
     */
    MyHealthCardSource provideMyHealthCardSource(HealthAttributeRepository healthAttributeRepository) {
        return new MyHealthCardSourceImpl(healthAttributeRepository);
    }

    /**
     * NonSmokersDeclarationContent has a no-argument constructor.
     */
    NonSmokersDeclarationTexts provideNonSmokersDeclarationTexts() {
        return new NonSmokersDeclarationContent();
    }

    OnboardingContract provideOnboardingHandler(AppPreferences appPreferences) {
        return new DefaultOnboardingPresenter(appPreferences);
    }

    /**
     * Returns LoginResponseSaver under the LoginResponseValidator type, built on the DataStore and
     * AppConfigRepository.
     */
    LoginResponseValidator provideLoginResponseValidator(DataStore dataStore, AppConfigRepository appConfigRepository) {
        return new LoginResponseSaver(dataStore, appConfigRepository);
    }

    MyHealthContentMapper provideMyHealthContentMapper() {
        return new MyHealthContentMapper(application);
    }

    /**
     * Identity binding: the contract from providePointsMonitorWorker is returned unchanged, now
     * typed as PointsEntryProvider.
     */
    static PointsEntryProvider asPointsMonitorAdapter(PointsMonitorContract pointsMonitorContract) {
        return pointsMonitorContract;
    }

    /**
     * Returns the repository itself, so lookups through this interface act on the same object.
     */
    static PointsEntryLookup asPointsMonitorReadOnly(PointsRecordRepository pointsRecordRepository) {
        return pointsRecordRepository;
    }

    /**
     * Another view of the same argument. If the caller passes one PointsRecordRepository to both
     * bindings, the lookup view and the list view are one object.
     */
    static PointsEntryListProvider asPointsMonitorWritable(PointsRecordRepository pointsRecordRepository) {
        return pointsRecordRepository;
    }

    PointsTitleProvider providePointsTitleProvider() {
        return new PointsTitleResolver(application);
    }

    /**
     * Ties the points group together. The interactor gets the repository, the month presenter
     * through asPointsMonitorAdapter, and the history control. Because the month presenter itself
     * takes the history control, the control must be provided before either of them.
     */
    static PointsMonitorInteractor providePointsMonitorInteractor(PointsRecordRepository pointsRecordRepository, PointsEntryProvider pointsEntryProvider, PointsHistoryControl pointsHistoryControl) {
        return new PointsMonitorController(pointsRecordRepository, pointsEntryProvider, pointsHistoryControl);
    }

    /**
     * The repository built here is used as itself and, through the identity bindings, as
     * PointsEntryLookup and PointsEntryListProvider. It takes its title provider from
     * providePointsTitleProvider.
     */
    static PointsRecordRepository providePointsMonitorRepository(DataStore dataStore, PointsTitleProvider pointsTitleProvider) {
        return new PointsRecordRepository(dataStore, pointsTitleProvider);
    }

    /**
     * The history control sits between the repository and the history loader. Both the month
     * presenter and the interactor take it.
     */
    static PointsHistoryControl providePointsHistoryControl(PointsRecordRepository pointsRecordRepository, PointsHistoryLoader pointsHistoryLoader, EventBus eventBus) {
        return new PointsHistoryController(pointsRecordRepository, pointsHistoryLoader, eventBus);
    }

    /**
     * The fully qualified MonthItemsPresenter is returned as PointsMonitorContract. Its title
     * provider is the same type the repository uses.
     */
    static PointsMonitorContract providePointsMonitorWorker(MainThreadExecutor mainThreadExecutor, PointsHistoryControl pointsHistoryControl, EventBus eventBus, PointsTitleProvider pointsTitleProvider, AppPreferences appPreferences) {
        return new com.taldeza.va.pointsmonitor.MonthItemsPresenter(mainThreadExecutor, pointsHistoryControl, eventBus, pointsTitleProvider, appPreferences);
    }

    PointsHistoryApi providePointsHistoryApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PointsHistoryApi.class);
    }

    /**
     * Same provide-time getTermsConfig read as the article and learn-more loaders.
     */
    PolicyCashbackLandingModel providePolicyCashbackLandingModel(FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new PolicyCashbackLandingModelImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getTermsConfig());
    }

    PolicyCashbackLandingView providePolicyCashbackView(MainThreadExecutor mainThreadExecutor, PolicyCashbackLandingModel policyCashbackLandingModel) {
        return new PolicyCashbackLandingPresenter(mainThreadExecutor, policyCashbackLandingModel);
    }

    /**
     * Joins the repository, profile store, ProfilePhotoUploader, bearer authorization and
     * preferences. Both the personal details presenter and EmailEditPresenter take this interactor
     * type.
     */
    PersonalDetailsInteractor providePersonalDetailsInteractor(PersonalDetailsRepository personalDetailsRepository, EventBus eventBus, UserProfileStore userProfileStore, ProfilePhotoUploader profilePhotoUploader, BearerAuthorization bearerAuthorization, AppPreferences appPreferences) {
        return new PersonalDetailsInteractorImpl(personalDetailsRepository, eventBus, userProfileStore, profilePhotoUploader, bearerAuthorization, appPreferences);
    }

    PersonalDetailsView providePersonalDetailsPresenter(EventBus eventBus, ProfilePhotoManager profilePhotoManager, UserProfileStore userProfileStore, PersonalDetailsInteractor personalDetailsInteractor, AppConfigRepository appConfigRepository, MainThreadExecutor mainThreadExecutor) {
        return new PersonalDetailsInteractorPresenter(eventBus, profilePhotoManager, userProfileStore, personalDetailsInteractor, appConfigRepository, mainThreadExecutor);
    }

    ProfilePhotoManager provideProfileRepository(FileStorage fileStorage, EventBus eventBus, PhotoCallback photoCallback) {
        // The profile photo manager gets the application directly, not a Context parameter.
        return new ProfilePhotoManager(application, fileStorage, eventBus, photoCallback);
    }

    /**
     * The email editor reuses the PersonalDetailsInteractor type rather than a dedicated
     * interactor.
     */
    EmailEditContract provideEmailEditContract(EventBus eventBus, UserProfileStore userProfileStore, PersonalDetailsInteractor personalDetailsInteractor, AppPreferences appPreferences) {
        return new EmailEditPresenter(eventBus, userProfileStore, personalDetailsInteractor, appPreferences);
    }

    /**
     * Builds its own named store on each call instead of taking one as a parameter. The name is what
     * keeps these values apart from the main store built in provideAppPreferences.
     */
    InAppPreferences provideInAppPreferences() {
        // Every call creates its own EncryptedPreferences wrapper. provideHomeCardViewModel is one
        // consumer of this type.
        return new InAppPreferences(new EncryptedPreferences(application, "prod-tawVitality_com.taldeza.va.pushnotification.InAppPreferences"));
    }

    InAppNotificationRouter provideInAppNotificationRouter() {
        return new InAppNotificationRouter(application);
    }

    /**
     * Identical construction to provideVnaQuestionnaireService, including the trailing 30. The two
     * differ only in method name, so both repositories are configured the same way.
     */
    QuestionnaireRepository provideQuestionnaireBuilder(DataStore dataStore, QuestionMapper questionMapper, com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse questionnaireResponse) {
        return new QuestionnaireRepositoryImpl(dataStore, questionMapper, questionnaireResponse, 30);
    }

    /**
     * QuestionMapper takes the UnitLabels from provideUnitLabels.
     */
    QuestionMapper provideQuestionMapper(UnitLabels unitLabels) {
        return new QuestionMapper(unitLabels);
    }

    /**
     * VHRInfoTextBase is built on the application and returned as UnitLabels.
     */
    UnitLabels provideUnitLabels() {
        return new VHRInfoTextBase(application);
    }

    /**
     * See provideQuestionnaireBuilder. Which QuestionnaireRepository reaches the mwb and VNA
     * consumers is decided by the caller.
     */
    QuestionnaireRepository provideVnaQuestionnaireService(DataStore dataStore, QuestionMapper questionMapper, com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse questionnaireResponse) {
        return new QuestionnaireRepositoryImpl(dataStore, questionMapper, questionnaireResponse, 30);
    }

    /**
     * Built on the DataStore and AppPreferences. The home view takes it.
     */
    RatingsPromptState provideRatingsPromptState(DataStore dataStore, AppPreferences appPreferences) {
        return new RatingsPromptStateImpl(dataStore, appPreferences);
    }

    RatingsPromptSingleton provideRatingsPromptSingleton() {
        return new RatingsPromptSingleton();
    }

    RegistrationInteractor provideRegistrationInteractor(AppPreferences appPreferences, EventBus eventBus, RegistrationCall registrationCall, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        // The registration interactor is the one handed to the registration screen's presenter.
        return new RegistrationInteractorImpl(appPreferences, eventBus, registrationCall, qaskEnvironmentConfigurator);
    }

    /**
     * The registration sub-interactors (create login details, OTP navigator, permission, OTP
     * service) share RegistrationRepository, EventBus and NetworkMonitor. All except the
     * permission interactor also take AppPreferences and the QaskEnvironmentConfigurator.
     */
    CreateLoginDetailsInteractor provideCreateLoginDetailsInteractor(AppPreferences appPreferences, EventBus eventBus, NetworkMonitor networkMonitor, RegistrationRepository registrationRepository, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new CreateLoginDetailsInteractorImpl(appPreferences, eventBus, networkMonitor, registrationRepository, qaskEnvironmentConfigurator);
    }

    /**
     * Returns IdentificationService under OtpNavigator. provideRegistrationIdentificationPresenter
     * takes it.
     */
    OtpNavigator provideOtpNavigator(RegistrationRepository registrationRepository, EventBus eventBus, NetworkMonitor networkMonitor, AppPreferences appPreferences, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new IdentificationService(registrationRepository, eventBus, networkMonitor, appPreferences, qaskEnvironmentConfigurator);
    }

    PermissionInteractor provideMwbPermissionInteractor(EventBus eventBus, NetworkMonitor networkMonitor, RegistrationRepository registrationRepository) {
        return new PermissionInteractorImpl(eventBus, networkMonitor, registrationRepository);
    }

    /**
     * The registration presenters follow one shape: EventBus, their interactor and the main-thread
     * executor.
     */
    CreateLoginDetailsPresenter provideRegistrationCreateLoginPresenter(EventBus eventBus, CreateLoginDetailsInteractor createLoginDetailsInteractor, MainThreadExecutor mainThreadExecutor) {
        return new CreateLoginDetailsPresenterImpl(eventBus, createLoginDetailsInteractor, mainThreadExecutor);
    }

    IdentificationPresenter provideRegistrationIdentificationPresenter(EventBus eventBus, MainThreadExecutor mainThreadExecutor, OtpNavigator otpNavigator, AppPreferences appPreferences, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new IdentificationPresenterImpl(eventBus, mainThreadExecutor, otpNavigator, appPreferences, qaskEnvironmentConfigurator);
    }

    /**
     * Returns OtpInteractorImpl under the OtpService type.
     */
    OtpService provideRegistrationOtpInteractor(RegistrationRepository registrationRepository, EventBus eventBus, NetworkMonitor networkMonitor, AppPreferences appPreferences, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new OtpInteractorImpl(registrationRepository, eventBus, networkMonitor, appPreferences, qaskEnvironmentConfigurator);
    }

    PermissionPresenter provideRegistrationPermissionPresenter(EventBus eventBus, PermissionInteractor permissionInteractor, MainThreadExecutor mainThreadExecutor) {
        return new PermissionPresenterImpl(eventBus, permissionInteractor, mainThreadExecutor);
    }

    /**
     * Uses the generated ResendInsurerCodeService, alongside preferences, bus and configurator.
     */
    ResendInsurerCodeInteractor provideResendInsurerCodeInteractor(AppPreferences appPreferences, EventBus eventBus, ResendInsurerCodeService resendInsurerCodeService, QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
        return new ResendInsurerCodeInteractorImpl(appPreferences, eventBus, resendInsurerCodeService, qaskEnvironmentConfigurator);
    }

    ResendInsurerCodePresenter provideResendInsurerCodeForm(ResendInsurerCodeInteractor resendInsurerCodeInteractor, Context context) {
        // The screen's one email field: the view holder reads the hint from getTitleId and the
        // input type from getLabelId.
        com.taldeza.va.v2.field.BaseFieldPresenter.FieldPresenterBuilder builder = new ResendInsurerCodePresenter.Builder();
        builder.setInteractor(resendInsurerCodeInteractor);
        builder.setListener(R.string.insurercode_email_address_placeholder_2249);
        // 33 is the same value the registration email field passes to setMaxLength.
        builder.setMaxLength(33);
        // The cast succeeds only while ResendInsurerCodePresenter.Builder builds that subclass;
        // otherwise ClassCastException is thrown when this factory runs.
        return (ResendInsurerCodePresenter) builder.build();
    }

    /**
     * The view presenter shares the ResendInsurerCodeInteractor type with the form field above.
     */
    ResendInsurerCodeView provideResendInsurerCodePresenter(EventBus eventBus, ResendInsurerCodeInteractor resendInsurerCodeInteractor, MainThreadExecutor mainThreadExecutor) {
        return new ResendInsurerCodeViewPresenter(eventBus, resendInsurerCodeInteractor, mainThreadExecutor);
    }

    /**
     * AssetFileLoader is built on the application and returned as ResourceSource. ResourceCache
     * and QuestionnaireService both take it.
     */
    ResourceSource provideConfigDataSource() {
        return new AssetFileLoader(application);
    }

    /**
     * getFilesDir is the application's private files directory on Android; it is read here and
     * passed to the cache with Gson and the config.
     */
    ResourceCache provideResourceCache(Gson gson, AppConfigRepository appConfigRepository, ResourceSource resourceSource) {
        return new ResourceCache(gson, application.getFilesDir(), appConfigRepository, resourceSource);
    }

    /**
     * Shares the remote help source and the HelpDataSource with HelpInteractor, and also takes the
     * profile store and the executor.
     */
    HelpSearchService provideHelpSearchService(EventBus eventBus, HelpRemoteDataSource helpRemoteDataSource, UserProfileStore userProfileStore, MainThreadExecutor mainThreadExecutor, HelpDataSource helpDataSource) {
        return new HelpSearchServiceImpl(eventBus, helpRemoteDataSource, userProfileStore, mainThreadExecutor, helpDataSource);
    }

    SearchResultsPresenter provideSearchResultsPresenter() {
        return new SearchResultsPresenterImpl();
    }

    /**
     * Same SessionManager downcast as provideProductFeaturePointsFetcher, with the same
     * ClassCastException if the store does not implement it.
     */
    ChangePasswordCallback provideSettingsPresenter(UserProfileStore userProfileStore, ChangePasswordRemoteSource changePasswordRemoteSource, EventBus eventBus, BearerAuthorization bearerAuthorization) {
        return new ChangePasswordInteractor((com.taldeza.va.SessionManager) userProfileStore, changePasswordRemoteSource, eventBus, bearerAuthorization);
    }

    /**
     * Forwarded in declared order. This service also takes the ResourceSource from
     * provideConfigDataSource.
     */
    QuestionnaireService provideQuestionnaireServiceImpl(BearerAuthorization bearerAuthorization, QuestionnaireApi questionnaireApi, RequestExecutor requestExecutor, UserProfileStore userProfileStore, EventBus eventBus, ResourceSource resourceSource) {
        return new QuestionnaireService(bearerAuthorization, questionnaireApi, requestExecutor, userProfileStore, eventBus, resourceSource);
    }

    QuestionnaireApi resolveQuestionnaireService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(QuestionnaireApi.class);
    }

    /**
     * The fully qualified SNVHistoryDetailView built by provideSNVHistoryDetailView is a
     * constructor input of both this interactor and SnvMembershipAccess.
     */
    ScreeningAndVaccinationsHistoryInteractor provideScreeningHistoryInteractor(ScreeningAndVaccinationsHistoryRepository screeningAndVaccinationsHistoryRepository, com.taldeza.va.snv.mvp.views.SNVHistoryDetailView snvHistoryDetailView) {
        return new ScreeningAndVaccinationsHistoryInteractor(screeningAndVaccinationsHistoryRepository, snvHistoryDetailView);
    }

    /**
     * Wraps the generated ScreeningAndVaccinations interface from resolveSnvFeedbackHandler.
     */
    com.taldeza.va.snv.feature.data.SnvDataSource provideSnvDataSource(com.taldeza.va.snv.common.data.ScreeningAndVaccinations screeningAndVaccinations) {
        return new com.taldeza.va.snv.feature.data.SnvDataSource(screeningAndVaccinations);
    }

    /**
     * Identity binding: SnvMembershipAccess is returned as
     * ScreeningAndVaccinationsHistoryRepository, so it implements that interface.
     */
    ScreeningAndVaccinationsHistoryRepository provideSnvHistoryRepository(com.taldeza.va.snv.feature.data.SnvMembershipAccess snvMembershipAccess) {
        return snvMembershipAccess;
    }

    /**
     * Two SnvDataStore classes are in use. The onboarding repository one is built here on the
     * DataStore; the details store one is built by provideSnvFeedbackInteractor on FileStorage.
     */
    com.taldeza.va.snv.onboarding.repository.SnvDataStore provideSnvDataRepository(DataStore dataStore) {
        return new RealmSnvDataStore(dataStore);
    }

    /**
     * Details SnvDataStore over FileStorage and EventBus; SNVHistoryDetailPresenter takes it.
     */
    com.taldeza.va.snv.details.store.SnvDataStore provideSnvFeedbackInteractor(FileStorage fileStorage, EventBus eventBus) {
        return new com.taldeza.va.snv.details.store.SnvDataStore(fileStorage, eventBus);
    }

    /**
     * History list presenter over the history interactor.
     */
    SNVHistoryPresenter provideSnvFeedbackPresenter(EventBus eventBus, ScreeningAndVaccinationsHistoryInteractor screeningAndVaccinationsHistoryInteractor, MainThreadExecutor mainThreadExecutor) {
        return new SNVHistoryPresenter(eventBus, screeningAndVaccinationsHistoryInteractor, mainThreadExecutor);
    }

    /**
     * Takes both the details SnvDataStore and a plain DataStore.
     */
    SNVHistoryDetailPresenter provideSNVHistoryDetailPresenter(EventBus eventBus, com.taldeza.va.snv.details.store.SnvDataStore snvDataStore, DataStore dataStore, MainThreadExecutor mainThreadExecutor) {
        return new SNVHistoryDetailPresenter(eventBus, snvDataStore, dataStore, mainThreadExecutor);
    }

    /**
     * A class from the mvp.views package, built directly on the DataStore and handed to data-layer
     * classes.
     */
    com.taldeza.va.snv.mvp.views.SNVHistoryDetailView provideSNVHistoryDetailView(DataStore dataStore) {
        return new com.taldeza.va.snv.mvp.views.SNVHistoryDetailView(dataStore);
    }

    /**
     * Combines the PointsInteractor, LandingRepository and ItemListProvider. The Snv landing,
     * learn-more landing and onboarding sections presenters all take it.
     */
    LandingInteractor provideSnvLandingInteractor(PointsInteractor pointsInteractor, LandingRepository landingRepository, ItemListProvider itemListProvider) {
        return new LandingInteractorImpl(pointsInteractor, landingRepository, itemListProvider);
    }

    /**
     * LandingPresenterDefault is returned under the fully qualified snv LandingPresenter type.
     */
    com.taldeza.va.snv.landing.presenter.LandingPresenter provideSnvLandingPresenter(EventBus eventBus, LandingInteractor landingInteractor, OnboardingDelegateApi onboardingDelegateApi) {
        return new LandingPresenterDefault(eventBus, landingInteractor, onboardingDelegateApi);
    }

    /**
     * LandingRepositoryImpl on the DataStore. It feeds PointsInteractor, PartnerRepository and the
     * landing interactor.
     */
    LandingRepository provideSnvLandingRepository(DataStore dataStore) {
        return new LandingRepositoryImpl(dataStore);
    }

    PointsInteractor providePointsInteractor(RequestExecutor requestExecutor, PointsApi pointsApi, LandingRepository landingRepository, EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, ItemListProvider itemListProvider) {
        // The constructor takes bearerAuthorization before userProfileStore, the reverse of the
        // parameter list.
        return new PointsInteractor(requestExecutor, pointsApi, landingRepository, eventBus, bearerAuthorization, userProfileStore, itemListProvider);
    }

    /**
     * The fully qualified snv LearnMoreInteractor is returned as LearnMoreContract. It follows the
     * same provide-time getTermsConfig read.
     */
    LearnMoreContract provideSnvLearnMoreInteractor(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        return new com.taldeza.va.snv.learnmore.contract.LearnMoreInteractor(fileManager, eventBus, appConfigRepository.getTermsConfig());
    }

    /**
     * Learn-more landing shares the LandingInteractor with the Snv landing presenter.
     */
    LearnMoreLandingView provideSnvLearnMorePresenter(EventBus eventBus, LandingInteractor landingInteractor) {
        return new LearnMoreLandingPresenter(eventBus, landingInteractor);
    }

    /**
     * The constructor takes the executor first, then the EventBus and the contract, which is not
     * the parameter order.
     */
    LearnMoreDetailView provideSnvLearnMoreView(EventBus eventBus, LearnMoreContract learnMoreContract, MainThreadExecutor mainThreadExecutor) {
        return new LearnMoreDetailPresenter(mainThreadExecutor, eventBus, learnMoreContract);
    }

    /**
     * Seven inputs are forwarded in declared order, including the generated-API wrapper
     * SnvDataSource and the history detail view.
     */
    SnvMembershipAccess provideSnvMembershipAccess(BearerAuthorization bearerAuthorization, EventBus eventBus, RequestExecutor requestExecutor, com.taldeza.va.snv.mvp.views.SNVHistoryDetailView snvHistoryDetailView, SnvDataSource snvDataSource, UserProfileStore userProfileStore, ItemListProvider itemListProvider) {
        return new SnvMembershipAccess(bearerAuthorization, eventBus, requestExecutor, snvHistoryDetailView, snvDataSource, userProfileStore, itemListProvider);
    }

    /**
     * DefaultOnboardingDelegate over the onboarding SnvDataStore. The landing and onboarding
     * sections presenters take it.
     */
    OnboardingDelegateApi provideSnvOfferProvider(com.taldeza.va.snv.onboarding.repository.SnvDataStore snvDataStore) {
        return new DefaultOnboardingDelegate(snvDataStore);
    }

    /**
     * Built on the application and the feature flags.
     */
    OnboardingContent provideSnvOnboardingContent(DisabledFeatureFlags disabledFeatureFlags) {
        return new OnboardingContent(application, disabledFeatureFlags);
    }

    PartnerFetcher providePartnerFetcher(PartnerRepository partnerRepository, LandingRepository landingRepository) {
        return new PartnerFetcherImpl(partnerRepository);
    }

    /**
     * PartnerPresenter joins the fetcher with the CmsImageLoader.
     */
    PartnerView providePartnerView(EventBus eventBus, PartnerFetcher partnerFetcher, CmsImageLoader cmsImageLoader) {
        return new PartnerPresenter(eventBus, partnerFetcher, cmsImageLoader);
    }

    PartnerRepository providePartnerRepository(RequestExecutor requestExecutor, PartnerApi partnerApi, LandingRepository landingRepository, EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization, ItemListProvider itemListProvider) {
        // As with the points interactor, bearerAuthorization comes before userProfileStore in the
        // constructor call.
        return new PartnerRepository(requestExecutor, partnerApi, landingRepository, eventBus, bearerAuthorization, userProfileStore, itemListProvider);
    }

    ConfirmAndSubmitService provideSnvSubmitter(ProcessEventsManager processEventsManager, EventBus eventBus, FileManager fileManager, com.taldeza.va.snv.onboarding.repository.SnvDataStore snvDataStore) {
        // The submitter works through the file manager and the screening store, and reports through
        // the event bus.
        return new SNVSubmitterImpl(processEventsManager, eventBus, fileManager, snvDataStore);
    }

    /**
     * Shares the LandingInteractor and onboarding delegate with the Snv landing presenter.
     */
    OnboardingView provideOnboardingView(LandingInteractor landingInteractor, OnboardingDelegateApi onboardingDelegateApi) {
        return new OnboardingSectionsPresenter(landingInteractor, onboardingDelegateApi);
    }

    /**
     * Several factories here return TermsAndConditionsInteractor and TermsAndConditionsNavigator,
     * so which pair this presenter receives is set by the caller.
     */
    ConfirmAndSubmitView provideConfirmAndSubmitView(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus, ConfirmAndSubmitService confirmAndSubmitService) {
        return new ConfirmAndSubmitPresenter(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus, confirmAndSubmitService);
    }

    /**
     * Generated ScreeningAndVaccinations interface, consumed by provideSnvDataSource.
     */
    ScreeningAndVaccinations resolveSnvFeedbackHandler(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(ScreeningAndVaccinations.class);
    }

    PointsApi providePointsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PointsApi.class);
    }

    PartnerApi providePartnerApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PartnerApi.class);
    }

    /**
     * CmsImageLoader takes the generated FileApi directly, not FileManager.
     */
    CmsImageLoader provideCmsImageLoader(FileApi fileApi, AppConfigRepository appConfigRepository, BearerAuthorization bearerAuthorization) {
        return new CmsImageLoader(fileApi, appConfigRepository, bearerAuthorization);
    }

    /**
     * The five DataStore parameters share one type, so only their position tells them apart, and
     * swapping two arguments would still compile. They are passed in declared order, but
     * appPreferences then comes before appConfigRepository, the reverse of the parameter list.
     */
    CacheCleaner provideCacheCleaner(Context context, DataStore countyDataStore, DataStore benefitDataStore, DataStore starDataStore, DataStore partnerDataStore, DataStore longTermDataStore, AppConfigRepository appConfigRepository, AppPreferences appPreferences) {
        return new CacheCleaner(context, countyDataStore, benefitDataStore, starDataStore, partnerDataStore, longTermDataStore, appPreferences, appConfigRepository);
    }

    /**
     * The view type is fixed to the active rewards agreement view, unlike the raw terms presenters
     * provided elsewhere here.
     */
    static TermsAndConditionsContract<MedicallyFitAgreementView> provideActiveRewardsTermsPresenter(MainThreadExecutor mainThreadExecutor, ActiveRewardsActivationContract activeRewardsActivationContract, TermsAndConditionsInteractor termsAndConditionsInteractor, EventBus eventBus, TermsAndConditionsNavigator termsAndConditionsNavigator) {
        // The ActiveRewardsActivationContract from provideActiveRewardsPresenter goes in second,
        // between the executor and the terms interactor.
        return new ActiveRewardsMedicallyFitAgreementPresenter(mainThreadExecutor, activeRewardsActivationContract, termsAndConditionsInteractor, eventBus, termsAndConditionsNavigator);
    }

    /**
     * Both non-smokers navigators take identical inputs and differ only in the class built:
     * NonSmokersDeclareBasePresenter here and NonSmokersDeclarePresenter below.
     */
    static TermsAndConditionsNavigator provideNonSmokersDeclarationHandler(EventBus eventBus, ProcessEventsManager processEventsManager, DisabledFeatureFlags disabledFeatureFlags) {
        return new NonSmokersDeclareBasePresenter(eventBus, processEventsManager, disabledFeatureFlags);
    }

    /**
     * Same three inputs as provideNonSmokersDeclarationHandler.
     */
    static TermsAndConditionsNavigator provideNonSmokersDeclarationInteractor(EventBus eventBus, ProcessEventsManager processEventsManager, DisabledFeatureFlags disabledFeatureFlags) {
        return new NonSmokersDeclarePresenter(eventBus, processEventsManager, disabledFeatureFlags);
    }

    /**
     * Construction is identical to provideTermsAndConditionsForUpdate, which reads the same two
     * config values.
     */
    static TermsAndConditionsInteractor provideTermsAndConditionsForBenefit(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // General terms content id and the shared content group id, both read at provide time.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getTermsContent(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsForConfig(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository, UserProfileStore userProfileStore) {
        // Non-smokers declaration content id and the shared content group id, both read at provide
        // time. The profile store is not read here.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getNonSmokersDeclarationContentId(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsInteractor provideNonSmokersTermsContentInteractor(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Non-smokers privacy policy content id and the shared content group id.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getNonSmokersTermsContentId(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsNavigator provideNonSmokersTermsAcceptance(EventBus eventBus, ProcessEventsManager processEventsManager) {
        // Agreeing to the non-smokers privacy policy sends its confirm event (47); the declaration
        // itself sends the voucher event (46).
        return new TermsAndConditionsImpl(eventBus, processEventsManager, new long[]{47L}, new long[0]);
    }

    /**
     * Screening terms content id with the shared config value, in the same shape as the other
     * config-based terms interactors.
     */
    static TermsAndConditionsInteractor provideTermsAndConditionsForDisplay(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getSnvTermsContentId(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsForIdentity(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Privacy policy content id and the shared content group id, both read at provide time.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getAlternateTermsContent(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsForUpdate(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // General terms and conditions content id, shown when the member must accept updated
        // terms.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getTermsContent(), appConfigRepository.getTermsConfig());
    }

    /**
     * Content id from getVnaDisclaimerTerms, paired with the same shared config value.
     */
    static TermsAndConditionsInteractor provideTermsAndConditionsForVersion(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getVnaDisclaimerTerms(), appConfigRepository.getTermsConfig());
    }

    static TermsAndConditionsNavigator provideTermsAndConditionsNavigator(EventBus eventBus, ProcessEventsManager processEventsManager) {
        // The two id arrays are fixed per terms flow. Screening passes one id in the first array and
        // an empty second array. An empty array, never null, is passed when there are no ids.
        return new TermsAndConditionsImpl(eventBus, processEventsManager, new long[]{123L}, new long[0]);
    }

    static TermsAndConditionsInteractor provideTermsAndConditionsWithAppConfig(FileManager fileManager, EventBus eventBus, AppConfigRepository appConfigRepository) {
        // Active rewards terms content id. The presenter built for it registers itself as this
        // interactor's listener.
        return new TermsAndConditionsConfigImpl(fileManager, eventBus, appConfigRepository.getPrimaryTermsSetting(), appConfigRepository.getTermsConfig());
    }

    TermsAndConditionsContract provideTermsAndConditionsWithProfile(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus, UserProfileStore userProfileStore) {
        // The profile terms presenter differs from the other generic terms presenters only in also
        // receiving the profile store.
        return new TermsAndConditionsBasePresenter<>(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus, userProfileStore);
    }

    static TermsAndConditionsNavigator provideTermsHandler77And78(EventBus eventBus, ProcessEventsManager processEventsManager) {
        // The two id arrays are fixed per terms flow. Active rewards passes one id in each.
        return new TermsAndConditionsImpl(eventBus, processEventsManager, new long[]{77L}, new long[]{78L});
    }

    /**
     * Instance method whose body matches the static provideTermsPresenterBasic; only the static
     * modifier differs.
     */
    TermsAndConditionsContract provideTermsHandlerB(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus) {
        return new TermsAndConditionsBasePresenter<>(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }

    /**
     * The only navigator here built from a store and a LoginEventCapturer instead of fixed event
     * id arrays.
     */
    TermsAndConditionsNavigator provideTermsHandlerOther(TermsAndConditionsStore termsAndConditionsStore, EventBus eventBus, LoginEventCapturer loginEventCapturer) {
        return new TermsAcceptanceNavigator(termsAndConditionsStore, eventBus, loginEventCapturer);
    }

    /**
     * Static generic terms presenter with four inputs and no flag check.
     */
    static TermsAndConditionsContract provideTermsPresenterBasic(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus) {
        return new TermsAndConditionsBasePresenter<>(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }

    static TermsAndConditionsContract provideTermsPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus, DisabledFeatureFlags disabledFeatureFlags) {
        // The flag is read once, when this factory runs, so the presenter class is fixed at
        // provide time.
        if (disabledFeatureFlags.isNonSmokersDeclarationEnabled()) {
            return new NonSmokersDeclareScreenPresenter(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
        }
        // When the flag is off, the generic terms presenter is used with the same interactor and
        // navigator.
        return new TermsAndConditionsBasePresenter<>(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }

    /**
     * Store over the DataStore; TermsAcceptanceNavigator takes it.
     */
    TermsAndConditionsStore provideTermsRepository(DataStore dataStore) {
        return new TermsAndConditionsStore(dataStore);
    }

    /**
     * Returned as the no-button presenter type, with the same four inputs as the generic terms
     * presenter.
     */
    TermsAndConditionsWithoutButtonPresenter provideUserPreferencesTermsPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus) {
        return new UserPreferencesTermsPresenter(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }

    /**
     * The VNA disclaimer presenter is returned as the no-button presenter type.
     */
    TermsAndConditionsWithoutButtonPresenter provideVnaDisclaimerPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus) {
        return new VNADisclaimerPresenter(mainThreadExecutor, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }

    CaptureLoginEventApi provideCaptureLoginEventApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(CaptureLoginEventApi.class);
    }

    /**
     * Fingerprint login shares the LoginInteractor type with the login presenter.
     */
    FingerprintContract provideFingerprintContract(EventBus eventBus, LoginInteractor loginInteractor, MainThreadExecutor mainThreadExecutor, AppPreferences appPreferences) {
        return new FingerprintPresenter(eventBus, loginInteractor, mainThreadExecutor, appPreferences);
    }

    PartyService providePartyService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PartyService.class);
    }

    /**
     * Built on the application. The feedback presenter and ProfilePhotoManager take this type.
     */
    PhotoCallback providePhotoCallback() {
        return new PhotoCallbackImpl(application);
    }

    CameraGalleryInvoker provideCameraGalleryInvoker(EventBus eventBus) {
        return new CameraGalleryInvokerImpl(eventBus);
    }

    /**
     * Static. It takes the RegistrationInteractor type that provideRegistrationFields also hands
     * to each field.
     */
    static RegistrationPresenter provideRegistrationPresenter(EventBus eventBus, RegistrationInteractor registrationInteractor, MainThreadExecutor mainThreadExecutor) {
        return new RegistrationPresenterImpl(eventBus, registrationInteractor, mainThreadExecutor);
    }

    /**
     * The VHC landing joins potential points, measures, flags, the healthinfo
     * VitalityAgePresenter, preferences and HealthInformationPresenter, in declared order.
     */
    VhcLandingContract provideVhcLandingPresenter(PotentialPointsFetcher potentialPointsFetcher, MeasureRepository measureRepository, EventBus eventBus, MainThreadExecutor mainThreadExecutor, DisabledFeatureFlags disabledFeatureFlags, com.taldeza.va.healthinfo.VitalityAgePresenter vitalityAgePresenter, AppPreferences appPreferences, HealthInformationPresenter healthInformationPresenter) {
        return new VhcLandingPresenter(potentialPointsFetcher, measureRepository, eventBus, mainThreadExecutor, disabledFeatureFlags, vitalityAgePresenter, appPreferences, healthInformationPresenter);
    }

    MeasureRepository provideMeasureRepository(DataStore dataStore, DisabledFeatureFlags disabledFeatureFlags, VhcSummaryTexts vhcSummaryTexts) {
        // The measure repository receives the VHC texts along with the flags and the data store.
        return new MeasureRepositoryImpl(dataStore, disabledFeatureFlags, vhcSummaryTexts);
    }

    VhcSummaryTexts provideVhcSummaryTexts(DisabledFeatureFlags disabledFeatureFlags, UserProfileStore userProfileStore) {
        // VHC texts read feature flags and the profile as well as the application.
        return new VhcTexts(application, disabledFeatureFlags, userProfileStore);
    }

    /**
     * BasePdfPresenter is returned as ProofUploadView and takes FileStorage, config and executor.
     */
    ProofUploadView provideProofUploadView(FileStorage fileStorage, AppConfigRepository appConfigRepository, MainThreadExecutor mainThreadExecutor) {
        return new BasePdfPresenter(fileStorage, appConfigRepository, mainThreadExecutor);
    }

    PointsService providePointsService(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PointsService.class);
    }

    /**
     * Static. The repository built here is the input of many my-health data sources in this class:
     * mental well-being, mwb details, vitality age, VNA, health attribute details and my health
     * cards.
     */
    static HealthAttributeRepository provideHealthDataRepository(DataStore dataStore, Context context) {
        return new DefaultHealthAttributeRepository(dataStore, context);
    }

    /**
     * VitalityAgeStore is built on the DataStore and flags. The healthinfo presenter and
     * VitalityAgeDataSourceImpl take it.
     */
    VitalityAgeStore provideVitalityAgeStore(DataStore dataStore, DisabledFeatureFlags disabledFeatureFlags) {
        return new RealmVitalityAgeStore(dataStore, disabledFeatureFlags);
    }

    /**
     * Fully qualified healthinfo.data class built on the DataStore.
     */
    com.taldeza.va.healthinfo.data.HealthAttributeStore provideHealthAttributeStore(DataStore dataStore) {
        return new com.taldeza.va.healthinfo.data.HealthAttributeStore(dataStore);
    }

    /**
     * Both earning-points presenters share the EarningPointsSource type; the contract version
     * below also takes a StatusTextProvider.
     */
    PointsPresenter provideEarningPointsPresenter(EarningPointsSource earningPointsSource) {
        return new PointsPresenterImpl(earningPointsSource);
    }

    /**
     * Receives the AndroidStatusTextProvider type that provideStatusTextProvider returns.
     */
    EarningPointsPresenterContract provideEarningPointsPresenterContract(EarningPointsSource earningPointsSource, StatusTextProvider statusTextProvider) {
        return new EarningPointsPresenterImpl(earningPointsSource, statusTextProvider);
    }

    /**
     * The vitalitystatus LandingPresenter wraps the landing model from
     * provideVitalityStatusLandingPresenter.
     */
    VitalityStatusLandingContract provideVitalityLandingPresenter(VitalityStatusLandingModel vitalityStatusLandingModel, EventBus eventBus) {
        return new com.taldeza.va.vitalitystatus.landing.LandingPresenter(vitalityStatusLandingModel, eventBus);
    }

    /**
     * The landing model combines the ProductFeaturePointsFetcher, the status store and the earning
     * points source.
     */
    VitalityStatusLandingModel provideVitalityStatusLandingPresenter(ProductFeaturePointsFetcher productFeaturePointsFetcher, EventBus eventBus, VitalityStatusStore vitalityStatusStore, EarningPointsSource earningPointsSource) {
        return new VitalityStatusLandingModelImpl(productFeaturePointsFetcher, eventBus, vitalityStatusStore, earningPointsSource);
    }

    /**
     * Level detail reads only the VitalityStatusStore.
     */
    VitalityStatusLevelDetailContract provideVitalityStatusLevelDetail(VitalityStatusStore vitalityStatusStore) {
        return new VitalityStatusLevelDetailPresenter(vitalityStatusStore);
    }

    /**
     * CappedPointsCalculator on the DataStore is the EarningPointsSource for both points
     * presenters and the landing model.
     */
    EarningPointsSource provideEarningPointsSource(DataStore dataStore) {
        return new CappedPointsCalculator(dataStore);
    }

    OnboardingStatusText provideVitalityStatusOnboardingText() {
        return new OnboardingStatusText(application);
    }

    /**
     * Built on the DataStore and profile store. It is taken by the home view and data source, the
     * gym reward service, the membership pass and the status presenters.
     */
    VitalityStatusStore provideVitalityStatusStore(DataStore dataStore, UserProfileStore userProfileStore) {
        return new VitalityStatusStoreImpl(dataStore, userProfileStore);
    }

    /**
     * Built on the application and returned as StatusTextProvider.
     */
    StatusTextProvider provideStatusTextProvider() {
        return new AndroidStatusTextProvider(application);
    }

    /**
     * Status presenter over the status store.
     */
    VitalityStatusContract provideVitalityStatusView(VitalityStatusStore vitalityStatusStore) {
        return new VitalityStatusPresenter(vitalityStatusStore);
    }

    /**
     * Reads the bundle for the current locale name and returns its VNA content. Both lookups
     * happen once per call, so the content matches the locale at provide time. If getBundle yields
     * null, this line throws NullPointerException.
     */
    static NutritionBase provideNutritionBase(ResourceCache resourceCache, LocaleProvider localeProvider) {
        return resourceCache.getBundle(localeProvider.getCurrentLocaleName()).getVnaContent();
    }

    /**
     * Built on the application alone.
     */
    NutritionScoreView provideVnaDetailsCache() {
        return new NutritionScoreViewImpl(application);
    }

    PotentialPointsApi providePotentialPointsApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(PotentialPointsApi.class);
    }

    WellnessDeviceApi provideWellnessDeviceApi(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(WellnessDeviceApi.class);
    }

    /**
     * WellnessDevicesLandingPresenter is returned as WellnessDevicesLandingView. It is consumed by
     * both provideActiveRewardsPresenter and provideWellnessDevicesLandingRepository.
     */
    WellnessDevicesLandingView provideWellnessDevicesLandingView(DeviceListLoader deviceListLoader, PotentialPointsLoader potentialPointsLoader, FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, LandingPolicy landingPolicy, AppConfigRepository appConfigRepository, AppPreferences appPreferences) {
        return new WellnessDevicesLandingPresenter(deviceListLoader, potentialPointsLoader, fileManager, eventBus, networkMonitor, landingPolicy, appConfigRepository, appPreferences);
    }

    /**
     * Same provide-time getTermsConfig read as the other content loaders.
     */
    WellnessDevicesInfoInteractor provideWellnessInformativeInteractor(FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return new WellnessDevicesInfoInteractorImpl(fileManager, eventBus, networkMonitor, appConfigRepository.getTermsConfig());
    }

    WellnessDevicesInfoView provideWellnessInformativePresenter(MainThreadExecutor mainThreadExecutor, WellnessDevicesInfoInteractor wellnessDevicesInfoInteractor) {
        return new WellnessDevicesInfoPresenter(mainThreadExecutor, wellnessDevicesInfoInteractor);
    }

    LandingPolicy provideLandingPolicy(DataStore dataStore) {
        return new LandingPolicyImpl(dataStore);
    }

    /**
     * A repository built over the view type, plus the EventBus and the executor.
     */
    WellnessDevicesLandingRepository provideWellnessDevicesLandingRepository(WellnessDevicesLandingView wellnessDevicesLandingView, EventBus eventBus, MainThreadExecutor mainThreadExecutor) {
        return new WellnessDevicesLandingRepository(wellnessDevicesLandingView, eventBus, mainThreadExecutor);
    }

    /**
     * Network repository with the four-part loader shape. Both auto-sync interactors take it.
     */
    WellnessDeviceRepository provideWellnessDeviceRepository(RequestExecutor requestExecutor, UserProfileStore userProfileStore, WellnessDeviceApi wellnessDeviceApi, BearerAuthorization bearerAuthorization) {
        return new WellnessDeviceRepository(requestExecutor, userProfileStore, wellnessDeviceApi, bearerAuthorization);
    }

    /**
     * Linking repository on the DataStore. The auto-sync interactors and the points item provider
     * take it.
     */
    LinkingRepository provideWellnessLinkingRepository(DataStore dataStore) {
        return new LinkingRepositoryImpl(dataStore);
    }

    /**
     * RequestSender has a no-argument constructor.
     */
    RequestSender provideRequestSender() {
        return new RequestSender();
    }

    /**
     * Static and needs no inputs.
     */
    static WebViewContract provideWellnessLinkingWebPresenter() {
        return new WebViewPresenter();
    }

    /**
     * Returns a PointsFormatter built on the application. The wellness points monitor presenter
     * takes it.
     */
    PointsFormatter provideWellnessMonitorDataSource() {
        return new PointsFormatter(application);
    }

    /**
     * Network loader over the generated PotentialPointsApi. The wellness landing presenter takes
     * it.
     */
    PotentialPointsLoader providePotentialPointsLoader(RequestExecutor requestExecutor, UserProfileStore userProfileStore, PotentialPointsApi potentialPointsApi, BearerAuthorization bearerAuthorization) {
        return new PotentialPointsLoader(requestExecutor, userProfileStore, potentialPointsApi, bearerAuthorization);
    }

    /**
     * PointsItemProvider over the bus, network monitor and linking repository.
     */
    PointsItemSource providePointsItemSource(EventBus eventBus, NetworkMonitor networkMonitor, LinkingRepository linkingRepository) {
        return new PointsItemProvider(eventBus, networkMonitor, linkingRepository);
    }

    /**
     * Fully qualified because the pointsmonitor package's PointsMonitorPresenter is imported under
     * the same simple name.
     */
    com.taldeza.va.wellnessdevices.pointsmonitor.PointsMonitorPresenter provideWellnessPointsMonitor(PointsItemSource pointsItemSource, EventBus eventBus, MainThreadExecutor mainThreadExecutor, PointsFormatter pointsFormatter) {
        return new PointsMonitorPresenterImpl(pointsItemSource, eventBus, mainThreadExecutor, pointsFormatter);
    }

    DeviceApi resolveWellnessLandingBinding(ServiceGenerator serviceGenerator) {
        return serviceGenerator.create(DeviceApi.class);
    }

    /**
     * Same ten inputs in the same order as provideAutoSyncGoogleFitInteractor; only the class
     * built differs.
     */
    AutoSyncSHealthInteractor provideAutoSyncSHealthInteractor(EventBus eventBus, NetworkMonitor networkMonitor, WellnessDeviceRepository wellnessDeviceRepository, RequestSender requestSender, LinkingRepository linkingRepository, SamsungHealthDataProvider samsungHealthDataProvider, DeviceRepository deviceRepository, ProcessEventsManager processEventsManager, MeasureRepository measureRepository, GoogleFitService googleFitService) {
        return new AutoSyncSHealthInteractorImpl(eventBus, networkMonitor, wellnessDeviceRepository, requestSender, linkingRepository, samsungHealthDataProvider, deviceRepository, processEventsManager, measureRepository, googleFitService);
    }

    /**
     * The mwb LandingHeaderPresenter is returned as QuestionnaireController. MWBLearnMoreItems
     * occupies the slot where the VNA version takes NutritionBase.
     */
    QuestionnaireController provideMwbLandingContent(MWBLearnMoreItems mwbContent, QuestionnaireService questionnaireService, EventBus eventBus, MainThreadExecutor mainThreadExecutor, QuestionnaireRepository questionnaireRepository) {
        return new LandingHeaderPresenter(mwbContent, questionnaireService, eventBus, mainThreadExecutor, questionnaireRepository);
    }

    /**
     * MWBQuestionnaireModule and VNAPresenter are both QuestionnaireSelection over a
     * QuestionnaireRepository. Two factories return that repository type, so the caller decides
     * which repository goes with which selection.
     */
    QuestionnaireSelection provideMwbQuestions(QuestionnaireRepository questionnaireRepository) {
        return new MWBQuestionnaireModule(questionnaireRepository);
    }

    /**
     * The vna LandingPresenter, fully qualified, takes the NutritionBase from provideNutritionBase
     * first.
     */
    QuestionnaireController provideVnaLandingPresenter(NutritionBase nutritionBase, QuestionnaireService questionnaireService, EventBus eventBus, MainThreadExecutor mainThreadExecutor, QuestionnaireRepository questionnaireRepository) {
        return new com.taldeza.va.vna.landing.LandingPresenter(nutritionBase, questionnaireService, eventBus, mainThreadExecutor, questionnaireRepository);
    }

    /**
     * VNAPresenter is returned as QuestionnaireSelection over the given repository.
     */
    QuestionnaireSelection provideVnaRepository(QuestionnaireRepository questionnaireRepository) {
        return new VNAPresenter(questionnaireRepository);
    }
}
