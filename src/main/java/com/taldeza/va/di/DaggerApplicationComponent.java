/*
 * Builds the application's object graph from four module instances and injects it into activities,
 * fragments, home cards and services. ApplicationModules creates the modules (AppModule first,
 * because HttpClientConfig reads preferences from it), and Builder must receive all four before
 * build() calls the private constructor, which stores them and only then runs initialize().
 * initialize() fills the package-private Provider fields: factory calls capture the provider
 * fields already assigned above them, while lambda providers read fields only when get() runs.
 * Each inject method pulls values from those fields and hands them to the target's injector
 * helpers, usually after the shared base-class helpers near the end of the class have set the
 * common members.
 */
package com.taldeza.va.di;

import android.content.Context;
import com.google.gson.Gson;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.AppInjector;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.AsyncTaskRunner;
import com.taldeza.va.BaseErrorView;
import com.taldeza.va.DateProvider;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.EventBusBinder;
import com.taldeza.va.GlideClientInjector;
import com.taldeza.va.InsurerConfiguration;
import com.taldeza.va.ItemListProvider;
import com.taldeza.va.LocaleProvider;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.ProcessEventsApi;
import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.ProcessEventsManagerFactory;
import com.taldeza.va.SessionManager;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.TaldeZaGlideModule;
import com.taldeza.va.TaldeZaLifeCycleListener;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.activationbarcode.PDFActivationBarcodeActivity;
import com.taldeza.va.activationbarcode.PresenterInjector;
import com.taldeza.va.activationbarcode.download.BarcodeDownloadListener;
import com.taldeza.va.activationbarcode.download.FileSaver;
import com.taldeza.va.activationbarcode.interactor.PDFActivationBarcodeInteractor;
import com.taldeza.va.activationbarcode.presenter.ActivationBarcodeView;
import com.taldeza.va.activationbarcode.repository.ActivationBarcodeRepository;
import com.taldeza.va.activationbarcode.repository.ActivationBarcodeRepositoryFactory;
import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.ActiveRewardsActivator;
import com.taldeza.va.activerewards.ActiveRewardsActivatorFactory;
import com.taldeza.va.activerewards.ActiveRewardsLearnMoreActivity2;
import com.taldeza.va.activerewards.ActiveRewardsLearnMoreInjector;
import com.taldeza.va.activerewards.ActiveRewardsService;
import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.activerewards.ProcessEventsInteractorFactory;
import com.taldeza.va.activerewards.history.GoalHistoryActivity;
import com.taldeza.va.activerewards.history.GoalHistoryPresenter;
import com.taldeza.va.activerewards.history.GoalHistoryPresenterInjector;
import com.taldeza.va.activerewards.history.GoalHistoryView;
import com.taldeza.va.activerewards.history.GoalProgressHandler;
import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsBaseActivity;
import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsInjector;
import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsPresenter;
import com.taldeza.va.activerewards.landing.ActiveRewardsLandingPresenter;
import com.taldeza.va.activerewards.landing.ActiveRewardsLandingPresenterFactory;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.activerewards.landing.service.GoalProgressApi;
import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.activerewards.onboarding.ActiveRewardsOnboardingActivity;
import com.taldeza.va.activerewards.onboarding.OnboardingPresenterFactory;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInteractor;
import com.taldeza.va.activerewards.participatingpartners.ParticipatingPartnersInteractorFactory;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnersPresenter;
import com.taldeza.va.activerewards.participatingpartners.presenter.ParticipatingPartnersPresenterFactory;
import com.taldeza.va.activerewards.rewards.ActiveRewardsInjector;
import com.taldeza.va.activerewards.rewards.BaseWheelSpinActivity;
import com.taldeza.va.activerewards.rewards.BrandedRewardPresenterFactory;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsGrouping;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsGroupingFactory;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsPresenter;
import com.taldeza.va.activerewards.rewards.awarded2.AwardedRewardsPresenterFactory;
import com.taldeza.va.activerewards.rewards.presentation.BonusGiftCardPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardRedemptionPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardRedemptionPresenterFactory;
import com.taldeza.va.activerewards.rewards.presentation.SwapRewardPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardStatusPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardStatusPresenterFactory;
import com.taldeza.va.activerewards.rewards.presentation.RewardVoucherPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardVoucherPresenterFactory;
import com.taldeza.va.activerewards.rewards.presentation.RewardWheelPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListPresenter;
import com.taldeza.va.activerewards.rewards.presentation.RewardsListPresenterFactory;
import com.taldeza.va.activerewards.rewards.presentation.WheelSpinPresenter;
import com.taldeza.va.activerewards.rewards.presentation.WheelSpinPresenterFactory;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenterFactory;
import com.taldeza.va.activerewards.rewards.selection.RewardContext;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryFactory;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.activerewards.termsandconditions.ActiveRewardsMedicallyFitAgreementActivity;
import com.taldeza.va.activerewards.termsandconditions.MedicallyFitAgreementActivityBinder;
import com.taldeza.va.analytics.AnalyticsTracker;
import com.taldeza.va.analytics.AnalyticsTrackerImpl;
import com.taldeza.va.analytics.CrashReporter;
import com.taldeza.va.api.FileApi;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.api.FileStorage;
import com.taldeza.va.api.ProfilePhotoUploader;
import com.taldeza.va.appconfig.AppConfig;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.auth.BasicAuthorizationFactory;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.auth.BearerAuthorizationFactory;
import com.taldeza.va.b3.providers.AttachmentsProviderFactory;
import com.taldeza.va.b3.providers.HomeScreenVersionPreference;
import com.taldeza.va.b3.providers.MediaProviderFactory;
import com.taldeza.va.b3.providers.RemoteConfigManager;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.BaseActivityInjector;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.base.BaseScreenFragmentInjector;
import com.taldeza.va.base.BaseFragmentBinder;
import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.RunnableExecutor;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.base.uicomponents.LoadingIndicatorInjector;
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
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.dateentry.DateEntryPresenter;
import com.taldeza.va.dateentry.FieldValidationPresenter;
import com.taldeza.va.dateentry.FieldValidationPresenterImpl;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackEarnedActivity;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackEarnedActivityInjector;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackEarnedDetailsActivityInjector;
import com.taldeza.va.devicecashback.cashbackEarned.DcCashbackEarnedDetailsActivity;
import com.taldeza.va.devicecashback.device.DeviceCashbackDeviceActivity;
import com.taldeza.va.devicecashback.device.DeviceCashbackDeviceInjector;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.devicecashback.di.DeviceCashbackModule;
import com.taldeza.va.devicecashback.howToTrack.HowToTrackCashbackInjector;
import com.taldeza.va.devicecashback.howToTrack.HowToTrackYourCashbackActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreFitbitActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreListActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreListInjector;
import com.taldeza.va.devicecashback.previousCashback.DcPreviousCashbackActivity;
import com.taldeza.va.devicecashback.previousCashback.DcPreviousCashbackInjector;
import com.taldeza.va.devicecashback.purchase.network.api.PartnerRedirectController;
import com.taldeza.va.devicecashback.purchase.network.api.PartnerRedirectControllerFactory;
import com.taldeza.va.devicecashback.purchaseDetail.DCPurchaseDetailActivity;
import com.taldeza.va.devicecashback.purchaseDetail.DCPurchaseDetailActivityInjector;
import com.taldeza.va.devicecashback.qualifyingDevices.QualifyingDevicesActivity;
import com.taldeza.va.devicecashback.qualifyingDevices.QualifyingDevicesActivityInjector;
import com.taldeza.va.devicecashback.screens.DCLinkDeviceConfirmationActivity;
import com.taldeza.va.devicecashback.screens.DCLinkDeviceConfirmationInjector;
import com.taldeza.va.di.login.LoginInjector;
import com.taldeza.va.di.login.LoginModule;
import com.taldeza.va.di.questionnaire.QuestionnaireInjector;
import com.taldeza.va.di.questionnaire.QuestionnaireModule;
import com.taldeza.va.di2.AutoSyncGoogleFitHandler;
import com.taldeza.va.di2.AutoSyncGoogleFitInteractor;
import com.taldeza.va.di2.LoginRestrictionViewModelFactory;
import com.taldeza.va.eventsfeed.CategoryTitleProvider;
import com.taldeza.va.eventsfeed.EventsFeedItemsProvider;
import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.EventsFeedSource;
import com.taldeza.va.eventsfeed.PmFilterIconMapper;
import com.taldeza.va.eventsfeed.data.remote.EventsFeedLoader;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;
import com.taldeza.va.eventsfeed.presentation2.EventsFeedView;
import com.taldeza.va.eventsfeed.views.EventsFeedActivity;
import com.taldeza.va.eventsfeed.views.EventsFeedActivityInjector;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedDetailFragment;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedFragment;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedFragmentInjector;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedViewInjector;
import com.taldeza.va.feedback.FeedbackAddProofActivity;
import com.taldeza.va.feedback.FeedbackAddProofInjector;
import com.taldeza.va.feedback.FeedbackFragment;
import com.taldeza.va.feedback.FeedbackFragmentInjector;
import com.taldeza.va.feedback.FeedbackHostActivity;
import com.taldeza.va.feedback.FeedbackHostInjector;
import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.presentation.AttachmentsPresenter;
import com.taldeza.va.feedback.presentation.FeedbackPresenter;
import com.taldeza.va.feedback.submit.FeedbackAttachments;
import com.taldeza.va.feedback.submit.FeedbackEvents;
import com.taldeza.va.feedback.submit.FeedbackSubmitter;
import com.taldeza.va.forgotpassword.ForgotPasswordActivity;
import com.taldeza.va.forgotpassword.ForgotPasswordActivityInjector;
import com.taldeza.va.forgotpassword.ForgotPasswordPresenter;
import com.taldeza.va.forgotpassword.ForgotPasswordRequester;
import com.taldeza.va.forgotpassword.ForgotPasswordRequester_Factory;
import com.taldeza.va.forgotpassword.service.ForgotPasswordService;
import com.taldeza.va.forgotpassword.service.ForgotPasswordServiceFactory;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.googlefit.dataaccess.GoogleFitServiceInjector;
import com.taldeza.va.gympartner.displayvoucher.GymPartnerDisplayVoucherActivity;
import com.taldeza.va.gympartner.displayvoucher.VoucherActivityPresenterBinder;
import com.taldeza.va.gympartner.displayvoucher.VoucherDataSource;
import com.taldeza.va.gympartner.displayvoucher.VoucherPresenter;
import com.taldeza.va.gympartner.otp.GymPartnerOTPActivity;
import com.taldeza.va.gympartner.otp.OtpContract;
import com.taldeza.va.gympartner.otp.service.GymPartnerApi;
import com.taldeza.va.gympartner.otp.service.RewardService;
import com.taldeza.va.healthinfo.HealthInformationApi;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.healthinfo.HealthInformationPresenterFactory;
import com.taldeza.va.healthinfo.VitalityAgeApi;
import com.taldeza.va.healthinfo.VitalityAgePresenter;
import com.taldeza.va.healthinfo.data.HealthAttributeStore;
import com.taldeza.va.help.HelpActivity;
import com.taldeza.va.help.HelpActivityInjector;
import com.taldeza.va.help.HelpBaseFragment;
import com.taldeza.va.help.HelpBaseFragmentInjector;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.interactor.HelpInteractor;
import com.taldeza.va.help.presentation.HelpContract;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.home.BaseHomeFragmentInjector;
import com.taldeza.va.home.BaseNavigationActivity;
import com.taldeza.va.home.HomeFragmentInjector;
import com.taldeza.va.home.activationbarcodecard.ActivationBarcodeCardContract;
import com.taldeza.va.home.card.CardMarker;
import com.taldeza.va.home.cards.HomeCardSection;
import com.taldeza.va.home.cards.model.HomeCardObserver;
import com.taldeza.va.home.cards.presenter.HomeCardsDataSource;
import com.taldeza.va.home.cards.presenter.HomeView;
import com.taldeza.va.home.cardsource.CardRepository;
import com.taldeza.va.home.cardsource.CardSource;
import com.taldeza.va.home.devicecashback.DeviceCashbackCardModel;
import com.taldeza.va.home.featurepoints.HomeCardUseCase;
import com.taldeza.va.home.featurepoints.HomeStatusApi;
import com.taldeza.va.home.featurepoints.HomeStatusLoader;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsApi;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsFetcher;
import com.taldeza.va.home.healthcheckcard.VitalityHealthCheckCardContract;
import com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCardContract;
import com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCardRepository;
import com.taldeza.va.home.nutritioncard.VitalityNutritionAssessmentCardContract;
import com.taldeza.va.home.ofe.OfeCardSource;
import com.taldeza.va.home.screeningcard.ScreeningAndVaccinationCardContract;
import com.taldeza.va.home.status.StatusMarker;
import com.taldeza.va.home.wellnessdevicescard.WellnessDevicesCardContract;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.home_v2.HomeViewBinder;
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseEarnRewardsCardSetters;
import com.taldeza.va.home_v2.featurecards.rewards.BaseRewardChoiceCardSetters;
import com.taldeza.va.home_v2.featurecards.rewards.BaseVoucherCardSetters;
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCardBinder;
import com.taldeza.va.home_v2.featurecards.NotImplementedFeatureCard;
import com.taldeza.va.home_v2.featurecards.activities.ActivationBarCodeCard;
import com.taldeza.va.home_v2.featurecards.activities.ActivationBarCodeCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.ActiveRewardsCard;
import com.taldeza.va.home_v2.featurecards.activities.ActiveRewardsCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseDeviceCashbackCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseMWBCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseNSDCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseSNVCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseVHCCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseVHRCardBinder;
import com.taldeza.va.home_v2.featurecards.activities.BaseVNACardBinder;
import com.taldeza.va.home_v2.featurecards.activities.DeviceCashbackCard;
import com.taldeza.va.home_v2.featurecards.activities.MWBCard;
import com.taldeza.va.home_v2.featurecards.activities.NSDCard;
import com.taldeza.va.home_v2.featurecards.activities.OFECard;
import com.taldeza.va.home_v2.featurecards.activities.OFECardBinder;
import com.taldeza.va.home_v2.featurecards.activities.SNVCard;
import com.taldeza.va.home_v2.featurecards.activities.VHCCard;
import com.taldeza.va.home_v2.featurecards.activities.VHRCard;
import com.taldeza.va.home_v2.featurecards.activities.VNACard;
import com.taldeza.va.home_v2.featurecards.activities.WellnessDevicesCard;
import com.taldeza.va.home_v2.featurecards.activities.WellnessDevicesCardBinder;
import com.taldeza.va.home_v2.featurecards.rewards.BaseEarnRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseRewardChoiceCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseVoucherCard;
import com.taldeza.va.home_v2.featurecards.rewards.EarnGiftCard;
import com.taldeza.va.home_v2.featurecards.rewards.EmployerRewardCard;
import com.taldeza.va.home_v2.featurecards.rewards.GymPartnerCard;
import com.taldeza.va.home_v2.featurecards.rewards.InsurerRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.PartnerCard;
import com.taldeza.va.homecard.HomeCardDataSource;
import com.taldeza.va.injection.disclaimer.DisclaimerInjector;
import com.taldeza.va.injection.disclaimer.DisclaimerModule;
import com.taldeza.va.injection.factories.OnBoardingInjector;
import com.taldeza.va.injection.factories.OnBoardingModule;
import com.taldeza.va.injection.flow.FlowInjector;
import com.taldeza.va.injection.flow.FlowModule;
import com.taldeza.va.injection.modules.VnaQuestionnaireInjector;
import com.taldeza.va.injection.modules.VnaQuestionnaireModule;
import com.taldeza.va.injection.ofe.OfeInjector;
import com.taldeza.va.injection.ofe.OfeModule;
import com.taldeza.va.injection.partnerjourney.PartnerJourneyInjector;
import com.taldeza.va.injection.partnerjourney.PartnerJourneyModule;
import com.taldeza.va.injection.rewards.ActivityInjector;
import com.taldeza.va.injection.rewards.RewardsModule;
import com.taldeza.va.injection.userpreferences.UserPreferencesInjector;
import com.taldeza.va.injection.userpreferences.UserPreferencesModule;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.launch.LaunchInjector;
//pending import com.taldeza.va.legal.terms.LegalTermsScreen;
import com.taldeza.va.login.BaseLoginFragment;
import com.taldeza.va.login.LoginActivity;
import com.taldeza.va.login.LoginFragment;
import com.taldeza.va.login.LoginFragmentInjector;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.login.LoginRemoteSource;
import com.taldeza.va.login.LoginRemoteSourceFactory;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.loginrestriction.view.LoginRestrictionBaseActivity;
import com.taldeza.va.loginrestriction.view.LoginRestrictionBaseActivity_MembersInjector;
import com.taldeza.va.loginrestriction.view.LoginRestrictionWebViewActivity;
import com.taldeza.va.loginrestriction.view.LoginRestrictionWebViewActivity_MembersInjector;
import com.taldeza.va.membershippass.MembershipPassBaseActivity;
import com.taldeza.va.membershippass.MembershipPassFragment;
import com.taldeza.va.membershippass.MembershipPassFragmentInjector;
import com.taldeza.va.membershippass.MembershipPassHelpActivity;
import com.taldeza.va.membershippass.MembershipPassRepositoryInjector;
import com.taldeza.va.membershippass.VitalityNumberActivity;
import com.taldeza.va.membershippass.VitalityNumberActivityInjector;
import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.presenter.MembershipPassView;
import com.taldeza.va.membershippass.service.MembershipPassApi;
import com.taldeza.va.membershippass.service.MembershipPassLoader;
import com.taldeza.va.membershippass.store.PassRepository;
import com.taldeza.va.mwb.MWBOnBoardingActivity;
import com.taldeza.va.mwb.MWBOnBoardingInjector;
import com.taldeza.va.mwb.articles.ArticleRepository;
import com.taldeza.va.mwb.articleview.ArticleView;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;
import com.taldeza.va.mwb.landing.LandingContract;
import com.taldeza.va.mwb.landing.MWBLandingActivity;
import com.taldeza.va.mwb.landing.MWBLandingActivityInjector;
import com.taldeza.va.mwb.learnmore.BaseLearnMoreActivityInjector;
import com.taldeza.va.mwb.learnmore.BaseMwbLearnMoreActivity;
import com.taldeza.va.mwb.learnmore.BaseStressorLearnMoreActivity;
import com.taldeza.va.mwb.learnmore.BaseStressorLearnMoreActivityInjector;
import com.taldeza.va.mwb.learnmore.DynamicLearnMoreActivity;
import com.taldeza.va.mwb.learnmore.DynamicLearnMoreActivityInjector;
import com.taldeza.va.mwb.learnmore.content.LearnMoreScreen;
import com.taldeza.va.mwb.learnmore.loader.LearnMoreLoader;
import com.taldeza.va.mwb.questions.MWBQuestionnaireCompletedActivity;
import com.taldeza.va.mwb.questions.MWBQuestionnaireCompletedActivityInjector;
import com.taldeza.va.mwb.view.MWBLearnMoreMenuActivity;
import com.taldeza.va.mwb.view.MWBLearnMoreMenuInjector;
import com.taldeza.va.myhealth.content.LearnMoreView;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDataSource;
import com.taldeza.va.myhealth.healthattributes.HealthAttributeDetailsContract;
import com.taldeza.va.myhealth.healthattributes.HealthAttributesView;
import com.taldeza.va.myhealth.healthattributes.MyHealthAttributeDetailInjector;
import com.taldeza.va.myhealth.learnmore.VitalityAgeLearnMoreActivity;
//pending import com.taldeza.va.myhealth.moretips.MyHealthMoreTipsActivity;
import com.taldeza.va.myhealth.mwb.BaseMentalWellBeingActivity;
import com.taldeza.va.myhealth.mwb.MentalWellBeingContract;
import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;
import com.taldeza.va.myhealth.mwb.MentalWellBeingInjector;
import com.taldeza.va.myhealth.mwbdetails.AbstractMwbDetailsActivity;
import com.taldeza.va.myhealth.mwbdetails.MwbDataSource;
import com.taldeza.va.myhealth.mwbdetails.MwbDetailsContract;
import com.taldeza.va.myhealth.mwbdetails.MwbDetailsInjector;
import com.taldeza.va.myhealth.mwbdetails.MwbDetailsPresenter;
import com.taldeza.va.myhealth.mwbdetails.MwbSummaryContract;
import com.taldeza.va.myhealth.mwbdetails.MwbVitalityAgeContract;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBPsychologicalActivityInjector;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBPsychologicalProfileBaseActivity;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBSocialActivityInjector;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBSocialProfileBaseActivity;
import com.taldeza.va.myhealth.onboarding.BaseMyHealthOnboardingActivity;
import com.taldeza.va.myhealth.onboarding.MyHealthOnboardingInjector;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailActivity;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailDataSource;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailInjector;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailView;
import com.taldeza.va.myhealth.vitalityage.BaseVitalityAgeActivity;
import com.taldeza.va.myhealth.vitalityage.CacheRefresher;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeFieldInjector;
import com.taldeza.va.myhealth.vitalityageprofile.BaseMyHealthVitalityAgeProfileActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthTipsMoreResultsActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthTipsMoreResultsActivityInjector;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileDataSource;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileActivityInjector;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeProfileView;
import com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeScreenView;
import com.taldeza.va.myhealth.vnadetails.MyHealthVNAProfileActivity;
import com.taldeza.va.myhealth.vnadetails.MyHealthVNAProfileActivityInjector;
import com.taldeza.va.myhealth.vnadetails.VnaDataSource;
import com.taldeza.va.myhealth.vnadetails.VnaDetailsContract;
import com.taldeza.va.myhealthcards.landing.MyHealthCardSource;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingBaseFragment;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingInjector;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingPresenter;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclareActivity;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclareActivityInjector;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersPrivacyPolicyActivity;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersPrivacyPolicyActivityInjector;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingActivity;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingActivityInjector;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingBaseActivity;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingInjector;
import com.taldeza.va.ofe.addproof.ProofFileManager;
import com.taldeza.va.onboarding.LoginResponseValidator;
import com.taldeza.va.onboarding2.BaseTermsActivity;
import com.taldeza.va.onboarding2.TermsActivityInjector;
import com.taldeza.va.onboarding2.base.RewardsApi;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.partnerjourney.HealthServicesPresenter;
import com.taldeza.va.partnerjourney.PartnerDetailsPresenter;
import com.taldeza.va.partnerjourney.network.PartnerManager;
import com.taldeza.va.partnerjourney.network.PartnerManagerFactory;
import com.taldeza.va.pointsmonitor.BaseDetailActivity;
import com.taldeza.va.pointsmonitor.MonthPointsFragment;
import com.taldeza.va.pointsmonitor.PointsEntryListProvider;
import com.taldeza.va.pointsmonitor.PointsEntryLookup;
import com.taldeza.va.pointsmonitor.PointsHistoryApi;
import com.taldeza.va.pointsmonitor.PointsHistoryControl;
import com.taldeza.va.pointsmonitor.PointsHistoryLoader;
import com.taldeza.va.pointsmonitor.PointsHistoryLoaderFactory;
import com.taldeza.va.pointsmonitor.PointsMonitorActivity;
import com.taldeza.va.pointsmonitor.PointsMonitorActivityInjector;
import com.taldeza.va.pointsmonitor.PointsMonitorContract;
import com.taldeza.va.pointsmonitor.BasePointsMonitorFragment;
import com.taldeza.va.pointsmonitor.PointsMonitorIconMapper;
import com.taldeza.va.pointsmonitor.PointsMonitorInjector;
import com.taldeza.va.pointsmonitor.BasePointsMonitorFragmentInjector;
import com.taldeza.va.pointsmonitor.PointsRecordRepository;
import com.taldeza.va.pointsmonitor.PointsTitleProvider;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingBaseActivity;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingInjector;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingModel;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingView;
import com.taldeza.va.profile.BasePersonalDetailsFragment;
import com.taldeza.va.profile.BaseProfileFragment;
import com.taldeza.va.profile.BasePersonalDetailsActivity;
import com.taldeza.va.profile.PersonalDetailsContract;
import com.taldeza.va.profile.PersonalDetailsFragmentBinder;
import com.taldeza.va.profile.PersonalDetailsInjector;
import com.taldeza.va.profile.PersonalDetailsInteractor;
import com.taldeza.va.profile.PersonalDetailsRepository;
import com.taldeza.va.profile.PersonalDetailsRepositoryFactory;
import com.taldeza.va.profile.PersonalDetailsView;
import com.taldeza.va.profile.EmailEditContract;
import com.taldeza.va.profile.ProfileActivity;
import com.taldeza.va.profile.ProfileActivityMembersInjector;
import com.taldeza.va.profile.ProfileFragmentBinder;
import com.taldeza.va.profile.ProfileImagePresenter;
import com.taldeza.va.profile.ProfileInjector;
import com.taldeza.va.profile.ProfilePhotoContract;
import com.taldeza.va.profile.ProfilePhotoManager;
import com.taldeza.va.profile.ProfilePhotoPresenter;
import com.taldeza.va.profile.ProfileScreenPresenter;
import com.taldeza.va.pushnotification.AppNotificationFactory;
import com.taldeza.va.pushnotification.AppNotificationFactoryInjector;
import com.taldeza.va.pushnotification.InAppNotificationRouter;
import com.taldeza.va.pushnotification.InAppNotificationRouterInjector;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.questionnaire.state.QuestionnaireRepository;
import com.taldeza.va.questionnaire.state.UnitLabels;
import com.taldeza.va.questionnaire.types.QuestionMapper;
import com.taldeza.va.ratingsprompt.RatingsPromptState;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.register.view.RegisterActivity;
import com.taldeza.va.register.view.RegisterMembersInjector;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInjector;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsInteractor;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsPresenter;
import com.taldeza.va.registration.identification.IdentificationActivity;
import com.taldeza.va.registration.identification.IdentificationActivityInjector;
import com.taldeza.va.registration.identification.IdentificationPresenter;
import com.taldeza.va.registration.identification.OtpNavigator;
import com.taldeza.va.registration.otp.OTPActivity;
import com.taldeza.va.registration.otp.OtpActivityInjector;
import com.taldeza.va.registration.otp.OtpPresenter;
import com.taldeza.va.registration.otp.OtpPresenterImpl;
import com.taldeza.va.registration.otp.OtpService;
import com.taldeza.va.registration.permission.PermissionActivity;
import com.taldeza.va.registration.permission.PermissionActivityInjector;
import com.taldeza.va.registration.permission.PermissionInteractor;
import com.taldeza.va.registration.permission.PermissionPresenter;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.resend_insurer_code.interactor.ResendInsurerCodeInteractor;
import com.taldeza.va.resend_insurer_code.view.ResendInsurerCodeActivity;
import com.taldeza.va.resend_insurer_code.view.ResendInsurerCodeInjector;
import com.taldeza.va.resendcode.api.ResendInsurerCodeService;
import com.taldeza.va.resendcode.api.ResendInsurerCodeServiceFactory;
import com.taldeza.va.resendcode.view.ResendInsurerCodePresenter;
import com.taldeza.va.resendcode.view.ResendInsurerCodeView;
import com.taldeza.va.resourcecache.ResourceCache;
import com.taldeza.va.resourcecache.ResourceSource;
import com.taldeza.va.samsunghealth.connection.SHealthConnectionHandler;
import com.taldeza.va.samsunghealth.connection.SHealthConnectionHandlerFactory;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProviderInjector;
import com.taldeza.va.search.HelpSearchService;
import com.taldeza.va.search.SearchResultsBaseActivity;
import com.taldeza.va.search.SearchResultsInjector;
import com.taldeza.va.search.SearchResultsPresenter;
import com.taldeza.va.settings.AbstractSettingsFragment;
import com.taldeza.va.settings.AbstractSettingsFragmentInjector;
import com.taldeza.va.settings.ChangePasswordCallback;
import com.taldeza.va.settings.ChangePasswordRemoteSource;
import com.taldeza.va.settings.ChangePasswordRemoteSource_Factory;
import com.taldeza.va.settings.SettingsActivity2;
import com.taldeza.va.settings.SettingsActivityInjector;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireApi;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireResponse;
import com.taldeza.va.shared.questionnaire.service.QuestionnaireService;
import com.taldeza.va.snv.OnboardingBaseActivity;
import com.taldeza.va.snv.SNVOnboardingInjector;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.c.c.ConfirmAndSubmitView;
import com.taldeza.va.snv.c.c.OnboardingSummaryPresenter;
import com.taldeza.va.snv.c.c.OnboardingSummaryView;
import com.taldeza.va.snv.c.c.OnboardingView;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinations;
import com.taldeza.va.snv.common.data.ScreeningAndVaccinationsHistoryRepository;
import com.taldeza.va.snv.confirmandsubmit.service.ConfirmAndSubmitService;
import com.taldeza.va.snv.confirmandsubmit.view.ConfirmAndSubmitActivity2;
import com.taldeza.va.snv.confirmandsubmit.view.ConfirmAndSubmitActivityInjector;
import com.taldeza.va.snv.confirmandsubmit.view.BaseSNVDataConfirmedActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVDataConfirmedInjector;
import com.taldeza.va.snv.confirmandsubmit.view.SNVPrivacyPolicyActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVPrivacyPolicyInjector;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofCaptureActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofCaptureInjector;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofItemDetailActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofItemDetailInjector;
import com.taldeza.va.snv.confirmandsubmit.view.SNVSummaryActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVSummaryInjector;
import com.taldeza.va.snv.feature.data.SnvDataSource;
import com.taldeza.va.snv.feature.data.SnvMembershipAccess;
import com.taldeza.va.snv.history.interactor.ScreeningAndVaccinationsHistoryInteractor;
import com.taldeza.va.snv.history.views.SNVHistoryActivity;
import com.taldeza.va.snv.history.views.SNVHistoryActivityInjector;
import com.taldeza.va.snv.history.views.SNVHistoryDetailActivity;
import com.taldeza.va.snv.history.views.SNVHistoryDetailActivityInjector;
import com.taldeza.va.snv.landing.LandingActivityBase;
import com.taldeza.va.snv.landing.LandingActivityInjector;
import com.taldeza.va.snv.landing.healthactions.HealthActionsActivity;
import com.taldeza.va.snv.landing.healthactions.HealthActionsActivityInjector;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;
import com.taldeza.va.snv.landing.presenter.HealthActionListPresenter;
import com.taldeza.va.snv.landing.presenter.HealthActionListPresenterImpl;
import com.taldeza.va.snv.landing.presenter.LandingPresenter;
import com.taldeza.va.snv.landing.remote.PointsApi;
import com.taldeza.va.snv.landing.remote.PointsInteractor;
import com.taldeza.va.snv.landing.repository.LandingRepository;
import com.taldeza.va.snv.learnmore.SNVLearnMoreDetailActivity;
import com.taldeza.va.snv.learnmore.SNVLearnMoreDetailActivityInjector;
import com.taldeza.va.snv.learnmore.ScreeningsActivity;
import com.taldeza.va.snv.learnmore.ScreeningsActivityInjector;
import com.taldeza.va.snv.learnmore.SnvLearnMoreBaseActivity;
import com.taldeza.va.snv.learnmore.contract.LearnMoreContract;
import com.taldeza.va.snv.learnmore.view.LearnMoreDetailView;
import com.taldeza.va.snv.learnmore.view.LearnMoreLandingView;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryDetailPresenter;
import com.taldeza.va.snv.mvp.presenters.SNVHistoryPresenter;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;
import com.taldeza.va.snv.onboarding.OnboardingContent;
import com.taldeza.va.snv.onboarding.repository.SnvDataStore;
import com.taldeza.va.snv.partners.PartnersActivityInjector;
import com.taldeza.va.snv.partners.SnvParticipatingPartnersActivity;
import com.taldeza.va.snv.partners.fetch.PartnerFetcher;
import com.taldeza.va.snv.partners.network.PartnerApi;
import com.taldeza.va.snv.partners.network.PartnerRepository;
import com.taldeza.va.snv.partners.presentation.PartnerView;
import com.taldeza.va.splashscreen.LanguageSplashScreenPresenter;
import com.taldeza.va.splashscreen.SplashPresenter;
import com.taldeza.va.splashscreen.SplashPresenterImpl;
import com.taldeza.va.splashscreen.SplashScreenActivity;
import com.taldeza.va.splashscreen.SplashScreenInjector;
import com.taldeza.va.splashscreen.SplashScreenPresenterFactory;
import com.taldeza.va.support.AppLauncher;
import com.taldeza.va.support.CacheCleaner;
import com.taldeza.va.support.CmsImageLoader;
import com.taldeza.va.termsandconditions.CaptureLoginEventApi;
import com.taldeza.va.termsandconditions.LoginEventCapturer;
import com.taldeza.va.termsandconditions.TermAndConditionsWithoutAgreeButtonBarActivity;
import com.taldeza.va.termsandconditions.TermAndConditionsWithoutAgreeButtonBarActivityInjector;
import com.taldeza.va.termsandconditions.TermsAndConditionsActivity;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInjector;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
import com.taldeza.va.termsandconditions.TermsBaseActivity;
import com.taldeza.va.userpreferences.PartyService;
import com.taldeza.va.userpreferences.PreferenceUpdateCallback;
import com.taldeza.va.userpreferences.PreferenceUpdateCallbackFactory;
import com.taldeza.va.userpreferences.PreferenceUseCase;
import com.taldeza.va.userpreferences.PreferencesPresenterFactory;
import com.taldeza.va.userpreferences.PrivacyStatementActivity;
import com.taldeza.va.userpreferences.PrivacyStatementActivityInjector;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;
import com.taldeza.va.utilities.photohandler.PhotoCallback;
import com.taldeza.va.v2.RegistrationCall;
import com.taldeza.va.v2.RegistrationCallFactory;
import com.taldeza.va.v2.RegistrationPresenter;
import com.taldeza.va.vhc.HealthCarePdfActivity;
import com.taldeza.va.vhc.HealthCarePdfInjector;
import com.taldeza.va.vhc.ProofUploadView;
import com.taldeza.va.vhc.SubmissionErrorActivity;
import com.taldeza.va.vhc.SubmissionInjector;
import com.taldeza.va.vhc.VHCMeasurementsConfirmedActivity;
import com.taldeza.va.vhc.VHCMeasurementsInjector;
import com.taldeza.va.vhc.VHCOnboardingActivity;
import com.taldeza.va.vhc.VHCOnboardingInjector;
import com.taldeza.va.vhc.VHCOrderedResultsPresenter;
import com.taldeza.va.vhc.VHCSummaryActivity;
import com.taldeza.va.vhc.VHCSummaryInjector;
import com.taldeza.va.vhc.VHCSummaryView;
import com.taldeza.va.vhc.VHCTermsView;
import com.taldeza.va.vhc.addproof.AddProofActivityInjector;
import com.taldeza.va.vhc.addproof.AddProofController;
import com.taldeza.va.vhc.addproof.AddProofControllerImpl;
import com.taldeza.va.vhc.addproof.ProofFileStorage;
import com.taldeza.va.vhc.addproof.ProofItemDetailInjector;
import com.taldeza.va.vhc.addproof.ProofItemRepository;
import com.taldeza.va.vhc.addproof.RealmProofItemRepository;
import com.taldeza.va.vhc.addproof.VHCAddProofActivity;
import com.taldeza.va.vhc.addproof.VHCProofItemDetailActivity;
import com.taldeza.va.vhc.captureresults.CaptureResultsActivity;
import com.taldeza.va.vhc.captureresults.CaptureResultsInjector;
import com.taldeza.va.vhc.captureresults.CaptureResultsPresenter;
import com.taldeza.va.vhc.captureresults.CaptureResultsContract;
import com.taldeza.va.vhc.captureresults.DefaultCaptureResults;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.detail.HealthAttributeDetailActivity;
import com.taldeza.va.vhc.detail.HealthAttributeDetailContract;
import com.taldeza.va.vhc.detail.HealthAttributeDetailInjector;
import com.taldeza.va.vhc.detail.HealthAttributeDetailPresenter;
import com.taldeza.va.vhc.healthcheck.HealthCheckPresenter;
import com.taldeza.va.vhc.landing.BaseVhcLandingActivity;
import com.taldeza.va.vhc.landing.VhcLandingContract;
import com.taldeza.va.vhc.landing.VhcLandingInjector;
import com.taldeza.va.vhc.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.vhc.learnmore.LearnMoreBaseInjector;
import com.taldeza.va.vhc.learnmore.LearnMoreDetailActivity;
import com.taldeza.va.vhc.learnmore.LearnMoreDetailInjector;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.pointsevents.PointsService;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcher;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcherFactory;
import com.taldeza.va.vhc.submit.Submitter;
import com.taldeza.va.vhc.submit.SubmitterImpl;
import com.taldeza.va.vitalityage.model.HealthAttributeRepository;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;
import com.taldeza.va.vitalitystatus.OnboardingStatusText;
import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.VitalityStatusContract;
import com.taldeza.va.vitalitystatus.VitalityStatusLevelIncreasedActivity;
import com.taldeza.va.vitalitystatus.VitalityStatusLevelIncreasedInjector;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailActivity;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailContract;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailInjector;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterContract;
import com.taldeza.va.vitalitystatus.earningpoints.PointsPresenter;
import com.taldeza.va.vitalitystatus.earningpoints.StatusPointsActivityInjector;
import com.taldeza.va.vitalitystatus.earningpoints.StatusPointsBaseActivity;
import com.taldeza.va.vitalitystatus.earningpoints.VitalityStatusEarningPointsActivity;
import com.taldeza.va.vitalitystatus.earningpoints.VitalityStatusEarningPointsInjector;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingContract;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingInjector;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModel;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingScreen;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;
import com.taldeza.va.vitalitystatus.onboarding.OnboardingInjector;
import com.taldeza.va.vitalitystatus.onboarding.VitalityStatusOnboarding;
import com.taldeza.va.vna.VNALearnMoreActivity;
import com.taldeza.va.vna.VNALearnMoreInjector;
import com.taldeza.va.vna.VNAQuestionnaireCompletedActivity;
import com.taldeza.va.vna.VNAQuestionnaireCompletedActivityInjector;
import com.taldeza.va.vna.disclaimer.VNADisclaimerActivity;
import com.taldeza.va.vna.disclaimer.VNADisclaimerActivityInjector;
import com.taldeza.va.vna.help.VNAHelpActivity;
import com.taldeza.va.vna.help.VNAHelpActivityInjector;
import com.taldeza.va.vna.landing.VNALandingActivity;
import com.taldeza.va.vna.landing.VNALandingActivityInjector;
import com.taldeza.va.vna.learnmore.LearnMoreActivityInjector;
import com.taldeza.va.vna.learnmore.VNAResultsLearnMoreActivity;
import com.taldeza.va.vna.nutrition.NutritionBase;
import com.taldeza.va.vna.nutrition.NutritionScoreView;
import com.taldeza.va.vna.onboarding.OnboardingActivityInjector;
import com.taldeza.va.vna.onboarding.VNAOnboardingActivity;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.RealmDeviceRepository;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoActivity;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInjector;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInteractor;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoView;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingActivity;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingInjector;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingRepository;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.model.DeviceApi;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoaderFactory;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
import com.taldeza.va.wellnessdevices.linking.LinkingActivityInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesLinkingModule;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceApi;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.web.WebActivityInjector;
import com.taldeza.va.wellnessdevices.linking.web.WebViewContract;
import com.taldeza.va.wellnessdevices.linking.web.WellnessDevicesWebActivity;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsActivityBinder;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsFormatter;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsItemSource;
import com.taldeza.va.wellnessdevices.pointsmonitor.PointsMonitorPresenter;
import com.taldeza.va.wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsApi;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthInteractor;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthPresenter;
import com.taldeza.va.z2.questionnaire.QuestionnaireController;
import com.taldeza.va.z2.questionnaire.QuestionnaireSelection;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import java.util.List;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The root component, written in the form dagger's annotation processor gives it (no processor
 * runs in this build): a Builder taking the four modules of ApplicationModules, one Provider
 * field per binding built from the generated factories, and one method per injection target that
 * hands each member to the target's injector class. Bindings for app-wide state (the event bus,
 * preferences, stores, networking, executors, navigator and similar) are wrapped in DoubleCheck, so
 * each is built once per component; every other binding is built anew on each get(). The feature
 * injectors are the XInjectorImpl classes of this package; they reuse the providers declared here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Package-private, like every Provider field below, so the same-package XInjectorImpl classes
   * that receive this component can reach it; several lambdas and inject methods also call
   * AppModule methods on it directly, outside any provider.
   */
  final AppModule appModule;

  /**
   * Built by ApplicationModules from the backend URL (the backend.url system property or the
   * stored server URL) and a fresh random UUID string; it feeds only the OkHttp client, Gson and
   * ServiceGenerator bindings.
   */
  final HttpClientConfig httpClientConfig;

  /**
   * Feeds only the Realm and DataStore bindings; the Realm methods of ActivityModule all end in
   * Realm.getDefaultInstance(), so the Realm comes from Realm's default configuration.
   */
  final ActivityModule activityModule;

  /**
   * Read in exactly one place: the activityNavigatorProvider binding in initialize().
   */
  final LaunchModule launchModule;

  /**
   * Every Provider field stays null until initialize() assigns it, so nothing may call get() on
   * them before the constructor has returned; a factory created with a still-null field would keep
   * that null.
   */
  Provider<Context> contextProvider;
  Provider<AppPreferences> appPreferencesProvider;
  Provider<Realm> realmProvider;
  Provider<DataStore> dataStoreProvider;
  Provider<AppConfigRepository> appConfigRepositoryProvider;
  Provider<CacheCleaner> cacheCleanerProvider;
  Provider<EventBus> eventBusProvider;
  Provider<AsyncTaskRunner> asyncTaskRunnerProvider;
  Provider<RequestExecutor> requestExecutorProvider;
  Provider<LocaleProvider> localeProviderProvider;
  Provider<OkHttpClient> okHttpClientProvider;
  Provider<Gson> gsonProvider;
  Provider<ServiceGenerator> serviceGeneratorProvider;
  Provider<BasicAuthorization> basicAuthorizationProvider;
  Provider<AppConfig> appConfigProvider;
  Provider<TaldeZaLifeCycleListener> taldeZaLifeCycleListenerProvider;
  Provider<UserProfileStore> userProfileStoreProvider;
  Provider<SecureStringStore> secureStringStoreProvider;
  Provider<CrashReporter> crashReporterProvider;
  Provider<InAppPreferences> inAppPreferencesProvider;
  Provider<TermsAndConditionsStore> termsAndConditionsStoreProvider;
  Provider<RegistrationCall> registrationCallProvider;
  Provider<QaskEnvironmentConfigurator> qaskEnvironmentConfiguratorProvider;
  Provider<RegistrationInteractor> registrationInteractorProvider;
  Provider<LoginRemoteSource> loginRemoteSourceProvider;
  Provider<LoginResponseValidator> loginResponseValidatorProvider;
  Provider<DisabledFeatureFlags> disabledFeatureFlagsProvider;
  Provider<CacheRefresher> cacheRefresherProvider;
  Provider<BearerAuthorization> bearerAuthorizationProvider;
  Provider<LoginInteractor> loginInteractorProvider;
  Provider<MainThreadExecutor> mainThreadExecutorProvider;
  Provider<LoginPresenter> loginPresenterProvider;
  Provider<LandingPolicy> landingPolicyProvider;
  Provider<ActivityNavigator> activityNavigatorProvider;
  Provider<AnalyticsTracker> analyticsTrackerProvider;
  Provider<NonSmokersDeclarationTexts> nonSmokersDeclarationTextsProvider;
  Provider<FileApi> fileApiProvider;
  Provider<ProofFileStorage> proofFileStorageProvider;
  Provider<FileManager> fileManagerProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorProvider;
  Provider<CaptureLoginEventApi> captureLoginEventApiProvider;
  Provider<LoginEventCapturer> loginEventCapturerProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorProvider;
  Provider<TermsAndConditionsContract> termsAndConditionsContractProvider;
  /**
   * Second TermsAndConditionsContract binding; unlike termsAndConditionsContractProvider it is
   * also built with the user profile store, and injectTermsItem passes this one to the terms-base
   * helper instead of the default.
   */
  Provider<TermsAndConditionsContract> termsAndConditionsContractWithProfileProvider;
  /**
   * One of several TermsAndConditionsInteractor bindings, each from a different factory over the
   * file manager, event bus and app config repository; this one is the only one that also receives
   * the user profile store.
   */
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorTermsAndConditions3Provider;
  Provider<ProcessEventsApi> processEventsApiProvider;
  Provider<ProcessEventsManager> processEventsManagerProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorTermsAndConditionsAltProvider;
  Provider<TermsAndConditionsContract> termsAndConditionsContractTermsPresenterProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorTermsAndConditionsProvider;
  Provider<TermsAndConditionsWithoutButtonPresenter> termsAndConditionsWithoutButtonPresenterProvider;
  Provider<OnboardingContent> onboardingContentProvider;
  Provider<PointsApi> pointsApiProvider;
  Provider<LandingRepository> landingRepositoryProvider;
  Provider<ItemListProvider> itemListProviderProvider;
  Provider<PointsInteractor> pointsInteractorProvider;
  Provider<LandingInteractor> landingInteractorProvider;
  Provider<SnvDataStore> snvDataStoreProvider;
  Provider<OnboardingDelegateApi> onboardingDelegateApiProvider;
  Provider<LandingPresenter> landingPresenterProvider;
  Provider<PartnerApi> partnerApiProvider;
  Provider<PartnerRepository> partnerRepositoryProvider;
  Provider<PartnerFetcher> partnerFetcherProvider;
  Provider<CmsImageLoader> cmsImageLoaderProvider;
  Provider<PartnerView> partnerViewProvider;
  Provider<HealthActionListPresenter> healthActionListPresenterProvider;
  Provider<LearnMoreLandingView> learnMoreLandingViewProvider;
  Provider<LearnMoreContract> learnMoreContractProvider;
  Provider<LearnMoreDetailView> learnMoreDetailViewProvider;
  Provider<OnboardingView> onboardingViewProvider;
  Provider<ConfirmAndSubmitService> confirmAndSubmitServiceProvider;
  Provider<OnboardingSummaryView> onboardingSummaryViewProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorTermsDocumentSecondaryProvider;
  Provider<TermsAndConditionsNavigator> termsAndConditionsNavigatorTermsStoreProvider;
  Provider<ConfirmAndSubmitView> confirmAndSubmitViewProvider;
  Provider<CameraGalleryInvoker> cameraGalleryInvokerProvider;
  Provider<SNVHistoryDetailView> sNVHistoryDetailViewProvider;
  Provider<ScreeningAndVaccinations> screeningAndVaccinationsProvider;
  Provider<SnvDataSource> snvDataSourceProvider;
  Provider<ScreeningAndVaccinationsHistoryRepository> screeningAndVaccinationsHistoryRepositoryProvider;
  Provider<ScreeningAndVaccinationsHistoryInteractor> screeningAndVaccinationsHistoryInteractorProvider;
  Provider<SNVHistoryPresenter> sNVHistoryPresenterProvider;
  Provider<FileStorage> fileStorageProvider;
  /**
   * Holds the snv.details.store SnvDataStore, a different type from the snv.onboarding.repository
   * SnvDataStore held by snvDataStoreProvider.
   */
  Provider<com.taldeza.va.snv.details.store.SnvDataStore> snvDataStoreSnvDetailsProvider;
  Provider<SNVHistoryDetailPresenter> sNVHistoryDetailPresenterProvider;
  Provider<InAppNotificationRouter> inAppNotificationRouterProvider;
  Provider<LearnMoreView> learnMoreViewProvider;
  Provider<HealthInformationApi> healthInformationApiProvider;
  Provider<HealthAttributeRepository> healthAttributeRepositoryProvider;
  Provider<HealthInformationPresenter> healthInformationPresenterProvider;
  Provider<MyHealthCardSource> myHealthCardSourceProvider;
  Provider<MyHealthLandingPresenter> myHealthLandingPresenterProvider;
  Provider<PointsService> pointsServiceProvider;
  Provider<VhcSummaryTexts> vhcSummaryTextsProvider;
  Provider<MeasureRepository> measureRepositoryProvider;
  Provider<PotentialPointsFetcher> potentialPointsFetcherProvider;
  Provider<VitalityAgeApi> vitalityAgeApiProvider;
  Provider<VitalityAgeStore> vitalityAgeStoreProvider;
  Provider<VitalityAgePresenter> vitalityAgePresenterProvider;
  Provider<VhcLandingContract> vhcLandingContractProvider;
  Provider<VitalityAgeDataSource> vitalityAgeDataSourceProvider;
  /**
   * The myhealth.vitalityage VitalityAgePresenter, a different type from the healthinfo
   * VitalityAgePresenter held by vitalityAgePresenterProvider.
   */
  Provider<com.taldeza.va.myhealth.vitalityage.VitalityAgePresenter> vitalityAgePresenterVitalityAgeModelProvider;
  Provider<ProofUploadView> proofUploadViewProvider;
  /**
   * The myhealth.vitalityageprofile VitalityAgeDataSource, distinct from the myhealth.vitalityage
   * type held by vitalityAgeDataSourceProvider.
   */
  Provider<com.taldeza.va.myhealth.vitalityageprofile.VitalityAgeDataSource> vitalityAgeDataSourceVitalityAgeProfileProvider;
  Provider<VitalityAgeProfileView> vitalityAgeProfileViewProvider;
  Provider<VitalityAgeProfileDataSource> vitalityAgeProfileDataSourceProvider;
  Provider<VitalityAgeScreenView> vitalityAgeScreenViewProvider;
  Provider<NetworkMonitor> networkMonitorProvider;
  Provider<MyHealthTipDetailDataSource> myHealthTipDetailDataSourceProvider;
  Provider<MyHealthTipDetailView> myHealthTipDetailViewProvider;
  Provider<DefaultCaptureResults> defaultCaptureResultsProvider;
  Provider<CaptureResultsContract> captureResultsContractProvider;
  Provider<ProofItemRepository> proofItemRepositoryProvider;
  Provider<AddProofController> addProofControllerProvider;
  Provider<Submitter> submitterProvider;
  Provider<VHCSummaryView> vHCSummaryViewProvider;
  Provider<VHCTermsView> vHCTermsViewProvider;
  Provider<DateProvider> dateProviderProvider;
  Provider<HealthAttributeDetailContract> healthAttributeDetailContractProvider;
  Provider<HealthAttributeDataSource> healthAttributeDataSourceProvider;
  Provider<MyHealthContentMapper> myHealthContentMapperProvider;
  Provider<HealthAttributeDetailsContract> healthAttributeDetailsContractProvider;
  Provider<ResourceSource> resourceSourceProvider;
  Provider<ResourceCache> resourceCacheProvider;
  Provider<NutritionBase> nutritionBaseProvider;
  Provider<QuestionnaireApi> questionnaireApiProvider;
  Provider<QuestionnaireService> questionnaireServiceProvider;
  Provider<UnitLabels> unitLabelsProvider;
  Provider<QuestionMapper> questionMapperProvider;
  Provider<QuestionnaireResponse> questionnaireResponseProvider;
  Provider<QuestionnaireRepository> questionnaireRepositoryProvider;
  Provider<QuestionnaireController> questionnaireControllerProvider;
  /**
   * Unwrapped twin of questionnaireRepositoryProvider, built by a different factory from the same
   * four inputs; the MWB bindings read this one, while the VNA controller and VNA completion
   * screen read the memoized one.
   */
  Provider<QuestionnaireRepository> questionnaireRepositoryQuestionnaire3Provider;
  Provider<QuestionnaireSelection> questionnaireSelectionProvider;
  /**
   * Built over the memoized questionnaireRepositoryProvider, whereas
   * questionnaireSelectionProvider is built over the unwrapped Questionnaire3 repository binding.
   */
  Provider<QuestionnaireSelection> questionnaireSelectionEntityProvider;
  Provider<MWBLearnMoreItems> mWBLearnMoreItemsProvider;
  Provider<NutritionScoreView> nutritionScoreViewProvider;
  Provider<VnaDataSource> vnaDataSourceProvider;
  Provider<VnaDetailsContract> vnaDetailsContractProvider;
  Provider<MwbDataSource> mwbDataSourceProvider;
  Provider<MwbSummaryContract> mwbSummaryContractProvider;
  Provider<MwbDetailsContract> mwbDetailsContractProvider;
  Provider<LearnMoreLoader> learnMoreLoaderProvider;
  Provider<LearnMoreScreen> learnMoreScreenProvider;
  Provider<MwbVitalityAgeContract> mwbVitalityAgeContractProvider;
  Provider<MentalWellBeingDataSource> mentalWellBeingDataSourceProvider;
  Provider<MentalWellBeingContract> mentalWellBeingContractProvider;
  Provider<LandingContract> landingContractProvider;
  Provider<QuestionnaireController> questionnaireControllerQuestionnaire2Provider;
  Provider<ArticleRepository> articleRepositoryProvider;
  Provider<ArticleView> articleViewProvider;
  Provider<FeedbackStore> feedbackStoreProvider;
  Provider<FeedbackEvents> feedbackEventsProvider;
  Provider<FeedbackSubmitter> feedbackSubmitterProvider;
  Provider<PhotoCallback> photoCallbackProvider;
  Provider<FeedbackPresenter> feedbackPresenterProvider;
  Provider<FeedbackAttachments> feedbackAttachmentsProvider;
  Provider<AttachmentsPresenter> attachmentsPresenterProvider;
  Provider<ProfilePhotoManager> profilePhotoManagerProvider;
  Provider<ProfilePhotoContract> profilePhotoContractProvider;
  Provider<PersonalDetailsContract> personalDetailsContractProvider;
  Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  Provider<ProfilePhotoUploader> profilePhotoUploaderProvider;
  Provider<PersonalDetailsInteractor> personalDetailsInteractorProvider;
  Provider<PersonalDetailsView> personalDetailsViewProvider;
  Provider<EmailEditContract> emailEditContractProvider;
  Provider<ForgotPasswordService> forgotPasswordServiceProvider;
  Provider<ForgotPasswordRequester> forgotPasswordRequesterProvider;
  Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;
  Provider<HelpRemoteDataSource> helpRemoteDataSourceProvider;
  Provider<HelpDataSource> helpDataSourceProvider;
  Provider<HelpInteractor> helpInteractorProvider;
  Provider<HelpSearchService> helpSearchServiceProvider;
  Provider<HelpContract> helpContractProvider;
  Provider<PartyService> partyServiceProvider;
  Provider<RegistrationRepository> registrationRepositoryProvider;
  Provider<PermissionInteractor> permissionInteractorProvider;
  Provider<PermissionPresenter> permissionPresenterProvider;
  Provider<ProductFeaturePointsApi> productFeaturePointsApiProvider;
  Provider<ProductFeaturePointsFetcher> productFeaturePointsFetcherProvider;
  Provider<VitalityStatusStore> vitalityStatusStoreProvider;
  Provider<EarningPointsSource> earningPointsSourceProvider;
  Provider<VitalityStatusLandingModel> vitalityStatusLandingModelProvider;
  Provider<VitalityStatusLandingContract> vitalityStatusLandingContractProvider;
  Provider<StatusTextProvider> statusTextProviderProvider;
  Provider<VitalityStatusContract> vitalityStatusContractProvider;
  Provider<VitalityStatusLevelDetailContract> vitalityStatusLevelDetailContractProvider;
  Provider<CategoryTitleProvider> categoryTitleProviderProvider;
  Provider<EventsFeedRepository> eventsFeedRepositoryProvider;
  Provider<EventsFeedItemsProvider> eventsFeedItemsProviderProvider;
  Provider<PmFilterIconMapper> pmFilterIconMapperProvider;
  Provider<EventsFeedLoader> eventsFeedLoaderProvider;
  Provider<EventsFeedPresenter> eventsFeedPresenterProvider;
  Provider<EventsFeedView> eventsFeedViewProvider;
  /**
   * Holds the eventsfeed EventsFeedSource; eventsFeedSourceProvider just below holds the
   * eventsfeed.presentation2 type of the same simple name.
   */
  Provider<EventsFeedSource> eventsFeedSourceEventsFeedSubscriberProvider;
  Provider<com.taldeza.va.eventsfeed.presentation2.EventsFeedSource> eventsFeedSourceProvider;
  Provider<OnboardingStatusText> onboardingStatusTextProvider;
  Provider<EarningPointsPresenterContract> earningPointsPresenterContractProvider;
  Provider<PointsPresenter> pointsPresenterProvider;
  Provider<PointsFormatter> pointsFormatterProvider;
  Provider<GoalProgressApi> goalProgressApiProvider;
  Provider<GoalProgressFetcher> goalProgressFetcherProvider;
  Provider<GoalProgressHandler> goalProgressHandlerProvider;
  Provider<GoalHistoryPresenter> goalHistoryPresenterProvider;
  Provider<GoalProgressRepository> goalProgressRepositoryProvider;
  Provider<GoalHistoryView> goalHistoryViewProvider;
  Provider<HistoryDetailsPresenter> historyDetailsPresenterProvider;
  Provider<HomeScreenVersionPreference> homeScreenVersionPreferenceProvider;
  Provider<CardRepository> cardRepositoryProvider;
  Provider<CardSource> cardSourceProvider;
  Provider<HomeCardDataSource> homeCardDataSourceProvider;
  Provider<HomeCardSection> homeCardSectionProvider;
  Provider<HomeCardObserver> homeCardObserverProvider;
  Provider<ActiveRewardsService> activeRewardsServiceProvider;
  Provider<ActiveRewardsActivator> activeRewardsActivatorProvider;
  Provider<DeviceApi> deviceApiProvider;
  Provider<DeviceListLoader> deviceListLoaderProvider;
  Provider<PotentialPointsApi> potentialPointsApiProvider;
  Provider<PotentialPointsLoader> potentialPointsLoaderProvider;
  Provider<WellnessDevicesLandingView> wellnessDevicesLandingViewProvider;
  Provider<ActiveRewardsActivationContract> activeRewardsActivationContractProvider;
  /**
   * Declared raw, so get() returns an untyped value that injectActiveRewardsOnboardingActivity
   * hands straight to the onboarding injector; the field-level suppression covers the raw type.
   */
  @SuppressWarnings("rawtypes") Provider activationPresenterProvider;
  Provider<MembershipPassApi> membershipPassApiProvider;
  Provider<MembershipPassLoader> membershipPassLoaderProvider;
  Provider<PassRepository> passRepositoryProvider;
  Provider<MembershipPassInteractor> membershipPassInteractorProvider;
  Provider<MembershipPassView> membershipPassViewProvider;
  /**
   * Raw List binding; its lambda calls RegistrationListFactory.provideRegistrationList with the
   * shared registration interactor on every get().
   */
  Provider<List> listProvider;
  Provider<RegistrationPresenter> registrationPresenterProvider;
  Provider<CreateLoginDetailsInteractor> createLoginDetailsInteractorProvider;
  Provider<CreateLoginDetailsPresenter> createLoginDetailsPresenterProvider;
  Provider<OtpNavigator> otpNavigatorProvider;
  Provider<IdentificationPresenter> identificationPresenterProvider;
  Provider<OtpService> otpServiceProvider;
  Provider<OtpPresenter> otpPresenterProvider;
  Provider<FieldValidationPresenter> fieldValidationPresenterProvider;
  Provider<DateEntryPresenter> dateEntryPresenterProvider;
  Provider<PointsMonitorIconMapper> pointsMonitorIconMapperProvider;
  Provider<InsurerConfiguration> insurerConfigurationProvider;
  Provider<PointsTitleProvider> pointsTitleProviderProvider;
  Provider<PointsRecordRepository> pointsRecordRepositoryProvider;
  Provider<PointsEntryListProvider> pointsEntryListProviderProvider;
  Provider<PointsHistoryApi> pointsHistoryApiProvider;
  Provider<PointsHistoryLoader> pointsHistoryLoaderProvider;
  Provider<PointsHistoryControl> pointsHistoryControlProvider;
  Provider<PointsMonitorContract> pointsMonitorContractProvider;
  Provider<PointsEntryLookup> pointsEntryLookupProvider;
  Provider<ActivationBarcodeCardContract> activationBarcodeCardContractProvider;
  Provider<RatingsPromptState> ratingsPromptStateProvider;
  Provider<HomeStatusApi> homeStatusApiProvider;
  Provider<HomeStatusLoader> homeStatusLoaderProvider;
  Provider<HomeCardUseCase> homeCardUseCaseProvider;
  Provider<RewardContext> rewardContextProvider;
  Provider<HomeCardsDataSource> homeCardsDataSourceProvider;
  Provider<HomeView> homeViewProvider;
  Provider<RatingsPromptSingleton> ratingsPromptSingletonProvider;
  Provider<SamsungHealthDataProvider> samsungHealthDataProviderProvider;
  Provider<SHealthConnectionHandler> sHealthConnectionHandlerProvider;
  Provider<WellnessDeviceApi> wellnessDeviceApiProvider;
  Provider<WellnessDeviceRepository> wellnessDeviceRepositoryProvider;
  Provider<RequestSender> requestSenderProvider;
  Provider<LinkingRepository> linkingRepositoryProvider;
  Provider<DeviceRepository> deviceRepositoryProvider;
  Provider<GoogleFitService> googleFitServiceProvider;
  Provider<AutoSyncSHealthInteractor> autoSyncSHealthInteractorProvider;
  Provider<AutoSyncSHealthPresenter> autoSyncSHealthPresenterProvider;
  Provider<AutoSyncGoogleFitInteractor> autoSyncGoogleFitInteractorProvider;
  Provider<AutoSyncGoogleFitHandler> autoSyncGoogleFitHandlerProvider;
  Provider<RemoteConfigManager> remoteConfigManagerProvider;
  Provider<SearchResultsPresenter> searchResultsPresenterProvider;
  Provider<StatusMarker> statusMarkerProvider;
  Provider<WellnessDevicesCardContract> wellnessDevicesCardContractProvider;
  Provider<WellnessDevicesInfoInteractor> wellnessDevicesInfoInteractorProvider;
  Provider<WellnessDevicesInfoView> wellnessDevicesInfoViewProvider;
  Provider<WellnessDevicesLandingRepository> wellnessDevicesLandingRepositoryProvider;
  Provider<PointsItemSource> pointsItemSourceProvider;
  Provider<PointsMonitorPresenter> pointsMonitorPresenterProvider;
  Provider<WebViewContract> webViewContractProvider;
  Provider<DeviceCashbackCardModel> deviceCashbackCardModelProvider;
  Provider<BenefitGoalsApi> benefitGoalsApiProvider;
  Provider<BenefitGoalsPresenter> benefitGoalsPresenterProvider;
  Provider<GoalRepository> goalRepositoryProvider;
  Provider<SplashPresenter> splashPresenterProvider;
  Provider<LanguageSplashScreenPresenter> languageSplashScreenPresenterProvider;
  Provider<ScreeningAndVaccinationCardContract> screeningAndVaccinationCardContractProvider;
  Provider<CardMarker> cardMarkerProvider;
  Provider<VitalityHealthCheckCardContract> vitalityHealthCheckCardContractProvider;
  Provider<VitalityHealthReviewCardContract> vitalityHealthReviewCardContractProvider;
  Provider<OfeCardSource> ofeCardSourceProvider;
  Provider<VitalityNutritionAssessmentCardContract> vitalityNutritionAssessmentCardContractProvider;
  Provider<BenefitRepository> benefitRepositoryProvider;
  Provider<ActivationBarcodeRepository> activationBarcodeRepositoryProvider;
  Provider<FileSaver> fileSaverProvider;
  Provider<BarcodeDownloadListener> barcodeDownloadListenerProvider;
  Provider<PDFActivationBarcodeInteractor> pDFActivationBarcodeInteractorProvider;
  Provider<ActivationBarcodeView> activationBarcodeViewProvider;
  Provider<GymPartnerApi> gymPartnerApiProvider;
  Provider<RewardService> rewardServiceProvider;
  /**
   * The gympartner.otp OtpPresenter, not the registration.otp OtpPresenter held by
   * otpPresenterProvider.
   */
  Provider<com.taldeza.va.gympartner.otp.OtpPresenter> otpPresenterOtp2Provider;
  Provider<OtpContract> otpContractProvider;
  Provider<VoucherDataSource> voucherDataSourceProvider;
  Provider<VoucherPresenter> voucherPresenterProvider;
  Provider<TermsAndConditionsInteractor> termsAndConditionsInteractorTermsAndConditions6Provider;
  Provider<TermsAndConditionsWithoutButtonPresenter> termsAndConditionsWithoutButtonPresenterTermsAndConditionsProvider;
  Provider<ResendInsurerCodeService> resendInsurerCodeServiceProvider;
  Provider<ResendInsurerCodeInteractor> resendInsurerCodeInteractorProvider;
  Provider<ResendInsurerCodePresenter> resendInsurerCodePresenterProvider;
  Provider<ResendInsurerCodeView> resendInsurerCodeViewProvider;
  Provider<GoalProgressService> goalProgressServiceProvider;
  Provider<GoalProgressPresenter> goalProgressPresenterProvider;
  Provider<PolicyCashbackLandingModel> policyCashbackLandingModelProvider;
  Provider<PolicyCashbackLandingView> policyCashbackLandingViewProvider;
  /**
   * The activerewards.rewards.service RewardService, distinct from the gympartner RewardService
   * held by rewardServiceProvider.
   */
  Provider<com.taldeza.va.activerewards.rewards.service.RewardService> rewardService2Provider;
  Provider<RewardsDataSource> rewardsDataSourceProvider;
  /**
   * The partnerjourney.repository PartnerRepository, distinct from the snv.partners.network
   * PartnerRepository held by partnerRepositoryProvider.
   */
  Provider<com.taldeza.va.partnerjourney.repository.PartnerRepository> partnerRepository2Provider;
  Provider<ParticipatingPartnersInteractor> participatingPartnersInteractorProvider;
  Provider<ParticipatingPartnersPresenter> participatingPartnersPresenterProvider;
  Provider<RewardRepositoryImpl> rewardRepositoryImplProvider;
  Provider<AwardedRewardsGrouping> awardedRewardsGroupingProvider;
  Provider<AwardedRewardsPresenter> awardedRewardsPresenterProvider;
  Provider<ProcessEventsInteractor> processEventsInteractorProvider;
  Provider<RewardSelectionPresenter> rewardSelectionPresenterProvider;
  Provider<SwapRewardPresenter> swapRewardPresenterProvider;
  Provider<RewardRedemptionPresenter> rewardRedemptionPresenterProvider;
  Provider<WheelSpinPresenter> wheelSpinPresenterProvider;
  /**
   * Declared raw like activationPresenterProvider; no inject method in this class reads it.
   */
  @SuppressWarnings("rawtypes") Provider brandedRewardPresenterProvider;
  Provider<RewardWheelPresenter> rewardWheelPresenterProvider;
  Provider<RewardStatusPresenter> rewardStatusPresenterProvider;
  Provider<BonusGiftCardPresenter> bonusGiftCardPresenterProvider;
  Provider<ActiveRewardsLandingPresenter> activeRewardsLandingPresenterProvider;
  /**
   * The activerewards.landing LandingPresenter, distinct from the snv LandingPresenter held by
   * landingPresenterProvider.
   */
  Provider<com.taldeza.va.activerewards.landing.LandingPresenter> landingPresenterLandingPresenterProvider;
  Provider<RewardsListPresenter> rewardsListPresenterProvider;
  Provider<AppLauncher> appLauncherProvider;
  Provider<RewardVoucherPresenter> rewardVoucherPresenterProvider;
  Provider<ChangePasswordRemoteSource> changePasswordRemoteSourceProvider;
  Provider<ChangePasswordCallback> changePasswordCallbackProvider;
  Provider<PreferenceUpdateCallback> preferenceUpdateCallbackProvider;
  Provider<PreferenceUseCase> preferenceUseCaseProvider;
  Provider<DeviceBenefitApi> deviceBenefitApiProvider;
  Provider<DeviceBenefitPresenter> deviceBenefitPresenterProvider;
  Provider<PurchaseRegistrationService> purchaseRegistrationServiceProvider;
  Provider<CashbackPurchasePresenter> cashbackPurchasePresenterProvider;
  Provider<PartnerRedirectController> partnerRedirectControllerProvider;
  /**
   * The partnerjourney.network PartnerApi, distinct from the snv PartnerApi held by
   * partnerApiProvider.
   */
  Provider<com.taldeza.va.partnerjourney.network.PartnerApi> partnerApi2Provider;
  Provider<PartnerManager> partnerManagerProvider;
  Provider<HealthServicesPresenter> healthServicesPresenterProvider;
  Provider<PartnerDetailsPresenter> partnerDetailsPresenterProvider;
  Provider<ProofFileManager> proofFileManagerProvider;
  Provider<HealthAttributeStore> healthAttributeStoreProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected any module that was
   * never set.
   */
  private DaggerApplicationComponent(ActivityModule activityModule, LaunchModule launchModule,
      AppModule appModule, HttpClientConfig httpClientConfig) {
    this.activityModule = activityModule;
    this.launchModule = launchModule;
    this.appModule = appModule;
    this.httpClientConfig = httpClientConfig;
    // initialize() reads all four module fields, so it must run after they are assigned; calling
    // it earlier would hand null modules to the factories.
    initialize();
  }

  /**
   * Returns a Builder with no modules set; build() fails until all four setters have been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Bindings are created in dependency order: a provider is only handed to factories created
   * after it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Not wrapped in DoubleCheck; ContextModule.create receives only appModule. Several lambdas
    // below pass contextProvider.get() on, and samsungHealthDataProviderProvider casts it to
    // TaldeZaApplication.
    this.contextProvider = ContextModule.create(appModule);
    // Memoized, so getAppComponent() and every injector that takes AppPreferences share the one
    // instance ProvideAppStateFactory yields first.
    this.appPreferencesProvider = DoubleCheck.provider(ProvideAppStateFactory.create(appModule));
    // Not memoized, so each get() goes back through ProvideRealmFactory and ActivityModule. It is
    // assigned before dataStoreProvider because the factory call on the next line captures this
    // field's current value.
    this.realmProvider = ProvideRealmFactory.create(activityModule, appPreferencesProvider);
    // Memoized: every store, repository and data source that takes dataStoreProvider shares the
    // single DataStore built on the first get().
    this.dataStoreProvider = DoubleCheck.provider(ProvideDataStoreFactory.create(activityModule, realmProvider));
    // The lambda reads dataStoreProvider and contextProvider only when get() first runs, not when
    // this line runs; DoubleCheck then keeps that one AppConfigRepository for every later get().
    this.appConfigRepositoryProvider = DoubleCheck.provider(() -> new AppConfigRepository(dataStoreProvider.get(), contextProvider.get()));
    // dataStoreProvider fills five separate parameters of AppConfigFactory.create in a row; since
    // it is memoized, all five deliver the same DataStore. The resulting CacheCleaner is what
    // injectTaldeZaApplication hands to AppInjector.injectDatabaseManager.
    this.cacheCleanerProvider = DoubleCheck.provider(AppConfigFactory.create(appModule, contextProvider, dataStoreProvider, dataStoreProvider, dataStoreProvider, dataStoreProvider, dataStoreProvider, appConfigRepositoryProvider, appPreferencesProvider));
    // ProvideEventBusFactory.create takes no module; DoubleCheck makes this the one EventBus that
    // every presenter, interactor and injector in the component receives.
    this.eventBusProvider = DoubleCheck.provider(ProvideEventBusFactory.create());
    // AppDatabaseFactory yields the AsyncTaskRunner; requestExecutorProvider on the next line
    // casts this same memoized instance to RunnableExecutor.
    this.asyncTaskRunnerProvider = DoubleCheck.provider(AppDatabaseFactory.create());
    // The cast requires the memoized AsyncTaskRunner to also implement RunnableExecutor, otherwise
    // the first get() throws ClassCastException. Memoized, so every loader and remote source
    // shares this one RequestExecutor.
    this.requestExecutorProvider = DoubleCheck.provider(() -> new RequestExecutor(((RunnableExecutor) asyncTaskRunnerProvider.get()), eventBusProvider.get()));
    // The memoized LocaleProvider is later given to the OkHttp client, the nutrition content, the
    // language splash presenter and every BaseActivity.
    this.localeProviderProvider = DoubleCheck.provider(AppSettingsFactory.create(appModule));
    // Created after localeProviderProvider and appConfigRepositoryProvider because the factory
    // keeps the provider references it is given now. The same OkHttpClient reaches the Glide
    // module through injectTaldeZaGlideModule.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpClientConfig, localeProviderProvider, appConfigRepositoryProvider));
    // Gson depends only on httpClientConfig; the memoized instance is shared by the
    // ServiceGenerator and the resource cache.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(httpClientConfig));
    // ServiceGenerator combines the memoized OkHttp client and Gson with the preferences; most API
    // bindings below (points, partner, questionnaire, device APIs and others) are created from
    // this one instance.
    this.serviceGeneratorProvider = DoubleCheck.provider(ApiServiceFactory.create(httpClientConfig, okHttpClientProvider, gsonProvider, appPreferencesProvider));
    // Basic authorization is built once from the preferences and shared by the registration,
    // login, forgot-password, personal-details, resend-code and change-password sources.
    this.basicAuthorizationProvider = DoubleCheck.provider(BasicAuthorizationFactory.create(appPreferencesProvider));
    // AppConfig is built from five memoized dependencies read at its first get(); the lifecycle
    // listener, home cards data source, splash presenter and injectSplashItem all reuse this
    // instance.
    this.appConfigProvider = DoubleCheck.provider(() -> new AppConfig(requestExecutorProvider.get(), serviceGeneratorProvider.get(), basicAuthorizationProvider.get(), appPreferencesProvider.get(), appConfigRepositoryProvider.get()));
    // The lifecycle listener is shared by injectTaldeZaApplication and
    // injectAppNotificationFactory.
    this.taldeZaLifeCycleListenerProvider = DoubleCheck.provider(LifeCycleListenerFactory.create(appModule, eventBusProvider, appConfigProvider, contextProvider, appPreferencesProvider));
    // The user profile store is memoized over the DataStore; several lambdas and injectors cast it
    // to SessionManager, which only works if this instance implements that interface.
    this.userProfileStoreProvider = DoubleCheck.provider(UserProfileStoreFactory.create(appModule, dataStoreProvider, appPreferencesProvider));
    // Secure string store from AppModule alone; it reaches the crash reporter and the splash
    // screen.
    this.secureStringStoreProvider = DoubleCheck.provider(BaseServicesFactory.create(appModule));
    // The crash reporter draws on context, the profile store, the secure string store and
    // preferences; every BaseActivity receives it as its navigation helper, and
    // AnalyticsTrackerImpl wraps it.
    this.crashReporterProvider = DoubleCheck.provider(DeviceAccessFactory.create(appModule, contextProvider, userProfileStoreProvider, secureStringStoreProvider, appPreferencesProvider));
    // Memoized InAppPreferences, passed to the navigator, the home view, the notification router
    // and every BaseActivity and terms screen.
    this.inAppPreferencesProvider = DoubleCheck.provider(ProvidePushNotificationFactory.create(appModule));
    // Terms store over the shared DataStore; it feeds the default terms navigator and the activity
    // navigator.
    this.termsAndConditionsStoreProvider = DoubleCheck.provider(ProvideTermsRepositoryFactory.create(appModule, dataStoreProvider));
    // Not wrapped, but its only consumer is the memoized registration interactor on the second
    // line below, whose factory therefore runs once.
    this.registrationCallProvider = RegistrationCallFactory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    // The lambda creates a QaskEnvironmentConfigurator with no arguments; DoubleCheck shares that
    // one instance among the registration, login, forgot-password, OTP, identification and
    // insurer-code bindings.
    this.qaskEnvironmentConfiguratorProvider = DoubleCheck.provider(() -> new QaskEnvironmentConfigurator());
    this.registrationInteractorProvider = DoubleCheck.provider(RegistrationInteractorFactory.create(appModule, appPreferencesProvider, eventBusProvider, registrationCallProvider, qaskEnvironmentConfiguratorProvider));
    // Login remote source, unwrapped, built from the shared executor, basic authorization and
    // service generator.
    this.loginRemoteSourceProvider = LoginRemoteSourceFactory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    // OnboardingFactory supplies the LoginResponseValidator from the DataStore and app config
    // repository; it is not memoized.
    this.loginResponseValidatorProvider = OnboardingFactory.create(appModule, dataStoreProvider, appConfigRepositoryProvider);
    // DisabledFeatureFlags is memoized over the DataStore, so the dozens of presenters and
    // injectors that read the flags all see the one instance.
    this.disabledFeatureFlagsProvider = DoubleCheck.provider(UserSessionFactory.create(appModule, dataStoreProvider));
    // Cache refresher built from preferences and the feature flags, passed only to the login
    // interactor.
    this.cacheRefresherProvider = ProvideCacheRefresherFactory.create(appModule, appPreferencesProvider, disabledFeatureFlagsProvider);
    // Bearer authorization is memoized over the DataStore; nearly every authenticated loader and
    // repository below takes this one instance.
    this.bearerAuthorizationProvider = DoubleCheck.provider(BearerAuthorizationFactory.create(dataStoreProvider));
    // Not memoized; its eight inputs must all be assigned above because the factory keeps the
    // references it receives here. It is read by loginPresenterProvider and by
    // injectSettingsFragment.
    this.loginInteractorProvider = LoginInteractorFactory.create(loginRemoteSourceProvider, eventBusProvider, loginResponseValidatorProvider, appPreferencesProvider, qaskEnvironmentConfiguratorProvider, cacheRefresherProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    // Memoized MainThreadExecutor from SessionFactory; several lambdas below cast it to
    // Cancellable, which throws ClassCastException at their first get() if the executor does not
    // implement that interface.
    this.mainThreadExecutorProvider = DoubleCheck.provider(SessionFactory.create());
    // Login presenter, unwrapped; the activity navigator on the line after next and the login
    // fragment helper both take it.
    this.loginPresenterProvider = LoginPresenterFactory.create(eventBusProvider, loginInteractorProvider, mainThreadExecutorProvider, appPreferencesProvider, qaskEnvironmentConfiguratorProvider);
    // Wellness landing policy, memoized over the DataStore; the activity navigator and the
    // wellness devices landing view share it.
    this.landingPolicyProvider = DoubleCheck.provider(ProvideWellnessLandingFactory.create(appModule, dataStoreProvider));
    // The navigator draws from ten providers, including the only use of launchModule and the login
    // presenter, so it must come after those bindings. Memoized, so every activity, fragment and
    // card that takes a navigator gets the same object.
    this.activityNavigatorProvider = DoubleCheck.provider(ScreenPresenterFactory.create(launchModule, termsAndConditionsStoreProvider, registrationInteractorProvider, loginPresenterProvider, disabledFeatureFlagsProvider, appPreferencesProvider, eventBusProvider, appConfigRepositoryProvider, landingPolicyProvider, inAppPreferencesProvider));
    // The tracker is memoized too, so every activity and fragment shares one AnalyticsTrackerImpl
    // around the one crash reporter.
    this.analyticsTrackerProvider = DoubleCheck.provider(() -> new AnalyticsTrackerImpl(crashReporterProvider.get()));
    // A plain lambda without DoubleCheck: every get() calls
    // NonSmokersDeclarationFactory.provideNonSmokersDeclaration again, so each screen that reads
    // it receives the result of a fresh call.
    this.nonSmokersDeclarationTextsProvider = () -> NonSmokersDeclarationFactory.provideNonSmokersDeclaration(appModule);
    // File API from AppModule and the service generator; both the file manager and the CMS image
    // loader take it.
    this.fileApiProvider = EligibilityServiceFactory.create(appModule, serviceGeneratorProvider);
    // The lambda builds one ProofFileStorage from the context on first get(); the file manager and
    // the VHC submitter share it.
    this.proofFileStorageProvider = DoubleCheck.provider(() -> new ProofFileStorage(contextProvider.get()));
    // FileManager is memoized and combines eight inputs; the terms interactors, learn-more
    // loaders, feedback, articles, file storage and policy cashback bindings all take this one
    // instance.
    this.fileManagerProvider = DoubleCheck.provider(RewardsServiceFactory.create(appModule, requestExecutorProvider, fileApiProvider, eventBusProvider, bearerAuthorizationProvider, userProfileStoreProvider, proofFileStorageProvider, asyncTaskRunnerProvider));
    // Default terms interactor, read by the default terms contract, the profile terms contract,
    // injectPrivacyTermsItem and injectTermAndConditionsWithoutAgreeButtonBarActivity.
    this.termsAndConditionsInteractorProvider = AcceptedTermsFactory.create(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
    // API used by the login event capturer in the lambda on the next line.
    this.captureLoginEventApiProvider = ProvideCaptureLoginEventApiFactory.create(appModule, serviceGeneratorProvider);
    // Not memoized: each get() creates a new LoginEventCapturer and also calls
    // captureLoginEventApiProvider.get() again, while the executor, profile store and bearer
    // authorization are shared instances.
    this.loginEventCapturerProvider = () -> new LoginEventCapturer(requestExecutorProvider.get(), captureLoginEventApiProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get());
    // Default terms navigator; the default, profile, WithoutButton and VHC terms bindings and the
    // agree-button-less terms screen all reuse it.
    this.termsAndConditionsNavigatorProvider = TermsAcceptanceFactory.create(appModule, termsAndConditionsStoreProvider, eventBusProvider, loginEventCapturerProvider);
    // Default TermsAndConditionsContract; the one-argument injectTermsBaseActivityMembers uses it
    // unless a caller passes its own presenter.
    this.termsAndConditionsContractProvider = TermsAndConditionsViewFactory.create(mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, eventBusProvider);
    this.termsAndConditionsContractWithProfileProvider = TermsFlowFactory.create(appModule, mainThreadExecutorProvider, termsAndConditionsInteractorProvider, termsAndConditionsNavigatorProvider, eventBusProvider, userProfileStoreProvider);
    // Config-based interactor, read only by termsAndConditionsContractTermsPresenterProvider.
    this.termsAndConditionsInteractorTermsAndConditions3Provider = ProvideTermsAndConditionsForConfigFactory.create(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider, userProfileStoreProvider);
    // Process events API; both the process events manager and the active rewards process events
    // interactor take it.
    this.processEventsApiProvider = ProvideProcessEventsApiFactory.create(appModule, serviceGeneratorProvider);
    // Memoized ProcessEventsManager, shared by the SNV submit service, the VHC submitter, the home
    // cards data source, both auto-sync interactors and the terms acceptance bindings.
    this.processEventsManagerProvider = DoubleCheck.provider(ProcessEventsManagerFactory.create(requestExecutorProvider, processEventsApiProvider, userProfileStoreProvider, bearerAuthorizationProvider));
    // Alternate navigator built from the event bus, the process events manager and the feature
    // flags.
    this.termsAndConditionsNavigatorTermsAndConditionsAltProvider = TermsAndConditionsAltFactory.create(eventBusProvider, processEventsManagerProvider, disabledFeatureFlagsProvider);
    // Read only by injectNonSmokersDeclareActivity; it pairs the config-based interactor with the
    // alternate navigator.
    this.termsAndConditionsContractTermsPresenterProvider = TermsPresenterFactory.create(mainThreadExecutorProvider, termsAndConditionsInteractorTermsAndConditions3Provider, termsAndConditionsNavigatorTermsAndConditionsAltProvider, eventBusProvider, disabledFeatureFlagsProvider);
    this.termsAndConditionsInteractorTermsAndConditionsProvider = TermsAndConditionsFactory.create(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
    // The WithoutButton presenter that injectPrivacyStatementActivity receives; it reuses the
    // default navigator.
    this.termsAndConditionsWithoutButtonPresenterProvider = TermsAndConditionsPresenterFactory.create(appModule, mainThreadExecutorProvider, termsAndConditionsInteractorTermsAndConditionsProvider, termsAndConditionsNavigatorProvider, eventBusProvider);
    // Onboarding content from the feature flags, read by injectSnvItem and
    // injectSNVSummaryActivity.
    this.onboardingContentProvider = SnvFactory.create(appModule, disabledFeatureFlagsProvider);
    // SNV points API created through the shared service generator.
    this.pointsApiProvider = ProvidePointsApiFactory.create(appModule, serviceGeneratorProvider);
    // SNV landing repository over the DataStore, shared as an input by the points interactor,
    // landing interactor, partner repository and partner fetcher.
    this.landingRepositoryProvider = SnvLandingFactory.create(appModule, dataStoreProvider);
    // ItemListProvider over the DataStore, reused by the SNV points, partner and history bindings
    // and by the home view.
    this.itemListProviderProvider = BottomBarFactory.create(appModule, dataStoreProvider);
    // The points interactor takes eight inputs, including the landing repository and item list
    // provider assigned just above.
    this.pointsInteractorProvider = LandingFactory.create(appModule, requestExecutorProvider, pointsApiProvider, landingRepositoryProvider, eventBusProvider, userProfileStoreProvider, bearerAuthorizationProvider, itemListProviderProvider);
    // Landing interactor over the points interactor; the health actions, learn-more, confirm,
    // summary and onboarding view bindings all read it.
    this.landingInteractorProvider = LandingInteractorFactory.create(appModule, pointsInteractorProvider, landingRepositoryProvider, itemListProviderProvider);
    this.snvDataStoreProvider = SnvStatusFactory.create(appModule, dataStoreProvider);
    // Onboarding delegate over the SNV data store; the proof capture and proof item detail screens
    // read it as their proof repository.
    this.onboardingDelegateApiProvider = SnvModelFactory.create(appModule, snvDataStoreProvider);
    // SNV landing presenter, injected only by injectSnvLandingItem.
    this.landingPresenterProvider = ProvideSnvLandingPresenterFactory.create(appModule, eventBusProvider, landingInteractorProvider, onboardingDelegateApiProvider);
    this.partnerApiProvider = PartnerServiceFactory.create(appModule, serviceGeneratorProvider);
    // Partner repository with the same eight-input shape as the points interactor, but using the
    // partner API.
    this.partnerRepositoryProvider = PartnerCatalogFactory.create(appModule, requestExecutorProvider, partnerApiProvider, landingRepositoryProvider, eventBusProvider, userProfileStoreProvider, bearerAuthorizationProvider, itemListProviderProvider);
    this.partnerFetcherProvider = PartnersFactory.create(appModule, partnerRepositoryProvider, landingRepositoryProvider);
    // The CMS image loader is memoized; the SNV partners view, health services presenter, vitality
    // status screens and home fragment share it.
    this.cmsImageLoaderProvider = DoubleCheck.provider(PartnerBenefitsFactory.create(appModule, fileApiProvider, appConfigRepositoryProvider, bearerAuthorizationProvider));
    this.partnerViewProvider = SnvPartnersFactory.create(appModule, eventBusProvider, partnerFetcherProvider, cmsImageLoaderProvider);
    // Not memoized; each HealthActionsActivity gets its own HealthActionListPresenterImpl around
    // the landing interactor read at that moment.
    this.healthActionListPresenterProvider = () -> new HealthActionListPresenterImpl(landingInteractorProvider.get());
    this.learnMoreLandingViewProvider = SnvLearnMoreFactory.create(appModule, eventBusProvider, landingInteractorProvider);
    this.learnMoreContractProvider = ProvideSnvLearnMoreInteractorFactory.create(appModule, fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
    this.learnMoreDetailViewProvider = ProvideSnvLearnMoreViewFactory.create(appModule, eventBusProvider, learnMoreContractProvider, mainThreadExecutorProvider);
    this.onboardingViewProvider = SnvPresenterFactory.create(appModule, landingInteractorProvider, onboardingDelegateApiProvider);
    // SNV submit service over the process events manager, file manager and SNV data store; the
    // summary view and the privacy policy binding both take it.
    this.confirmAndSubmitServiceProvider = ProvideSnvSubmitterFactory.create(appModule, processEventsManagerProvider, eventBusProvider, fileManagerProvider, snvDataStoreProvider);
    // Casts the main-thread executor to Cancellable and gathers six dependencies at get() time, so
    // each SNVSummaryActivity injection builds a new OnboardingSummaryPresenter.
    this.onboardingSummaryViewProvider = () -> new OnboardingSummaryPresenter(((Cancellable) mainThreadExecutorProvider.get()), landingInteractorProvider.get(), onboardingDelegateApiProvider.get(), disabledFeatureFlagsProvider.get(), confirmAndSubmitServiceProvider.get(), eventBusProvider.get());
    this.termsAndConditionsInteractorTermsDocumentSecondaryProvider = TermsDocumentSecondaryFactory.create(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
    // Each get() calls TermsStoreFactory.provideTermsStore with the shared event bus and process
    // events manager.
    this.termsAndConditionsNavigatorTermsStoreProvider = () -> TermsStoreFactory.provideTermsStore(eventBusProvider.get(), processEventsManagerProvider.get());
    // Composes three bindings at get() time, the secondary terms interactor, the TermsStore
    // navigator and the SNV submit service; this lambda is not memoized and calls get() on each of
    // them per injection.
    this.confirmAndSubmitViewProvider = () -> ConfirmAndSubmitServiceFactory.proxyConfirmAndSubmitService(appModule, mainThreadExecutorProvider.get(), termsAndConditionsInteractorTermsDocumentSecondaryProvider.get(), termsAndConditionsNavigatorTermsStoreProvider.get(), eventBusProvider.get(), confirmAndSubmitServiceProvider.get());
    // Each get() asks AppModule for a camera and gallery invoker bound to the shared event bus;
    // the SNV proof, feedback and personal details screens use it.
    this.cameraGalleryInvokerProvider = () -> CameraGalleryInvokerFactory.provideCameraGalleryInvoker(appModule, eventBusProvider.get());
    // History detail view over the DataStore; it is passed both to the history repository and
    // interactor and straight to injectSNVHistoryDetailActivity.
    this.sNVHistoryDetailViewProvider = ProvideSNVHistoryDetailViewFactory.create(appModule, dataStoreProvider);
    this.screeningAndVaccinationsProvider = ScreeningAndVaccinationsFactory.create(appModule, serviceGeneratorProvider);
    // Wraps whatever ScreeningAndVaccinations instance screeningAndVaccinationsProvider yields at
    // get() time.
    this.snvDataSourceProvider = () -> new SnvDataSource(screeningAndVaccinationsProvider.get());
    // Builds an SnvMembershipAccess as the history repository from seven values, two of which, the
    // detail view and the SNV data source, are themselves bindings resolved at this get().
    this.screeningAndVaccinationsHistoryRepositoryProvider = () -> new SnvMembershipAccess(bearerAuthorizationProvider.get(), eventBusProvider.get(), requestExecutorProvider.get(), sNVHistoryDetailViewProvider.get(), snvDataSourceProvider.get(), userProfileStoreProvider.get(), itemListProviderProvider.get());
    // The history interactor is also read by homeViewProvider, so the home screen and the SNV
    // history presenter draw on the same binding.
    this.screeningAndVaccinationsHistoryInteractorProvider = ScreeningAndVaccinationsHistoryInteractorFactory.create(appModule, screeningAndVaccinationsHistoryRepositoryProvider, sNVHistoryDetailViewProvider);
    this.sNVHistoryPresenterProvider = ScreeningHistoryFactory.create(appModule, eventBusProvider, screeningAndVaccinationsHistoryInteractorProvider, mainThreadExecutorProvider);
    // Memoized FileStorage over the file manager; the SNV details store, profile photo manager and
    // both splash bindings share it.
    this.fileStorageProvider = DoubleCheck.provider(DocumentFactory.create(appModule, fileManagerProvider));
    this.snvDataStoreSnvDetailsProvider = SnvDetailsFactory.create(appModule, fileStorageProvider, eventBusProvider);
    // Each get() calls ScreeningVaccinationsFactory.provideScreeningVaccinations with the current
    // event bus, SNV details store, DataStore and executor.
    this.sNVHistoryDetailPresenterProvider = () -> ScreeningVaccinationsFactory.provideScreeningVaccinations(appModule, eventBusProvider.get(), snvDataStoreSnvDetailsProvider.get(), dataStoreProvider.get(), mainThreadExecutorProvider.get());
    // Memoized notification router; injectAppNotificationFactory sets it on the notification
    // factory.
    this.inAppNotificationRouterProvider = DoubleCheck.provider(PushNotificationFactory.create(appModule));
    this.learnMoreViewProvider = ProvideLearnMoreViewFactory.create(appModule);
    this.healthInformationApiProvider = HealthPlanFactory.create(appModule, serviceGeneratorProvider);
    // Health attribute repository over the DataStore and context; the my-health, vitality age, VNA
    // and MWB data sources all build on it.
    this.healthAttributeRepositoryProvider = ContextManagerFactory.create(dataStoreProvider, contextProvider);
    // Health information presenter, also reused by the VHC landing and MWB landing bindings.
    this.healthInformationPresenterProvider = HealthInformationPresenterFactory.create(requestExecutorProvider, healthInformationApiProvider, userProfileStoreProvider, eventBusProvider, bearerAuthorizationProvider, healthAttributeRepositoryProvider);
    this.myHealthCardSourceProvider = ViewModelFactory.create(appModule, healthAttributeRepositoryProvider);
    // My-health landing presenter built from the event bus, health information presenter and card
    // source.
    this.myHealthLandingPresenterProvider = ManagerFactory.create(eventBusProvider, healthInformationPresenterProvider, myHealthCardSourceProvider);
    this.pointsServiceProvider = ProvideVhcDetailsFactory.create(appModule, serviceGeneratorProvider);
    // VHC summary texts from the feature flags and profile store; many VHC screens and the measure
    // repository read them.
    this.vhcSummaryTextsProvider = VhcFactory.create(appModule, disabledFeatureFlagsProvider, userProfileStoreProvider);
    // Measure repository over the DataStore, feature flags and summary texts; the VHC bindings and
    // both auto-sync interactors take it.
    this.measureRepositoryProvider = ProvideMeasureRepositoryFactory.create(appModule, dataStoreProvider, disabledFeatureFlagsProvider, vhcSummaryTextsProvider);
    this.potentialPointsFetcherProvider = PotentialPointsFetcherFactory.create(requestExecutorProvider, pointsServiceProvider, userProfileStoreProvider, eventBusProvider, bearerAuthorizationProvider, measureRepositoryProvider);
    this.vitalityAgeApiProvider = HealthDetailFactory.create(appModule, serviceGeneratorProvider);
    this.vitalityAgeStoreProvider = RewardsSummaryFactory.create(appModule, dataStoreProvider, disabledFeatureFlagsProvider);
    // Built by SnvInteractorFactory from eight inputs; the VHC landing contract and the VHC
    // summary presenter take it.
    this.vitalityAgePresenterProvider = SnvInteractorFactory.create(appModule, requestExecutorProvider, userProfileStoreProvider, vitalityAgeApiProvider, bearerAuthorizationProvider, disabledFeatureFlagsProvider, eventBusProvider, vitalityAgeStoreProvider);
    // The VHC landing contract takes nine providers, among them the potential points fetcher, the
    // measure repository and the health information presenter.
    this.vhcLandingContractProvider = VhcLandingFactory.create(appModule, potentialPointsFetcherProvider, measureRepositoryProvider, eventBusProvider, mainThreadExecutorProvider, disabledFeatureFlagsProvider, vitalityAgePresenterProvider, appPreferencesProvider, healthInformationPresenterProvider);
    this.vitalityAgeDataSourceProvider = VitalityAgeFactory.create(vitalityAgeStoreProvider, healthAttributeRepositoryProvider);
    // Vitality age model from the data source and preferences; the VHC landing, vitality age and
    // measurements-confirmed screens read it.
    this.vitalityAgePresenterVitalityAgeModelProvider = VitalityAgeModelFactory.create(vitalityAgeDataSourceProvider, appPreferencesProvider);
    // Memoized: the first get() builds one ProofFileStore around a new DocumentService, and every
    // HealthCarePdfActivity afterwards receives that same store.
    this.proofUploadViewProvider = DoubleCheck.provider(() -> new com.taldeza.va.vhc.ProofFileStore(new com.taldeza.va.vhc.DocumentService(fileManagerProvider.get(), contextProvider.get()), appConfigRepositoryProvider.get(), mainThreadExecutorProvider.get()));
    this.vitalityAgeDataSourceVitalityAgeProfileProvider = VitalityAgeProfileFactory.create(appModule, healthAttributeRepositoryProvider);
    // Memoized, so every MyHealthTipsMoreResultsActivity shares one vitality age profile view.
    this.vitalityAgeProfileViewProvider = DoubleCheck.provider(ProvideVitalityAgeProfileSourceFactory.create(appModule, vitalityAgeDataSourceVitalityAgeProfileProvider));
    this.vitalityAgeProfileDataSourceProvider = ProvideVitalityAgeProfileDataSourceFactory.create(healthAttributeRepositoryProvider);
    this.vitalityAgeScreenViewProvider = VitalityAgeSummaryFactory.create(vitalityAgeProfileDataSourceProvider);
    // Memoized NetworkMonitor over the event bus; the loaders, interactors and learn-more bindings
    // that check connectivity all take this one.
    this.networkMonitorProvider = DoubleCheck.provider(RepositoryFactory.create(appModule, eventBusProvider));
    this.myHealthTipDetailDataSourceProvider = ProvideMyHealthTipDetailDataSourceFactory.create(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    this.myHealthTipDetailViewProvider = TipDetailFactory.create(appModule, mainThreadExecutorProvider, myHealthTipDetailDataSourceProvider);
    // Each get() creates a DefaultCaptureResults with its own reads of the measure repository,
    // summary texts and flags.
    this.defaultCaptureResultsProvider = () -> new DefaultCaptureResults(measureRepositoryProvider.get(), vhcSummaryTextsProvider.get(), disabledFeatureFlagsProvider.get());
    // SortedCaptureResults wraps a new DefaultCaptureResults from the line above, so each capture
    // results injection builds two objects, each with its own measureRepositoryProvider.get().
    this.captureResultsContractProvider = () -> new com.taldeza.va.vhc.captureresults.SortedCaptureResults(measureRepositoryProvider.get(), vhcSummaryTextsProvider.get(), defaultCaptureResultsProvider.get());
    // A new RealmProofItemRepository over the shared DataStore on every get().
    this.proofItemRepositoryProvider = () -> new RealmProofItemRepository(dataStoreProvider.get());
    // Each AddProofControllerImpl gets its own proof item repository, though all of them sit on
    // the one DataStore.
    this.addProofControllerProvider = () -> new AddProofControllerImpl(proofItemRepositoryProvider.get());
    // The submitter asks proofItemRepositoryProvider for its own repository, next to the shared
    // process events manager, file manager and proof file storage.
    this.submitterProvider = () -> new SubmitterImpl(processEventsManagerProvider.get(), measureRepositoryProvider.get(), eventBusProvider.get(), fileManagerProvider.get(), proofItemRepositoryProvider.get(), dataStoreProvider.get(), proofFileStorageProvider.get());
    // This presenter calls proofItemRepositoryProvider.get() directly and again through
    // submitterProvider.get(), so it ends up with two separate RealmProofItemRepository objects
    // over one DataStore. The executor is cast to Cancellable.
    this.vHCSummaryViewProvider = () -> new VHCOrderedResultsPresenter(measureRepositoryProvider.get(), proofItemRepositoryProvider.get(), submitterProvider.get(), disabledFeatureFlagsProvider.get(), eventBusProvider.get(), ((Cancellable) mainThreadExecutorProvider.get()), vhcSummaryTextsProvider.get(), vitalityAgePresenterProvider.get());
    // appConfigRepositoryProvider.get() runs twice, but it is memoized, so the VHC privacy policy
    // and the terms config come from one AppConfigRepository; the TermsAndConditionsConfigImpl is
    // built inline rather than through a provider field.
    this.vHCTermsViewProvider = () -> new HealthCheckPresenter(((Cancellable) mainThreadExecutorProvider.get()), new com.taldeza.va.termsandconditions.TermsAndConditionsConfigImpl(fileManagerProvider.get(), eventBusProvider.get(), appConfigRepositoryProvider.get().getVhcPrivacyPolicy(), appConfigRepositoryProvider.get().getTermsConfig()), termsAndConditionsNavigatorProvider.get(), eventBusProvider.get(), submitterProvider.get());
    // A new DateProvider on every get(), passed only to the health attribute detail presenter.
    this.dateProviderProvider = () -> new DateProvider();
    this.healthAttributeDetailContractProvider = () -> new HealthAttributeDetailPresenter(measureRepositoryProvider.get(), dateProviderProvider.get());
    // Health attributes data source over the health attribute repository, feeding the details
    // contract two lines below.
    this.healthAttributeDataSourceProvider = HealthAttributesFactory.create(appModule, healthAttributeRepositoryProvider);
    this.myHealthContentMapperProvider = VitalityDataFactory.create(appModule);
    this.healthAttributeDetailsContractProvider = HealthAttributesInteractorFactory.create(appModule, healthAttributeDataSourceProvider, myHealthContentMapperProvider);
    this.resourceSourceProvider = ProvideConfigDataSourceFactory.create(appModule);
    // Memoized resource cache combining Gson, the app config repository and the resource source;
    // the nutrition content reads it.
    this.resourceCacheProvider = DoubleCheck.provider(ProvideResourceCacheFactory.create(appModule, gsonProvider, appConfigRepositoryProvider, resourceSourceProvider));
    this.nutritionBaseProvider = ProvideNutritionBaseFactory.create(resourceCacheProvider, localeProviderProvider);
    this.questionnaireApiProvider = ProvideQuestionnaireServiceFactory.create(appModule, serviceGeneratorProvider);
    // Questionnaire service from seven inputs, including the bearer authorization and the resource
    // source.
    this.questionnaireServiceProvider = QuestionnaireServiceFactory.create(appModule, bearerAuthorizationProvider, questionnaireApiProvider, requestExecutorProvider, userProfileStoreProvider, eventBusProvider, resourceSourceProvider);
    this.unitLabelsProvider = ServiceFactory.create(appModule);
    // Question mapper built with the unit labels from the line above; both questionnaire
    // repository bindings take it.
    this.questionMapperProvider = QuestionnaireTypeFactory.create(appModule, unitLabelsProvider);
    this.questionnaireResponseProvider = ContentFactory.create(appModule);
    // Memoized VNA questionnaire repository, so the VNA controller and the VNA completion
    // selection share one repository.
    this.questionnaireRepositoryProvider = DoubleCheck.provider(ProvideVnaQuestionnaireServiceFactory.create(appModule, dataStoreProvider, questionMapperProvider, questionnaireResponseProvider));
    // VNA questionnaire controller over the nutrition content, questionnaire service and memoized
    // repository.
    this.questionnaireControllerProvider = QuestionnaireFactory.create(appModule, nutritionBaseProvider, questionnaireServiceProvider, eventBusProvider, mainThreadExecutorProvider, questionnaireRepositoryProvider);
    // Unwrapped questionnaire repository over the same four inputs as the memoized one, used by
    // the MWB bindings.
    this.questionnaireRepositoryQuestionnaire3Provider = ProvideQuestionnaireBuilderFactory.create(appModule, dataStoreProvider, questionMapperProvider, questionnaireResponseProvider);
    this.questionnaireSelectionProvider = EntityFactory.create(appModule, questionnaireRepositoryQuestionnaire3Provider);
    this.questionnaireSelectionEntityProvider = ProvideEntityFactory.create(appModule, questionnaireRepositoryProvider);
    // MWB learn-more items from the feature flags; several MWB screens read them.
    this.mWBLearnMoreItemsProvider = ProvideMwbContentFactory.create(appModule, disabledFeatureFlagsProvider);
    this.nutritionScoreViewProvider = VnaFactory.create(appModule);
    this.vnaDataSourceProvider = VnaDetailsFactory.create(healthAttributeRepositoryProvider);
    this.vnaDetailsContractProvider = ProvideVnaDetailsViewFactory.create(vnaDataSourceProvider);
    this.mwbDataSourceProvider = MwbDetailsFactory.create(healthAttributeRepositoryProvider);
    // Each get() calls MwbSummaryFactory.provideMwbSummary with a fresh read of the MWB data
    // source binding.
    this.mwbSummaryContractProvider = () -> MwbSummaryFactory.provideMwbSummary(mwbDataSourceProvider.get());
    // A new MwbDetailsPresenter per get(), from the MWB data source and content mapper.
    this.mwbDetailsContractProvider = () -> new MwbDetailsPresenter(mwbDataSourceProvider.get(), myHealthContentMapperProvider.get());
    this.learnMoreLoaderProvider = MwbLearnMoreFactory.create(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    this.learnMoreScreenProvider = LearnMoreFactory.create(appModule, eventBusProvider, learnMoreLoaderProvider, mainThreadExecutorProvider);
    // Each get() calls ProvideMwbVitalityAgeContractFactory.provideMwbDetails with the MWB data
    // source.
    this.mwbVitalityAgeContractProvider = () -> ProvideMwbVitalityAgeContractFactory.provideMwbDetails(mwbDataSourceProvider.get());
    // Mental well-being data source over the vitality age store and health attribute repository;
    // both the contract and the MWB landing take it.
    this.mentalWellBeingDataSourceProvider = MyWellBeingFactory.create(vitalityAgeStoreProvider, healthAttributeRepositoryProvider);
    this.mentalWellBeingContractProvider = MwbFactory.create(mentalWellBeingDataSourceProvider);
    // MWB landing contract from the event bus, health information presenter, data source and
    // preferences.
    this.landingContractProvider = ProvideMwbLandingFactory.create(appModule, eventBusProvider, healthInformationPresenterProvider, mentalWellBeingDataSourceProvider, appPreferencesProvider);
    // MWB content controller built over the unwrapped Questionnaire3 repository, not the memoized
    // VNA one.
    this.questionnaireControllerQuestionnaire2Provider = ProvideMwbLandingContentFactory.create(appModule, mWBLearnMoreItemsProvider, questionnaireServiceProvider, eventBusProvider, mainThreadExecutorProvider, questionnaireRepositoryQuestionnaire3Provider);
    this.articleRepositoryProvider = ProvideArticleRepositoryFactory.create(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    this.articleViewProvider = ProvideArticleViewFactory.create(appModule, mainThreadExecutorProvider, articleRepositoryProvider);
    // Feedback store over the DataStore; the feedback events, submitter and attachments bindings
    // all read it.
    this.feedbackStoreProvider = FeedbackServiceFactory.create(appModule, dataStoreProvider);
    this.feedbackEventsProvider = FeedbackFactory.create(appModule, fileManagerProvider, eventBusProvider, feedbackStoreProvider);
    // Feedback submitter takes seven inputs, including the feedback events binding from the line
    // above.
    this.feedbackSubmitterProvider = FeedbackSummaryFactory.create(appModule, fileManagerProvider, eventBusProvider, appConfigRepositoryProvider, feedbackEventsProvider, feedbackStoreProvider, userProfileStoreProvider);
    this.photoCallbackProvider = PhotoHandlerFactory.create(appModule);
    // Feedback presenter, set on the feedback fragment.
    this.feedbackPresenterProvider = ProvideFeedbackViewModelFactory.create(appModule, feedbackSubmitterProvider, eventBusProvider, mainThreadExecutorProvider, userProfileStoreProvider, photoCallbackProvider);
    this.feedbackAttachmentsProvider = FeedbackMapperFactory.create(appModule, feedbackStoreProvider);
    this.attachmentsPresenterProvider = FeedbackPresenterFactory.create(appModule, feedbackAttachmentsProvider);
    // Profile photo manager over the memoized file storage; the photo presenter, personal details
    // view, membership pass and home screen read it.
    this.profilePhotoManagerProvider = ProfileFactory.create(appModule, fileStorageProvider, eventBusProvider, photoCallbackProvider);
    // The cast requires the memoized profile store to implement SessionManager, or the first get()
    // throws ClassCastException; a new ProfilePhotoPresenter is created per get().
    this.profilePhotoContractProvider = () -> new ProfilePhotoPresenter(profilePhotoManagerProvider.get(), ((SessionManager) userProfileStoreProvider.get()));
    // Each get() wraps a new ProfilePhotoPresenter from the line above in a new
    // ProfileImagePresenter.
    this.personalDetailsContractProvider = () -> new ProfileImagePresenter(profilePhotoContractProvider.get(), eventBusProvider.get());
    this.personalDetailsRepositoryProvider = PersonalDetailsRepositoryFactory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    this.profilePhotoUploaderProvider = ProvideProfilePhotoUploaderFactory.create(appModule, fileManagerProvider, eventBusProvider, appPreferencesProvider);
    // Personal details interactor from seven inputs; the personal details view and the email edit
    // contract take it.
    this.personalDetailsInteractorProvider = PersonalDetailsInteractorFactory.create(appModule, personalDetailsRepositoryProvider, eventBusProvider, userProfileStoreProvider, profilePhotoUploaderProvider, bearerAuthorizationProvider, appPreferencesProvider);
    this.personalDetailsViewProvider = ProvidePersonalDetailsPresenterFactory.create(appModule, eventBusProvider, profilePhotoManagerProvider, userProfileStoreProvider, personalDetailsInteractorProvider, appConfigRepositoryProvider, mainThreadExecutorProvider);
    // Each get() calls AppModule's provideProfile path with the current event bus, profile store,
    // a personal details interactor and the preferences.
    this.emailEditContractProvider = () -> ProvideEmailEditContractFactory.provideProfile(appModule, eventBusProvider.get(), userProfileStoreProvider.get(), personalDetailsInteractorProvider.get(), appPreferencesProvider.get());
    this.forgotPasswordServiceProvider = ForgotPasswordServiceFactory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    // Forgot-password requester over the service, event bus and environment configurator; the
    // presenter on the next line wraps it.
    this.forgotPasswordRequesterProvider = ForgotPasswordRequester_Factory.create(forgotPasswordServiceProvider, eventBusProvider, qaskEnvironmentConfiguratorProvider);
    this.forgotPasswordPresenterProvider = ForgotPasswordFactory.create(forgotPasswordRequesterProvider, eventBusProvider, appPreferencesProvider);
    this.helpRemoteDataSourceProvider = HelpFactory.create(appModule, requestExecutorProvider, serviceGeneratorProvider, bearerAuthorizationProvider);
    this.helpDataSourceProvider = ProvideHelpDataSourceFactory.create(appModule, dataStoreProvider);
    // Each get() calls HelpInteractorFactory.provideHelpInteractor with the remote source, event
    // bus, network monitor and help data source.
    this.helpInteractorProvider = () -> HelpInteractorFactory.provideHelpInteractor(appModule, helpRemoteDataSourceProvider.get(), eventBusProvider.get(), networkMonitorProvider.get(), helpDataSourceProvider.get());
    this.helpSearchServiceProvider = SearchFactory.create(appModule, eventBusProvider, helpRemoteDataSourceProvider, userProfileStoreProvider, mainThreadExecutorProvider, helpDataSourceProvider);
    // Each get() builds a help presenter from a fresh help interactor and search service, so
    // HelpActivity and HelpBaseFragment each receive their own.
    this.helpContractProvider = () -> HelpPresenterFactory.provideHelpPresenter(appModule, helpInteractorProvider.get(), helpSearchServiceProvider.get(), eventBusProvider.get(), helpDataSourceProvider.get(), mainThreadExecutorProvider.get());
    this.partyServiceProvider = ProvidePartyServiceFactory.create(appModule, serviceGeneratorProvider);
    // Uses the registration package's RegistrationInteractorFactory, not the one of this package
    // used for registrationInteractorProvider, and yields a RegistrationRepository.
    this.registrationRepositoryProvider = com.taldeza.va.registration.RegistrationInteractorFactory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider, userProfileStoreProvider, bearerAuthorizationProvider, partyServiceProvider, eventBusProvider);
    this.permissionInteractorProvider = ProvidePermissionInteractorFactory.create(appModule, eventBusProvider, networkMonitorProvider, registrationRepositoryProvider);
    // Permission presenter over the permission interactor and executor, injected by
    // injectPermissionActivity.
    this.permissionPresenterProvider = PermissionFactory.create(appModule, eventBusProvider, permissionInteractorProvider, mainThreadExecutorProvider);
    this.productFeaturePointsApiProvider = ProvideProductFeaturePointsApiFactory.create(appModule, serviceGeneratorProvider);
    // Product feature points fetcher, the only binding here that takes contextProvider next to the
    // usual executor and authorization.
    this.productFeaturePointsFetcherProvider = HomeInteractorFactory.create(appModule, requestExecutorProvider, productFeaturePointsApiProvider, userProfileStoreProvider, bearerAuthorizationProvider, contextProvider);
    // Vitality status store over the DataStore and profile store; the home, membership pass, gym
    // partner and status bindings read it.
    this.vitalityStatusStoreProvider = VitalityStatusRepositoryFactory.create(appModule, dataStoreProvider, userProfileStoreProvider);
    this.earningPointsSourceProvider = VitalityStatusDataFactory.create(appModule, dataStoreProvider);
    // Vitality status landing model from the fetcher, event bus, status store and earning points
    // source.
    this.vitalityStatusLandingModelProvider = VitalityStatusLandingFactory.create(appModule, productFeaturePointsFetcherProvider, eventBusProvider, vitalityStatusStoreProvider, earningPointsSourceProvider);
    this.vitalityStatusLandingContractProvider = ProvideVitalityLandingPresenterFactory.create(appModule, vitalityStatusLandingModelProvider, eventBusProvider);
    this.statusTextProviderProvider = ProvideStatusTextProviderFactory.create(appModule);
    this.vitalityStatusContractProvider = ProvideVitalityStatusViewFactory.create(appModule, vitalityStatusStoreProvider);
    this.vitalityStatusLevelDetailContractProvider = VitalityDetailFactory.create(appModule, vitalityStatusStoreProvider);
    this.categoryTitleProviderProvider = EventsFeedServiceFactory.create(appModule);
    // Memoized EventsFeedRepository; the items provider, the feed presenter and the feed source
    // bindings all draw on this one instance.
    this.eventsFeedRepositoryProvider = DoubleCheck.provider(() -> new EventsFeedRepository(dataStoreProvider.get(), categoryTitleProviderProvider.get()));
    // AsEventsFeedItemsProviderFactory returns the memoized repository itself cast to
    // EventsFeedItemsProvider, so injectEventsFeedItem receives the same instance every other
    // get() on the repository binding returns; a repository not implementing that interface throws
    // ClassCastException there.
    this.eventsFeedItemsProviderProvider = AsEventsFeedItemsProviderFactory.create(appModule, eventsFeedRepositoryProvider);
    // A new PmFilterIconMapper per get(), set on both events feed fragments.
    this.pmFilterIconMapperProvider = () -> new PmFilterIconMapper();
    // Memoized events feed loader from the executor and service generator.
    this.eventsFeedLoaderProvider = DoubleCheck.provider(EventsFeedFactory.create(appModule, requestExecutorProvider, serviceGeneratorProvider));
    // Memoized feed presenter; the feed view and the presentation2 source share it.
    this.eventsFeedPresenterProvider = DoubleCheck.provider(ProvideEventsFeedTransformerFactory.create(appModule, eventsFeedRepositoryProvider, eventsFeedLoaderProvider, eventBusProvider, userProfileStoreProvider, bearerAuthorizationProvider));
    // Memoized feed view; the subscriber binding and injectEventsFeedItem share it.
    this.eventsFeedViewProvider = DoubleCheck.provider(EventsFeedModelFactory.create(appModule, mainThreadExecutorProvider, eventsFeedPresenterProvider, eventBusProvider, categoryTitleProviderProvider, userProfileStoreProvider));
    this.eventsFeedSourceEventsFeedSubscriberProvider = EventsFeedSubscriberFactory.create(appModule, eventsFeedViewProvider);
    // Feed source built from the repository, the subscriber and the memoized presenter;
    // injectEventsFeedDetailItem uses it as the tracker.
    this.eventsFeedSourceProvider = ProvideEventsSubscriberFactory.create(appModule, eventsFeedRepositoryProvider, eventsFeedSourceEventsFeedSubscriberProvider, eventsFeedPresenterProvider);
    // Each get() calls VitalityStatusFactory.provideVitalityStatus with appModule only.
    this.onboardingStatusTextProvider = () -> VitalityStatusFactory.provideVitalityStatus(appModule);
    this.earningPointsPresenterContractProvider = EarningPointsFactory.create(appModule, earningPointsSourceProvider, statusTextProviderProvider);
    this.pointsPresenterProvider = EarningPointsPresenterFactory.create(appModule, earningPointsSourceProvider);
    // Points formatter from appModule alone; the earning points, history details, wellness points
    // and active rewards landing bindings read it.
    this.pointsFormatterProvider = WellnessPointsMonitorFactory.create(appModule);
    this.goalProgressApiProvider = LandingPresenterFactory.create(appModule, serviceGeneratorProvider);
    // Goal progress fetcher; the goal history presenter and the active rewards landing presenter
    // take it.
    this.goalProgressFetcherProvider = ActiveRewardsPresenterFactory.create(appModule, requestExecutorProvider, userProfileStoreProvider, goalProgressApiProvider, bearerAuthorizationProvider);
    this.goalProgressHandlerProvider = ActiveRewardsHistoryFactory.create(appModule, dataStoreProvider);
    this.goalHistoryPresenterProvider = HistoryPresenterFactory.create(appModule, goalProgressFetcherProvider, eventBusProvider, networkMonitorProvider, goalProgressHandlerProvider);
    this.goalProgressRepositoryProvider = ActiveRewardsLandingStateFactory.create(appModule, dataStoreProvider);
    // Each get() calls HistoryInteractorFactory.provideHistoryInteractor with the goal history
    // presenter, event bus, executor and goal progress repository.
    this.goalHistoryViewProvider = () -> HistoryInteractorFactory.provideHistoryInteractor(appModule, goalHistoryPresenterProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get(), goalProgressRepositoryProvider.get());
    // Each get() calls DetailedHistoryFactory.provideHistoryDetailsPresenter with appModule only.
    this.historyDetailsPresenterProvider = () -> DetailedHistoryFactory.provideHistoryDetailsPresenter(appModule);
    // HomeScreenVersionPreference from the preferences; the home cards, home fragment and
    // navigation activity read it.
    this.homeScreenVersionPreferenceProvider = AttachmentsProviderFactory.create(appPreferencesProvider);
    // Card repository over the DataStore, not memoized; most home card contracts below read their
    // own copy at get() time.
    this.cardRepositoryProvider = ProvideCardRepositoryFactory.create(appModule, dataStoreProvider);
    this.cardSourceProvider = HomeCardItemFactory.create(appModule, cardRepositoryProvider);
    this.homeCardDataSourceProvider = HealthAttributeFactory.create(appModule, dataStoreProvider);
    this.homeCardSectionProvider = ProvideHomeCardSectionFactory.create(appModule, cardRepositoryProvider);
    // Each get() calls HomeCardModelFactory.provideHomeCardObserver with a fresh card repository
    // read.
    this.homeCardObserverProvider = () -> HomeCardModelFactory.provideHomeCardObserver(appModule, cardRepositoryProvider.get());
    this.activeRewardsServiceProvider = ProvideActiveRewardsServiceFactory.create(appModule, serviceGeneratorProvider);
    // Active rewards activator over the executor, profile store, service and bearer authorization.
    this.activeRewardsActivatorProvider = ActiveRewardsActivatorFactory.create(requestExecutorProvider, userProfileStoreProvider, activeRewardsServiceProvider, bearerAuthorizationProvider);
    this.deviceApiProvider = WellnessDevicesLandingFactory.create(appModule, serviceGeneratorProvider);
    this.deviceListLoaderProvider = DeviceListLoaderFactory.create(requestExecutorProvider, userProfileStoreProvider, deviceApiProvider, bearerAuthorizationProvider);
    this.potentialPointsApiProvider = PointsMonitorServiceFactory.create(appModule, serviceGeneratorProvider);
    this.potentialPointsLoaderProvider = ProvidePotentialPointsLoaderFactory.create(appModule, requestExecutorProvider, userProfileStoreProvider, potentialPointsApiProvider, bearerAuthorizationProvider);
    // The wellness devices landing view takes nine providers; the active rewards activation
    // contract, wellness landing repository and cashback tracking screen all use it.
    this.wellnessDevicesLandingViewProvider = ProvideLandingFactory.create(appModule, deviceListLoaderProvider, potentialPointsLoaderProvider, fileManagerProvider, eventBusProvider, networkMonitorProvider, landingPolicyProvider, appConfigRepositoryProvider, appPreferencesProvider);
    this.activeRewardsActivationContractProvider = ActiveRewardsFactory.create(eventBusProvider, activeRewardsActivatorProvider, wellnessDevicesLandingViewProvider);
    // Assigned to the raw field; built from the event bus, activation contract, executor and
    // feature flags.
    this.activationPresenterProvider = OnboardingPresenterFactory.create(eventBusProvider, activeRewardsActivationContractProvider, mainThreadExecutorProvider, disabledFeatureFlagsProvider);
    this.membershipPassApiProvider = MembershipPassModelFactory.create(appModule, serviceGeneratorProvider);
    this.membershipPassLoaderProvider = MembershipPassFactory.create(appModule, requestExecutorProvider, userProfileStoreProvider, membershipPassApiProvider, bearerAuthorizationProvider);
    this.passRepositoryProvider = ProvideMembershipPassRepositoryFactory.create(appModule, dataStoreProvider);
    // Each get() calls MembershipPassInteractorFactory.provideMembershipPassInteractor with the
    // loader, event bus, network monitor and pass repository.
    this.membershipPassInteractorProvider = () -> MembershipPassInteractorFactory.provideMembershipPassInteractor(appModule, membershipPassLoaderProvider.get(), eventBusProvider.get(), networkMonitorProvider.get(), passRepositoryProvider.get());
    // Each get() gathers nine values, including a new membership pass interactor from the lambda
    // above.
    this.membershipPassViewProvider = () -> MembershipPassPresenterFactory.provideMembershipPassPresenter(appModule, membershipPassInteractorProvider.get(), eventBusProvider.get(), profilePhotoManagerProvider.get(), userProfileStoreProvider.get(), vitalityStatusStoreProvider.get(), cardRepositoryProvider.get(), passRepositoryProvider.get(), mainThreadExecutorProvider.get());
    // Each get() asks RegistrationListFactory for a registration list built from the memoized
    // registration interactor.
    this.listProvider = () -> RegistrationListFactory.provideRegistrationList(appModule, registrationInteractorProvider.get());
    // Registration presenter over the event bus, memoized interactor and executor.
    this.registrationPresenterProvider = InteractorFactory.create(eventBusProvider, registrationInteractorProvider, mainThreadExecutorProvider);
    this.createLoginDetailsInteractorProvider = CreateLoginDetailsFactory.create(appModule, appPreferencesProvider, eventBusProvider, networkMonitorProvider, registrationRepositoryProvider, qaskEnvironmentConfiguratorProvider);
    this.createLoginDetailsPresenterProvider = ProvideRegistrationCreateLoginPresenterFactory.create(appModule, eventBusProvider, createLoginDetailsInteractorProvider, mainThreadExecutorProvider);
    // OTP navigator from the registration repository, event bus, network monitor, preferences and
    // configurator; the identification presenter wraps it.
    this.otpNavigatorProvider = IdentificationFactory.create(appModule, registrationRepositoryProvider, eventBusProvider, networkMonitorProvider, appPreferencesProvider, qaskEnvironmentConfiguratorProvider);
    this.identificationPresenterProvider = IdentificationModelFactory.create(appModule, eventBusProvider, mainThreadExecutorProvider, otpNavigatorProvider, appPreferencesProvider, qaskEnvironmentConfiguratorProvider);
    // OTP service with the same five inputs as the identification navigator above.
    this.otpServiceProvider = OtpFactory.create(appModule, registrationRepositoryProvider, eventBusProvider, networkMonitorProvider, appPreferencesProvider, qaskEnvironmentConfiguratorProvider);
    // Each get() creates a new OtpPresenterImpl from the shared event bus, executor, configurator
    // and preferences and a fresh OTP service read.
    this.otpPresenterProvider = () -> new OtpPresenterImpl(eventBusProvider.get(), mainThreadExecutorProvider.get(), otpServiceProvider.get(), appPreferencesProvider.get(), qaskEnvironmentConfiguratorProvider.get());
    // A new FieldValidationPresenterImpl with no arguments on every get().
    this.fieldValidationPresenterProvider = () -> new FieldValidationPresenterImpl();
    // OtpServiceFactory yields the DateEntryPresenter here, from the profile store;
    // injectLoginRestrictionScreen uses it.
    this.dateEntryPresenterProvider = OtpServiceFactory.create(appModule, userProfileStoreProvider);
    // A new PointsMonitorIconMapper per get(); both points fragments take one.
    this.pointsMonitorIconMapperProvider = () -> new PointsMonitorIconMapper();
    // A new InsurerConfiguration over the shared DataStore per get().
    this.insurerConfigurationProvider = () -> new InsurerConfiguration(dataStoreProvider.get());
    this.pointsTitleProviderProvider = ProvidePointsTitleProviderFactory.create(appModule);
    // PointsRecordRepository binding; the writable view, the history control, the read-only lookup
    // and injectPointsItem each call get() on it separately.
    this.pointsRecordRepositoryProvider = PointsMonitorModelFactory.create(dataStoreProvider, pointsTitleProviderProvider);
    // AsPointsMonitorWritableFactory hands out the repository itself cast to
    // PointsEntryListProvider, so the repository type must also implement that interface or the
    // get() throws ClassCastException.
    this.pointsEntryListProviderProvider = AsPointsMonitorWritableFactory.create(pointsRecordRepositoryProvider);
    this.pointsHistoryApiProvider = ProvidePointsHistoryApiFactory.create(appModule, serviceGeneratorProvider);
    this.pointsHistoryLoaderProvider = PointsHistoryLoaderFactory.create(requestExecutorProvider, pointsHistoryApiProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    // Points history control from the record repository, history loader and event bus.
    this.pointsHistoryControlProvider = PointsFactory.create(pointsRecordRepositoryProvider, pointsHistoryLoaderProvider, eventBusProvider);
    // Points monitor contract over the history control, title provider and preferences, injected
    // as the points tab presenter.
    this.pointsMonitorContractProvider = PointsMonitorWidgetFactory.create(mainThreadExecutorProvider, pointsHistoryControlProvider, eventBusProvider, pointsTitleProviderProvider, appPreferencesProvider);
    // AsPointsMonitorReadOnlyFactory casts the repository to PointsEntryLookup the same way, for
    // the points detail screen.
    this.pointsEntryLookupProvider = AsPointsMonitorReadOnlyFactory.create(pointsRecordRepositoryProvider);
    // Each get() calls HomeWidgetFactory.provideActivationBarcodeCardContract with a fresh card
    // repository read.
    this.activationBarcodeCardContractProvider = () -> HomeWidgetFactory.provideActivationBarcodeCardContract(appModule, cardRepositoryProvider.get());
    // Memoized ratings prompt state over the DataStore and preferences; the home view and home
    // fragment share it.
    this.ratingsPromptStateProvider = DoubleCheck.provider(GoalsFactory.create(appModule, dataStoreProvider, appPreferencesProvider));
    this.homeStatusApiProvider = HomeCardFactory.create(appModule, serviceGeneratorProvider);
    // A new HomeStatusLoader per get(), from the shared executor and authorization and a fresh
    // home status API read.
    this.homeStatusLoaderProvider = () -> new HomeStatusLoader(requestExecutorProvider.get(), homeStatusApiProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get());
    // A new HomeCardUseCase with no arguments per get().
    this.homeCardUseCaseProvider = () -> new HomeCardUseCase();
    this.rewardContextProvider = RewardsUseCaseFactory.create(appModule, dataStoreProvider);
    // Gathers ten dependencies at get() time; AppConfig and the process events manager are
    // memoized, while the home status loader and use case are new objects on each call.
    this.homeCardsDataSourceProvider = () -> HomeStatusFactory.provideHomeStatus(appModule, eventBusProvider.get(), homeStatusLoaderProvider.get(), homeCardUseCaseProvider.get(), networkMonitorProvider.get(), cardRepositoryProvider.get(), vitalityStatusStoreProvider.get(), rewardContextProvider.get(), appConfigProvider.get(), processEventsManagerProvider.get());
    // Gathers eleven values, among them a fresh home cards data source from the line above and the
    // memoized ratings prompt state.
    this.homeViewProvider = () -> HomeViewModelFactory.provideHomeViewModel(appModule, homeCardsDataSourceProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get(), vitalityStatusStoreProvider.get(), screeningAndVaccinationsHistoryInteractorProvider.get(), itemListProviderProvider.get(), homeScreenVersionPreferenceProvider.get(), appPreferencesProvider.get(), inAppPreferencesProvider.get(), ratingsPromptStateProvider.get());
    // Memoized ratings prompt singleton from appModule, set on the home fragment.
    this.ratingsPromptSingletonProvider = DoubleCheck.provider(RatingsPromptFactory.create(appModule));
    // The cast requires the Context binding to be the TaldeZaApplication, or the first get()
    // throws ClassCastException; DoubleCheck then keeps one SamsungHealthDataProvider for the
    // connection handler, both auto-sync interactors and the wellness landing screen.
    this.samsungHealthDataProviderProvider = DoubleCheck.provider(() -> new SamsungHealthDataProvider(((TaldeZaApplication) contextProvider.get())));
    // Constructed directly instead of through a static create(); it receives the preferences and
    // the memoized Samsung Health provider.
    this.sHealthConnectionHandlerProvider = new SHealthConnectionHandlerFactory(appPreferencesProvider, samsungHealthDataProviderProvider);
    this.wellnessDeviceApiProvider = LinkingFactory.create(appModule, serviceGeneratorProvider);
    // Wellness device repository for the auto-sync interactors, over the linking API and the usual
    // executor and authorization.
    this.wellnessDeviceRepositoryProvider = WellnessDeviceLinkingFactory.create(appModule, requestExecutorProvider, userProfileStoreProvider, wellnessDeviceApiProvider, bearerAuthorizationProvider);
    this.requestSenderProvider = ProvideRequestSenderFactory.create(appModule);
    this.linkingRepositoryProvider = DeviceLinkingFactory.create(appModule, dataStoreProvider);
    // A new RealmDeviceRepository over the shared DataStore on each get().
    this.deviceRepositoryProvider = () -> new RealmDeviceRepository(dataStoreProvider.get());
    // Memoized GoogleFitService from appModule; the auto-sync interactors and the wellness landing
    // screen share it.
    this.googleFitServiceProvider = DoubleCheck.provider(GoogleFitDaoFactory.create(appModule));
    // Takes the same eleven inputs, in the same order, as the Google Fit interactor two lines
    // below, but through a different factory.
    this.autoSyncSHealthInteractorProvider = ProviderFactory.create(appModule, eventBusProvider, networkMonitorProvider, wellnessDeviceRepositoryProvider, requestSenderProvider, linkingRepositoryProvider, samsungHealthDataProviderProvider, deviceRepositoryProvider, processEventsManagerProvider, measureRepositoryProvider, googleFitServiceProvider);
    // Each get() creates a new AutoSyncSHealthPresenter around the connection handler, a fresh
    // auto-sync interactor and the preferences; the home fragment and splash screen each get one.
    this.autoSyncSHealthPresenterProvider = () -> new AutoSyncSHealthPresenter(eventBusProvider.get(), sHealthConnectionHandlerProvider.get(), autoSyncSHealthInteractorProvider.get(), appPreferencesProvider.get());
    this.autoSyncGoogleFitInteractorProvider = ProvideAutoSyncGoogleFitInteractorFactory.create(appModule, eventBusProvider, networkMonitorProvider, wellnessDeviceRepositoryProvider, requestSenderProvider, linkingRepositoryProvider, samsungHealthDataProviderProvider, deviceRepositoryProvider, processEventsManagerProvider, measureRepositoryProvider, googleFitServiceProvider);
    // LoginRestrictionViewModelFactory supplies the AutoSyncGoogleFitHandler binding from the
    // event bus, interactor and preferences.
    this.autoSyncGoogleFitHandlerProvider = LoginRestrictionViewModelFactory.create(eventBusProvider, autoSyncGoogleFitInteractorProvider, appPreferencesProvider);
    // MediaProviderFactory supplies the RemoteConfigManager from the preferences; the navigation
    // activity receives it as its rewards provider.
    this.remoteConfigManagerProvider = MediaProviderFactory.create(appPreferencesProvider);
    this.searchResultsPresenterProvider = SearchRepositoryFactory.create(appModule);
    // Each get() calls ProvideStatusMarkerFactory.provideHomeViewModel with a fresh card
    // repository read.
    this.statusMarkerProvider = () -> ProvideStatusMarkerFactory.provideHomeViewModel(appModule, cardRepositoryProvider.get());
    // Each get() calls HomeOverviewFactory.provideHomeOverview with a fresh card repository read.
    this.wellnessDevicesCardContractProvider = () -> HomeOverviewFactory.provideHomeOverview(appModule, cardRepositoryProvider.get());
    this.wellnessDevicesInfoInteractorProvider = InformativeDevicesFactory.create(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    // Each get() calls InformativeFactory.provide with the executor and a fresh info interactor
    // read.
    this.wellnessDevicesInfoViewProvider = () -> InformativeFactory.provide(appModule, mainThreadExecutorProvider.get(), wellnessDevicesInfoInteractorProvider.get());
    // Wellness landing repository over the landing view, event bus and executor, injected as the
    // devices presenter.
    this.wellnessDevicesLandingRepositoryProvider = WellnessLandingFactory.create(appModule, wellnessDevicesLandingViewProvider, eventBusProvider, mainThreadExecutorProvider);
    this.pointsItemSourceProvider = PointsMonitorFactory.create(appModule, eventBusProvider, networkMonitorProvider, linkingRepositoryProvider);
    // Each get() calls ProvideWellnessPointsMonitorFactory.provideWellnessPointsMonitor with the
    // points item source, event bus, executor and formatter.
    this.pointsMonitorPresenterProvider = () -> ProvideWellnessPointsMonitorFactory.provideWellnessPointsMonitor(appModule, pointsItemSourceProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get(), pointsFormatterProvider.get());
    // Each get() calls the static WebLinkingServiceFactory.provideWebLinkingService with no
    // arguments.
    this.webViewContractProvider = () -> WebLinkingServiceFactory.provideWebLinkingService();
    // Each get() calls DeviceCashbackFactory.provideDeviceCashback with a fresh card repository
    // read.
    this.deviceCashbackCardModelProvider = () -> DeviceCashbackFactory.provideDeviceCashback(appModule, cardRepositoryProvider.get());
    this.benefitGoalsApiProvider = ProvideKnowledgeServiceFactory.create(appModule, serviceGeneratorProvider);
    // Benefit goals presenter; the cashback earned and previous cashback screens take it.
    this.benefitGoalsPresenterProvider = ProvideKnowledgeInteractorFactory.create(appModule, requestExecutorProvider, benefitGoalsApiProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    // Goal repository over the DataStore, read by most device cashback screens.
    this.goalRepositoryProvider = ProvideGoalRepositoryFactory.create(appModule, dataStoreProvider);
    // A new SplashPresenterImpl per get() over the memoized AppConfig, app config repository, file
    // storage and event bus.
    this.splashPresenterProvider = () -> new SplashPresenterImpl(appConfigProvider.get(), appConfigRepositoryProvider.get(), fileStorageProvider.get(), eventBusProvider.get());
    // Constructed directly with nine providers; because splashPresenterProvider is a plain lambda,
    // each splash presenter the factory asks for is a new SplashPresenterImpl.
    this.languageSplashScreenPresenterProvider = new SplashScreenPresenterFactory(fileStorageProvider, eventBusProvider, mainThreadExecutorProvider, appConfigRepositoryProvider, splashPresenterProvider, userProfileStoreProvider, fileManagerProvider, appPreferencesProvider, localeProviderProvider);
    // Constructed directly with appModule and the card repository binding.
    this.screeningAndVaccinationCardContractProvider = new HomeNavigationFactory(appModule, cardRepositoryProvider);
    // Each get() calls HomeDetailsFactory.provideHomeDetails with a fresh card repository read.
    this.cardMarkerProvider = () -> HomeDetailsFactory.provideHomeDetails(appModule, cardRepositoryProvider.get());
    // Each get() calls HomeBuilderFactory.proxyHomeBuilder with a fresh card repository read.
    this.vitalityHealthCheckCardContractProvider = () -> HomeBuilderFactory.proxyHomeBuilder(appModule, cardRepositoryProvider.get());
    // A new VitalityHealthReviewCardRepository per get().
    this.vitalityHealthReviewCardContractProvider = () -> new VitalityHealthReviewCardRepository(cardRepositoryProvider.get());
    this.ofeCardSourceProvider = HomeCashbackFactory.create(appModule, cardRepositoryProvider);
    // Each get() calls AppModule's VNA card contract factory with a fresh card repository read;
    // the VNA card and VNA onboarding both use it.
    this.vitalityNutritionAssessmentCardContractProvider = () -> ProvideVitalityNutritionAssessmentCardContractFactory.provideVitalityNutritionAssessmentCardContract(appModule, cardRepositoryProvider.get());
    // Benefit repository over the DataStore; the cashback purchase presenter and purchase detail
    // screen take it.
    this.benefitRepositoryProvider = ActivityRiskFactory.create(appModule, dataStoreProvider);
    this.activationBarcodeRepositoryProvider = ActivationBarcodeRepositoryFactory.create(requestExecutorProvider, bearerAuthorizationProvider, serviceGeneratorProvider, userProfileStoreProvider);
    // Each get() builds a FileSaver from appModule and the context.
    this.fileSaverProvider = () -> ActivationBarcodeFactory.provideActivationBarcode(appModule, contextProvider.get());
    // Each get() builds a download listener around the executor and a fresh FileSaver.
    this.barcodeDownloadListenerProvider = () -> ProvideBarcodeDownloadListenerFactory.provideActivationBarcode(appModule, mainThreadExecutorProvider.get(), fileSaverProvider.get());
    // Each get() builds the PDF barcode interactor from the event bus, barcode repository and a
    // fresh download listener, so one injection creates a FileSaver, listener and interactor
    // chain.
    this.pDFActivationBarcodeInteractorProvider = () -> PdfActivationBarcodeFactory.provideActivationBarcode(appModule, eventBusProvider.get(), activationBarcodeRepositoryProvider.get(), barcodeDownloadListenerProvider.get());
    // Constructed directly with the interactor lambda and four other providers, for the PDF
    // barcode screen.
    this.activationBarcodeViewProvider = new ProvideActivationBarcodeViewFactory(appModule, eventBusProvider, pDFActivationBarcodeInteractorProvider, mainThreadExecutorProvider, appConfigRepositoryProvider);
    this.gymPartnerApiProvider = GymPartnerServiceFactory.create(appModule, serviceGeneratorProvider);
    // Gym partner reward service from eight inputs, including the home card data source and
    // section.
    this.rewardServiceProvider = GymPartnerOtpFactory.create(appModule, requestExecutorProvider, gymPartnerApiProvider, homeCardDataSourceProvider, homeCardSectionProvider, userProfileStoreProvider, bearerAuthorizationProvider, vitalityStatusStoreProvider);
    this.otpPresenterOtp2Provider = ProvideOtpPresenterFactory.create(appModule, rewardServiceProvider, eventBusProvider, networkMonitorProvider, homeCardDataSourceProvider);
    this.otpContractProvider = OtpSessionFactory.create(appModule, eventBusProvider, mainThreadExecutorProvider, otpPresenterOtp2Provider);
    // Constructed directly with the gym partner reward service and home card data source.
    this.voucherDataSourceProvider = new GymPartnerVoucherFactory(appModule, eventBusProvider, networkMonitorProvider, homeCardDataSourceProvider, rewardServiceProvider);
    // Each get() calls DisplayVoucherFactory.provideDisplayVoucher with the event bus, executor, a
    // voucher data source and the home card data source.
    this.voucherPresenterProvider = () -> DisplayVoucherFactory.provideDisplayVoucher(appModule, eventBusProvider.get(), mainThreadExecutorProvider.get(), voucherDataSourceProvider.get(), homeCardDataSourceProvider.get());
    this.termsAndConditionsInteractorTermsAndConditions6Provider = ProvideTermsAndConditionsForVersionFactory.create(fileManagerProvider, eventBusProvider, appConfigRepositoryProvider);
    // WithoutButton presenter over the version-based interactor and the default navigator; only
    // the VNA disclaimer reads it.
    this.termsAndConditionsWithoutButtonPresenterTermsAndConditionsProvider = ProvideTermsAndConditionsFactory.create(appModule, mainThreadExecutorProvider, termsAndConditionsInteractorTermsAndConditions6Provider, termsAndConditionsNavigatorProvider, eventBusProvider);
    // Constructed directly with the executor, profile store, basic authorization and service
    // generator.
    this.resendInsurerCodeServiceProvider = new ResendInsurerCodeServiceFactory(requestExecutorProvider, userProfileStoreProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    // Memoized resend interactor, so the list presenter and the view presenter on the next two
    // lines share one instance.
    this.resendInsurerCodeInteractorProvider = DoubleCheck.provider(ResendInsurerCodeFactory.create(appModule, appPreferencesProvider, eventBusProvider, resendInsurerCodeServiceProvider, qaskEnvironmentConfiguratorProvider));
    // Each get() calls ResendCodeModelFactory.provideResendInsurerCodePresenter with the memoized
    // interactor and the context.
    this.resendInsurerCodePresenterProvider = () -> ResendCodeModelFactory.provideResendInsurerCodePresenter(appModule, resendInsurerCodeInteractorProvider.get(), contextProvider.get());
    this.resendInsurerCodeViewProvider = InsurerCodeResendFactory.create(appModule, eventBusProvider, resendInsurerCodeInteractorProvider, mainThreadExecutorProvider);
    this.goalProgressServiceProvider = BenefitsDetailFactory.create(appModule, serviceGeneratorProvider);
    // Each get() calls ProvideRewardsRedeemPresenterFactory.provideRewardsRedeemPresenter with the
    // executor, goal progress service, profile store and authorization.
    this.goalProgressPresenterProvider = () -> ProvideRewardsRedeemPresenterFactory.provideRewardsRedeemPresenter(appModule, requestExecutorProvider.get(), goalProgressServiceProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get());
    this.policyCashbackLandingModelProvider = PolicyCashbackLandingFactory.create(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    this.policyCashbackLandingViewProvider = ProvidePolicyCashbackViewFactory.create(appModule, mainThreadExecutorProvider, policyCashbackLandingModelProvider);
    // Each get() asks the memoized ServiceGenerator to create an implementation of the
    // activerewards RewardService interface.
    this.rewardService2Provider = () -> serviceGeneratorProvider.get().create(com.taldeza.va.activerewards.rewards.service.RewardService.class);
    // The cast requires the profile store to implement SessionManager; each get() creates a new
    // RewardsDataSource with a fresh reward service.
    this.rewardsDataSourceProvider = () -> new RewardsDataSource(rewardService2Provider.get(), ((SessionManager) userProfileStoreProvider.get()), bearerAuthorizationProvider.get(), requestExecutorProvider.get());
    // A new partnerjourney PartnerRepository over the shared DataStore on each get().
    this.partnerRepository2Provider = () -> new com.taldeza.va.partnerjourney.repository.PartnerRepository(dataStoreProvider.get());
    this.participatingPartnersInteractorProvider = ParticipatingPartnersInteractorFactory.create(rewardsDataSourceProvider, partnerRepository2Provider, eventBusProvider);
    this.participatingPartnersPresenterProvider = ParticipatingPartnersPresenterFactory.create(participatingPartnersInteractorProvider, eventBusProvider, mainThreadExecutorProvider);
    this.rewardRepositoryImplProvider = RewardRepositoryFactory.create(dataStoreProvider);
    // Awarded rewards grouping over the rewards data source and reward repository.
    this.awardedRewardsGroupingProvider = AwardedRewardsGroupingFactory.create(rewardsDataSourceProvider, rewardRepositoryImplProvider, eventBusProvider);
    this.awardedRewardsPresenterProvider = AwardedRewardsPresenterFactory.create(awardedRewardsGroupingProvider, eventBusProvider, mainThreadExecutorProvider);
    // Active rewards process events interactor over the same process events API as the memoized
    // manager.
    this.processEventsInteractorProvider = ProcessEventsInteractorFactory.create(requestExecutorProvider, processEventsApiProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    // The reward selection presenter takes six inputs; the swap, redemption, wheel spin, branded,
    // status, bonus gift card, landing, list and voucher presenters all wrap it.
    this.rewardSelectionPresenterProvider = RewardSelectionPresenterFactory.create(rewardsDataSourceProvider, rewardRepositoryImplProvider, partnerRepository2Provider, eventBusProvider, disabledFeatureFlagsProvider, processEventsInteractorProvider);
    this.swapRewardPresenterProvider = com.taldeza.va.activerewards.rewards.presentation.SwapRewardPresenterFactory.create(rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    this.rewardRedemptionPresenterProvider = RewardRedemptionPresenterFactory.create(rewardSelectionPresenterProvider, mainThreadExecutorProvider, eventBusProvider);
    this.wheelSpinPresenterProvider = WheelSpinPresenterFactory.create(rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    this.brandedRewardPresenterProvider = BrandedRewardPresenterFactory.create(rewardSelectionPresenterProvider, mainThreadExecutorProvider, eventBusProvider);
    // RewardsListPresenterFactory supplies the RewardWheelPresenter binding, while
    // rewardsListPresenterProvider below comes from FilteredRewardsListPresenterFactory.
    this.rewardWheelPresenterProvider = RewardsListPresenterFactory.create(rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    this.rewardStatusPresenterProvider = RewardStatusPresenterFactory.create(rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    // A new BonusGiftCardPresenter per get(), around a reward selection presenter, event bus and
    // executor.
    this.bonusGiftCardPresenterProvider = () -> new BonusGiftCardPresenter(rewardSelectionPresenterProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get());
    // Active rewards landing presenter over the goal fetcher, device list loader, event bus,
    // network monitor and goal progress repository.
    this.activeRewardsLandingPresenterProvider = ActiveRewardsLandingPresenterFactory.create(goalProgressFetcherProvider, deviceListLoaderProvider, eventBusProvider, networkMonitorProvider, goalProgressRepositoryProvider);
    // The active rewards LandingPresenter wraps the landing presenter above together with the
    // formatter, reward selection presenter and preferences.
    this.landingPresenterLandingPresenterProvider = com.taldeza.va.activerewards.landing.LandingPresenterFactory.create(activeRewardsLandingPresenterProvider, eventBusProvider, mainThreadExecutorProvider, pointsFormatterProvider, rewardSelectionPresenterProvider, appPreferencesProvider);
    this.rewardsListPresenterProvider = com.taldeza.va.activerewards.rewards.presentation.FilteredRewardsListPresenterFactory.create(rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    // A new AppLauncher around the context on each get(); the reward voucher presenter takes it.
    this.appLauncherProvider = () -> new AppLauncher(contextProvider.get());
    this.rewardVoucherPresenterProvider = RewardVoucherPresenterFactory.create(appLauncherProvider, rewardSelectionPresenterProvider, eventBusProvider, mainThreadExecutorProvider);
    this.changePasswordRemoteSourceProvider = ChangePasswordRemoteSource_Factory.create(requestExecutorProvider, basicAuthorizationProvider, serviceGeneratorProvider);
    // Change-password callback from the profile store, remote source, event bus and bearer
    // authorization.
    this.changePasswordCallbackProvider = SettingsFactory.create(appModule, userProfileStoreProvider, changePasswordRemoteSourceProvider, eventBusProvider, bearerAuthorizationProvider);
    this.preferenceUpdateCallbackProvider = PreferenceUpdateCallbackFactory.create(requestExecutorProvider, partyServiceProvider, userProfileStoreProvider, eventBusProvider, bearerAuthorizationProvider);
    // Preference use case with the same five inputs as the update callback above, through a
    // different factory.
    this.preferenceUseCaseProvider = PreferencesPresenterFactory.create(requestExecutorProvider, partyServiceProvider, userProfileStoreProvider, eventBusProvider, bearerAuthorizationProvider);
    this.deviceBenefitApiProvider = ProvideDeviceBenefitApiFactory.create(appModule, serviceGeneratorProvider);
    // Each get() calls HelperFactory.provideHelper with the executor, device benefit API, profile
    // store and authorization.
    this.deviceBenefitPresenterProvider = () -> HelperFactory.provideHelper(appModule, requestExecutorProvider.get(), deviceBenefitApiProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get());
    this.purchaseRegistrationServiceProvider = BenefitsFactory.create(appModule, serviceGeneratorProvider);
    // Cashback purchase presenter over the purchase service and benefit repository.
    this.cashbackPurchasePresenterProvider = ProvideRewardsDetailsPresenterFactory.create(appModule, requestExecutorProvider, purchaseRegistrationServiceProvider, userProfileStoreProvider, bearerAuthorizationProvider, benefitRepositoryProvider);
    this.partnerRedirectControllerProvider = PartnerRedirectControllerFactory.create(requestExecutorProvider, serviceGeneratorProvider, userProfileStoreProvider);
    // Each get() asks the ServiceGenerator to create the partnerjourney PartnerApi interface.
    this.partnerApi2Provider = () -> serviceGeneratorProvider.get().create(com.taldeza.va.partnerjourney.network.PartnerApi.class);
    // Partner manager from eight inputs, with a fresh partner API and partner repository on each
    // of its reads.
    this.partnerManagerProvider = PartnerManagerFactory.create(partnerApi2Provider, requestExecutorProvider, partnerRepository2Provider, bearerAuthorizationProvider, eventBusProvider, mainThreadExecutorProvider, userProfileStoreProvider, resourceSourceProvider);
    // A new HealthServicesPresenter per get(), from the partner repository, partner manager,
    // memoized image loader and event bus.
    this.healthServicesPresenterProvider = () -> new HealthServicesPresenter(partnerRepository2Provider.get(), partnerManagerProvider.get(), cmsImageLoaderProvider.get(), eventBusProvider.get());
    this.partnerDetailsPresenterProvider = () -> new PartnerDetailsPresenter(partnerManagerProvider.get(), eventBusProvider.get(), partnerRepository2Provider.get());
    // A new ProofFileManager around the context on each get().
    this.proofFileManagerProvider = () -> new ProofFileManager(contextProvider.get());
    // A new HealthAttributeStore over the shared DataStore on each get().
    this.healthAttributeStoreProvider = () -> new HealthAttributeStore(dataStoreProvider.get());
  }

  /**
   * Returns the memoized preferences, the same object every injector in this class receives from
   * appPreferencesProvider.
   */
  @Override
  public AppPreferences getAppComponent() {
    return appPreferencesProvider.get();
  }

  /**
   * The first call forces the memoized cache cleaner and lifecycle listener, and with them the
   * DataStore, AppConfig and networking chains, on the calling thread.
   */
  @Override
  public void injectTaldeZaApplication(TaldeZaApplication instance) {
    AppInjector.injectDatabaseManager(instance, cacheCleanerProvider.get());
    AppInjector.injectLifeCycleListener(instance, taldeZaLifeCycleListenerProvider.get());
  }

  /**
   * Returns the single memoized EventBus that all injected objects share.
   */
  @Override
  public EventBus getBaseDependency() {
    return eventBusProvider.get();
  }

  /**
   * Hands the Glide module the same memoized OkHttpClient that the ServiceGenerator uses.
   */
  @Override
  public void injectTaldeZaGlideModule(TaldeZaGlideModule instance) {
    GlideClientInjector.setHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Runs the BaseActivity helper first, then the non-smokers onboarding helper for texts and
   * navigator.
   */
  @Override
  public void injectNonSmokersOnboardingItem(NonSmokersDeclarationOnboardingBaseActivity instance) {
    injectBaseActivityMembers(instance);
    injectNonSmokersDeclarationOnboardingBaseActivityMembers(instance);
  }

  @Override
  public void injectNonSmokersDeclarationOnboardingActivity(NonSmokersDeclarationOnboardingActivity instance) {
    injectBaseActivityMembers(instance);
    injectNonSmokersDeclarationOnboardingBaseActivityMembers(instance);
    // The texts are set twice on this activity, once by the onboarding-base helper above and once
    // here, each from a separate provideNonSmokersDeclaration call.
    NonSmokersDeclarationOnboardingActivityInjector.injectTexts(instance, nonSmokersDeclarationTextsProvider.get());
  }

  @Override
  public void injectNonSmokersDeclareActivity(NonSmokersDeclareActivity instance) {
    injectBaseActivityMembers(instance);
    // Sets the terms-base members with the default contract before this screen's own presenter and
    // terms presenter.
    injectTermsBaseActivityMembers(instance);
    NonSmokersDeclareActivityInjector.injectPresenter(instance, eventBusProvider.get());
    NonSmokersDeclareActivityInjector.injectTermsPresenter(instance, termsAndConditionsContractTermsPresenterProvider.get());
  }

  @Override
  public void injectNonSmokersPrivacyPolicyActivity(NonSmokersPrivacyPolicyActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    NonSmokersPrivacyPolicyActivityInjector.injectPresenter(instance, eventBusProvider.get());
    // Builds the terms presenter inline from three AppModule static calls rather than a provider
    // field; the event bus is read three times here, but it is memoized, so all three are the same
    // object.
    NonSmokersPrivacyPolicyActivityInjector.injectTermsPresenter(instance, AppModule.provideTermsPresenterBasic(mainThreadExecutorProvider.get(),
        AppModule.provideNonSmokersTermsContentInteractor(fileManagerProvider.get(), eventBusProvider.get(), appConfigRepositoryProvider.get()),
        AppModule.provideNonSmokersTermsAcceptance(eventBusProvider.get(), processEventsManagerProvider.get()), eventBusProvider.get()));
  }

  /**
   * Runs three helpers in order, BaseActivity, TermsBase with the default contract and BaseTerms,
   * before the screen-specific presenter and repository.
   */
  @Override
  public void injectPrivacyStatementActivity(PrivacyStatementActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    injectBaseTermsActivityMembers(instance);
    PrivacyStatementActivityInjector.injectTermsPresenter(instance, termsAndConditionsWithoutButtonPresenterProvider.get());
    PrivacyStatementActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * SNV onboarding receives the onboarding content, the shared DataStore and the preferences after
   * the base members.
   */
  @Override
  public void injectSnvItem(OnboardingBaseActivity instance) {
    injectBaseActivityMembers(instance);
    SNVOnboardingInjector.injectFlow(instance, onboardingContentProvider.get());
    SNVOnboardingInjector.injectDataStore(instance, dataStoreProvider.get());
    SNVOnboardingInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @Override
  public void injectSnvLandingItem(LandingActivityBase instance) {
    injectBaseActivityMembers(instance);
    LandingActivityInjector.injectRepository(instance, appConfigRepositoryProvider.get());
    LandingActivityInjector.injectSettings(instance, disabledFeatureFlagsProvider.get());
    // The SNV landing presenter comes from its own binding; the repository and flag members are
    // shared instances.
    LandingActivityInjector.injectPresenter(instance, landingPresenterProvider.get());
  }

  @Override
  public void injectSnvParticipatingPartnersActivity(SnvParticipatingPartnersActivity instance) {
    injectBaseActivityMembers(instance);
    // The partners view is built per injection from the partner fetcher and the memoized image
    // loader.
    PartnersActivityInjector.setPresenter(instance, partnerViewProvider.get());
    PartnersActivityInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectSnvConfirmDetailItem(BaseSNVDataConfirmedActivity instance) {
    injectBaseActivityMembers(instance);
    // The landing interactor is passed as the confirmation interactor.
    SNVDataConfirmedInjector.setConfirmationInteractor(instance, landingInteractorProvider.get());
  }

  /**
   * Only the shared BaseActivity members are set; the screen takes nothing else.
   */
  @Override
  public void injectSnvLearnMoreItem(SnvLearnMoreBaseActivity instance) {
    injectBaseActivityMembers(instance);
  }

  @Override
  public void injectHealthActionsActivity(HealthActionsActivity instance) {
    injectBaseActivityMembers(instance);
    HealthActionsActivityInjector.injectPresenter(instance, healthActionListPresenterProvider.get());
  }

  @Override
  public void injectScreeningsActivity(ScreeningsActivity instance) {
    injectBaseActivityMembers(instance);
    ScreeningsActivityInjector.injectLearnMoreLandingView(instance, learnMoreLandingViewProvider.get());
    ScreeningsActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectSNVLearnMoreDetailActivity(SNVLearnMoreDetailActivity instance) {
    injectBaseActivityMembers(instance);
    SNVLearnMoreDetailActivityInjector.injectPresenter(instance, learnMoreDetailViewProvider.get());
  }

  @Override
  public void injectSnvConfirmItem(ConfirmAndSubmitActivity2 instance) {
    injectBaseActivityMembers(instance);
    // Uses the SNV onboarding view binding as this screen's presenter.
    ConfirmAndSubmitActivityInjector.injectPresenter(instance, onboardingViewProvider.get());
  }

  @Override
  public void injectSNVSummaryActivity(SNVSummaryActivity instance) {
    injectBaseActivityMembers(instance);
    // Receives the onboarding content, a new summary presenter and the event bus, in that order.
    SNVSummaryInjector.setSummaryInteractor(instance, onboardingContentProvider.get());
    SNVSummaryInjector.setSummaryView(instance, onboardingSummaryViewProvider.get());
    SNVSummaryInjector.setSummaryPresenter(instance, eventBusProvider.get());
  }

  @Override
  public void injectSNVPrivacyPolicyActivity(SNVPrivacyPolicyActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    SNVPrivacyPolicyInjector.setPresenter(instance, eventBusProvider.get());
    // The confirm-and-submit composite binding is passed as the policy repository, after the
    // default terms-base members.
    SNVPrivacyPolicyInjector.setPolicyRepository(instance, confirmAndSubmitViewProvider.get());
  }

  @Override
  public void injectSNVProofItemDetailActivity(SNVProofItemDetailActivity instance) {
    injectBaseActivityMembers(instance);
    SNVProofItemDetailInjector.setPresenter(instance, eventBusProvider.get());
    // The onboarding delegate doubles as the proof item repository.
    SNVProofItemDetailInjector.setProofItemRepository(instance, onboardingDelegateApiProvider.get());
  }

  @Override
  public void injectSnvSummaryItem(SNVProofCaptureActivity instance) {
    injectBaseActivityMembers(instance);
    SNVProofCaptureInjector.setProofRepository(instance, onboardingDelegateApiProvider.get());
    // The proof capture screen gets the onboarding delegate and a camera and gallery invoker.
    SNVProofCaptureInjector.setCameraGalleryInvoker(instance, cameraGalleryInvokerProvider.get());
  }

  @Override
  public void injectSNVHistoryActivity(SNVHistoryActivity instance) {
    injectBaseActivityMembers(instance);
    SNVHistoryActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    SNVHistoryActivityInjector.injectPresenter(instance, sNVHistoryPresenterProvider.get());
  }

  @Override
  public void injectSNVHistoryDetailActivity(SNVHistoryDetailActivity instance) {
    injectBaseActivityMembers(instance);
    SNVHistoryDetailActivityInjector.injectEventBus(instance, eventBusProvider.get());
    // The detail view binding also backs the history repository; here it is passed directly as
    // well.
    SNVHistoryDetailActivityInjector.injectDetailView(instance, sNVHistoryDetailViewProvider.get());
    SNVHistoryDetailActivityInjector.injectDetailPresenter(instance, sNVHistoryDetailPresenterProvider.get());
  }

  /**
   * No base helper runs; the notification factory receives the preferences, the memoized lifecycle
   * listener and the memoized notification router.
   */
  @Override
  public void injectAppNotificationFactory(AppNotificationFactory instance) {
    AppNotificationFactoryInjector.setAppContext(instance, appPreferencesProvider.get());
    AppNotificationFactoryInjector.setLifeCycleListener(instance, taldeZaLifeCycleListenerProvider.get());
    AppNotificationFactoryInjector.setInAppRouter(instance, inAppNotificationRouterProvider.get());
  }

  /**
   * Sets members on the router itself, which is also a memoized binding handed out by
   * inAppNotificationRouterProvider.
   */
  @Override
  public void injectPushItem(InAppNotificationRouter instance) {
    InAppNotificationRouterInjector.setEventBus(instance, eventBusProvider.get());
    InAppNotificationRouterInjector.setEventSubscriber(instance, inAppPreferencesProvider.get());
  }

  @Override
  public void injectMyHealthOnboardingItem(BaseMyHealthOnboardingActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthOnboardingInjector.setContentRepository(instance, learnMoreViewProvider.get());
    MyHealthOnboardingInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Fragment targets use the base screen fragment helper instead of the BaseActivity one, then the
   * login fragment helper.
   */
  @Override
  public void injectLoginItem(LoginFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    injectBaseLoginFragmentMembers(instance);
  }

  @Override
  public void injectLoginFormScreen(BaseLoginFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    injectBaseLoginFragmentMembers(instance);
  }

  /**
   * The my-health landing fragment receives the event bus as its tracker and the memoized
   * navigator.
   */
  @Override
  public void injectMyHealthLandingItem(MyHealthLandingBaseFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    MyHealthLandingInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MyHealthLandingInjector.injectTracker(instance, eventBusProvider.get());
    MyHealthLandingInjector.injectPresenter(instance, myHealthLandingPresenterProvider.get());
    MyHealthLandingInjector.injectNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Only the common card members are set for this card.
   */
  @Override
  public void injectPartnerCard(PartnerCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
  }

  /**
   * The VHC landing screen receives the flags as its content provider, the landing contract, the
   * summary texts and the vitality age model.
   */
  @Override
  public void injectVhcLandingItem(BaseVhcLandingActivity instance) {
    injectBaseActivityMembers(instance);
    VhcLandingInjector.injectEventBus(instance, eventBusProvider.get());
    VhcLandingInjector.injectContentProvider(instance, disabledFeatureFlagsProvider.get());
    VhcLandingInjector.injectPresenter(instance, vhcLandingContractProvider.get());
    VhcLandingInjector.injectLandingData(instance, vhcSummaryTextsProvider.get());
    VhcLandingInjector.injectVitalityAge(instance, vitalityAgePresenterVitalityAgeModelProvider.get());
  }

  @Override
  public void injectVhcItem(HealthCarePdfActivity instance) {
    injectBaseActivityMembers(instance);
    // Every HealthCarePdfActivity gets the one memoized ProofFileStore.
    HealthCarePdfInjector.bindPresenter(instance, proofUploadViewProvider.get());
  }

  /**
   * The navigator is passed as the screen presenter and the vitality age model as the presenter.
   */
  @Override
  public void injectVitalityAgeItem(BaseVitalityAgeActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityAgeFieldInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    VitalityAgeFieldInjector.setTracker(instance, eventBusProvider.get());
    VitalityAgeFieldInjector.setScreenPresenter(instance, activityNavigatorProvider.get());
    VitalityAgeFieldInjector.setPresenter(instance, vitalityAgePresenterVitalityAgeModelProvider.get());
  }

  @Override
  public void injectVitalityAgeLearnMoreActivity(VitalityAgeLearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
  }

//pending   @Override
//pending   public void injectMyHealthMoreTipsActivity(MyHealthMoreTipsActivity instance) {
//pending     // MyHealthMoreTipsActivity is not written yet; its members are set here once it is.
//pending   }

  @Override
  public void injectMyHealthTipsMoreResultsActivity(MyHealthTipsMoreResultsActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthTipsMoreResultsActivityInjector.injectRepository(instance, appConfigRepositoryProvider.get());
    // The memoized vitality age profile view, shared by every instance of this screen.
    MyHealthTipsMoreResultsActivityInjector.injectPresenter(instance, vitalityAgeProfileViewProvider.get());
  }

  @Override
  public void injectBaseMyHealthVitalityAgeProfileActivity(BaseMyHealthVitalityAgeProfileActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityAgeProfileActivityInjector.injectRepository(instance, appConfigRepositoryProvider.get());
    VitalityAgeProfileActivityInjector.injectPresenter(instance, vitalityAgeScreenViewProvider.get());
  }

  @Override
  public void injectMyHealthTipDetailActivity(MyHealthTipDetailActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthTipDetailInjector.setView(instance, myHealthTipDetailViewProvider.get());
    MyHealthTipDetailInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectVhcLearnMoreItem(LearnMoreBaseActivity instance) {
    injectBaseActivityMembers(instance);
    LearnMoreBaseInjector.setContent(instance, vhcSummaryTextsProvider.get());
    LearnMoreBaseInjector.setFeatures(instance, disabledFeatureFlagsProvider.get());
  }

  /**
   * The flags are passed as the repository and a new SortedCaptureResults chain as the presenter.
   */
  @Override
  public void injectVhcCaptureResults(CaptureResultsActivity instance) {
    injectBaseActivityMembers(instance);
    CaptureResultsInjector.setEventBus(instance, eventBusProvider.get());
    CaptureResultsInjector.setRepository(instance, disabledFeatureFlagsProvider.get());
    CaptureResultsInjector.setPresenter(instance, captureResultsContractProvider.get());
  }

  /**
   * Each add-proof screen gets its own controller and proof repository.
   */
  @Override
  public void injectVhcAddProof(VHCAddProofActivity instance) {
    injectBaseActivityMembers(instance);
    AddProofActivityInjector.setPresenter(instance, addProofControllerProvider.get());
  }

  @Override
  public void injectVhcProofItemDetail(VHCProofItemDetailActivity instance) {
    injectBaseActivityMembers(instance);
    // The event bus is passed as the item provider.
    ProofItemDetailInjector.setItemProvider(instance, eventBusProvider.get());
    ProofItemDetailInjector.setProofController(instance, addProofControllerProvider.get());
  }

  /**
   * Each VHC summary screen builds a new VHCOrderedResultsPresenter, which in turn builds a
   * submitter and two proof repositories.
   */
  @Override
  public void injectVhcSummary(VHCSummaryActivity instance) {
    injectBaseActivityMembers(instance);
    VHCSummaryInjector.injectSummaryModel(instance, vhcSummaryTextsProvider.get());
    VHCSummaryInjector.injectEventBus(instance, eventBusProvider.get());
    VHCSummaryInjector.injectView(instance, vHCSummaryViewProvider.get());
  }

  /**
   * Sets the default terms-base members first and then overrides nothing in them; the VHC terms
   * presenter goes through SubmissionInjector.
   */
  @Override
  public void injectVhcPrivacyPolicy(SubmissionErrorActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    SubmissionInjector.bindNavigation(instance, eventBusProvider.get());
    SubmissionInjector.bindPresenter(instance, vHCTermsViewProvider.get());
  }

  @Override
  public void injectVhcLearnMoreDetailItem(LearnMoreDetailActivity instance) {
    injectBaseActivityMembers(instance);
    LearnMoreDetailInjector.setContent(instance, vhcSummaryTextsProvider.get());
    // The cast requires the profile store to implement SessionManager.
    LearnMoreDetailInjector.setProfile(instance, ((SessionManager) userProfileStoreProvider.get()));
  }

  @Override
  public void injectHealthAttributeDetailActivity(HealthAttributeDetailActivity instance) {
    injectBaseActivityMembers(instance);
    HealthAttributeDetailInjector.injectPresenter(instance, healthAttributeDetailContractProvider.get());
    HealthAttributeDetailInjector.injectFormatter(instance, vhcSummaryTextsProvider.get());
  }

  @Override
  public void injectHealthAttributesItem(HealthAttributesView instance) {
    injectBaseActivityMembers(instance);
    MyHealthAttributeDetailInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MyHealthAttributeDetailInjector.injectPresenter(instance, healthAttributeDetailsContractProvider.get());
  }

  @Override
  public void injectVNALearnMoreActivity(VNALearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
    VNALearnMoreInjector.injectPresenter(instance, nutritionBaseProvider.get());
  }

  /**
   * VNA landing also sets the error-view member, which binds the shared event bus.
   */
  @Override
  public void injectVNALandingActivity(VNALandingActivity instance) {
    injectBaseActivityMembers(instance);
    injectBaseErrorViewMembers(instance);
    VNALandingActivityInjector.setRepository(instance, appPreferencesProvider.get());
    // The VNA controller sits on the memoized VNA questionnaire repository.
    VNALandingActivityInjector.setPresenter(instance, questionnaireControllerProvider.get());
  }

  @Override
  public void injectMWBQuestionnaireCompletedActivity(MWBQuestionnaireCompletedActivity instance) {
    injectBaseActivityMembers(instance);
    MWBQuestionnaireCompletedActivityInjector.injectUserState(instance, appPreferencesProvider.get());
    // The MWB completion selection reads the unwrapped Questionnaire3 repository binding.
    MWBQuestionnaireCompletedActivityInjector.injectSummaryModel(instance, questionnaireSelectionProvider.get());
  }

  @Override
  public void injectVNAQuestionnaireCompletedActivity(VNAQuestionnaireCompletedActivity instance) {
    injectBaseActivityMembers(instance);
    VNAQuestionnaireCompletedActivityInjector.injectSessionManager(instance, appPreferencesProvider.get());
    // The VNA completion selection reads the memoized repository, so it sees the one instance the
    // VNA controller used.
    VNAQuestionnaireCompletedActivityInjector.injectCompletionPresenter(instance, questionnaireSelectionEntityProvider.get());
  }

  @Override
  public void injectMwbLearnMoreItem(BaseMwbLearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
    BaseLearnMoreActivityInjector.setContent(instance, mWBLearnMoreItemsProvider.get());
    BaseLearnMoreActivityInjector.setLearnMoreComponent(instance, disabledFeatureFlagsProvider.get());
  }

  @Override
  public void injectVNAResultsLearnMoreActivity(VNAResultsLearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
    LearnMoreActivityInjector.setRepository(instance, appConfigRepositoryProvider.get());
    LearnMoreActivityInjector.setPresenter(instance, nutritionScoreViewProvider.get());
  }

  @Override
  public void injectMyHealthVNAProfileActivity(MyHealthVNAProfileActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthVNAProfileActivityInjector.injectPresenter(instance, vnaDetailsContractProvider.get());
    MyHealthVNAProfileActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectMyHealthMWBPsychologicalProfileBaseActivity(MyHealthMWBPsychologicalProfileBaseActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthMWBPsychologicalActivityInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MyHealthMWBPsychologicalActivityInjector.setPresenter(instance, mwbSummaryContractProvider.get());
  }

  @Override
  public void injectMyHealthMWBSocialProfileBaseActivity(MyHealthMWBSocialProfileBaseActivity instance) {
    injectBaseActivityMembers(instance);
    MyHealthMWBSocialActivityInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MyHealthMWBSocialActivityInjector.setPresenter(instance, mwbDetailsContractProvider.get());
  }

  @Override
  public void injectBaseStressorLearnMoreActivity(BaseStressorLearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
    // The stressor learn-more screen gets the learn-more screen binding, the app config repository
    // and the MWB items.
    BaseStressorLearnMoreActivityInjector.setPresenter(instance, learnMoreScreenProvider.get());
    BaseStressorLearnMoreActivityInjector.setAppConfig(instance, appConfigRepositoryProvider.get());
    BaseStressorLearnMoreActivityInjector.setContentProvider(instance, mWBLearnMoreItemsProvider.get());
  }

  @Override
  public void injectDynamicLearnMoreActivity(DynamicLearnMoreActivity instance) {
    injectBaseActivityMembers(instance);
    DynamicLearnMoreActivityInjector.setContent(instance, mWBLearnMoreItemsProvider.get());
    DynamicLearnMoreActivityInjector.setAppConfig(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectMwbDetailsItem(AbstractMwbDetailsActivity instance) {
    injectBaseActivityMembers(instance);
    MwbDetailsInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MwbDetailsInjector.setVitalityAgePresenter(instance, mwbVitalityAgeContractProvider.get());
  }

  @Override
  public void injectMyHealthMwbScreen(BaseMentalWellBeingActivity instance) {
    injectBaseActivityMembers(instance);
    MentalWellBeingInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MentalWellBeingInjector.setEventBus(instance, eventBusProvider.get());
    MentalWellBeingInjector.setNavigator(instance, activityNavigatorProvider.get());
    MentalWellBeingInjector.setPresenter(instance, mentalWellBeingContractProvider.get());
  }

  /**
   * No base helper runs; the Google Fit service receives preferences and the event bus, while the
   * same class is also provided as a memoized binding.
   */
  @Override
  public void inject(GoogleFitService instance) {
    GoogleFitServiceInjector.injectUser(instance, appPreferencesProvider.get());
    GoogleFitServiceInjector.injectListener(instance, eventBusProvider.get());
  }

  /**
   * Sets members on the Samsung Health provider, which is also the memoized instance from
   * samsungHealthDataProviderProvider.
   */
  @Override
  public void injectSamsungHealthItem(SamsungHealthDataProvider instance) {
    SamsungHealthDataProviderInjector.injectAppState(instance, appPreferencesProvider.get());
    SamsungHealthDataProviderInjector.injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * MWB landing runs the BaseActivity and error-view helpers, then receives preferences, the
   * landing contract and the content controller.
   */
  @Override
  public void injectMWBLandingActivity(MWBLandingActivity instance) {
    injectBaseActivityMembers(instance);
    injectBaseErrorViewMembers(instance);
    MWBLandingActivityInjector.injectSession(instance, appPreferencesProvider.get());
    MWBLandingActivityInjector.injectLandingPresenter(instance, landingContractProvider.get());
    MWBLandingActivityInjector.injectContentPresenter(instance, questionnaireControllerQuestionnaire2Provider.get());
  }

  @Override
  public void injectMWBLearnMoreMenuActivity(MWBLearnMoreMenuActivity instance) {
    injectBaseActivityMembers(instance);
    MWBLearnMoreMenuInjector.setPresenter(instance, articleViewProvider.get());
    MWBLearnMoreMenuInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    MWBLearnMoreMenuInjector.setMwbContent(instance, mWBLearnMoreItemsProvider.get());
  }

  @Override
  public void injectVHCMeasurementsConfirmedActivity(VHCMeasurementsConfirmedActivity instance) {
    injectBaseActivityMembers(instance);
    VHCMeasurementsInjector.injectVitalityAge(instance, vitalityAgePresenterVitalityAgeModelProvider.get());
  }

  @Override
  public void injectVHCOnboardingActivity(VHCOnboardingActivity instance) {
    injectBaseActivityMembers(instance);
    VHCOnboardingInjector.injectSummaryTexts(instance, vhcSummaryTextsProvider.get());
  }

  /**
   * Receives the measure repository and summary texts, with both types referenced by full name.
   */
  @Override
  public void injectVHCHistoryActivity(com.taldeza.va.vhc.VHCHistoryActivity instance) {
    injectBaseActivityMembers(instance);
    com.taldeza.va.vhc.VHCHistoryInjector.injectRepository(instance, measureRepositoryProvider.get());
    com.taldeza.va.vhc.VHCHistoryInjector.injectFormatter(instance, vhcSummaryTextsProvider.get());
  }

  @Override
  public void injectMWBOnBoardingActivity(MWBOnBoardingActivity instance) {
    injectBaseActivityMembers(instance);
    MWBOnBoardingInjector.setContent(instance, mWBLearnMoreItemsProvider.get());
  }

  /**
   * The feedback fragment receives the preferences, event bus, feedback presenter and memoized
   * navigator after the fragment base members.
   */
  @Override
  public void injectFeedbackItem(FeedbackFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    FeedbackFragmentInjector.setPreferences(instance, appPreferencesProvider.get());
    FeedbackFragmentInjector.setEventBus(instance, eventBusProvider.get());
    FeedbackFragmentInjector.setPresenter(instance, feedbackPresenterProvider.get());
    FeedbackFragmentInjector.setNavigator(instance, activityNavigatorProvider.get());
  }

  @Override
  public void injectFeedbackRowItem(FeedbackHostActivity instance) {
    injectBaseActivityMembers(instance);
    FeedbackHostInjector.injectAppConfig(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectFeedbackAddProofActivity(FeedbackAddProofActivity instance) {
    injectBaseActivityMembers(instance);
    // Feedback proof attachments reuse the camera and gallery invoker binding the SNV screens use.
    FeedbackAddProofInjector.setProofPresenter(instance, attachmentsPresenterProvider.get());
    FeedbackAddProofInjector.setCameraGalleryInvoker(instance, cameraGalleryInvokerProvider.get());
  }

  @Override
  public void injectProfileItem(BaseProfileFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    // Each profile fragment gets a new ProfileImagePresenter wrapping a new ProfilePhotoPresenter.
    ProfileFragmentBinder.setPresenter(instance, personalDetailsContractProvider.get());
  }

  @Override
  public void injectProfileDetailItem(BasePersonalDetailsActivity instance) {
    injectBaseActivityMembers(instance);
    PersonalDetailsInjector.injectAppConfig(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectProfilePageItem(BasePersonalDetailsFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    PersonalDetailsFragmentBinder.setPresenter(instance, personalDetailsViewProvider.get());
    PersonalDetailsFragmentBinder.setCameraGalleryInvoker(instance, cameraGalleryInvokerProvider.get());
  }

  /**
   * The target is typed ProfileScreenPresenter but receives fragment base members; the email edit
   * contract is passed as its router.
   */
  @Override
  public void injectProfileListItem(ProfileScreenPresenter instance) {
    injectBaseScreenFragmentMembers(instance);
    ProfileInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    ProfileInjector.injectRouter(instance, emailEditContractProvider.get());
    ProfileInjector.injectNavigator(instance, eventBusProvider.get());
  }

  @Override
  public void injectSettingsItem(SettingsActivity2 instance) {
    injectBaseActivityMembers(instance);
    SettingsActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectSettingsFragment(AbstractSettingsFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    // The settings fragment receives a login interactor from the unwrapped login binding.
    AbstractSettingsFragmentInjector.injectLoginInteractor(instance, loginInteractorProvider.get());
  }

  @Override
  public void injectTermAndConditionsWithoutAgreeButtonBarActivity(TermAndConditionsWithoutAgreeButtonBarActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    // Builds the WithoutButton presenter inline from the default interactor and default navigator
    // instead of reading a provider field.
    TermAndConditionsWithoutAgreeButtonBarActivityInjector.injectTermsPresenter(instance, TermsAndConditionsPresenterFactory.proxyTermsAndConditionsPresenter(appModule, mainThreadExecutorProvider.get(), termsAndConditionsInteractorProvider.get(), termsAndConditionsNavigatorProvider.get(), eventBusProvider.get()));
  }

  @Override
  public void injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    injectBaseActivityMembers(instance);
    ForgotPasswordActivityInjector.injectPresenter(instance, forgotPasswordPresenterProvider.get());
    ForgotPasswordActivityInjector.injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Shares its help presenter step with injectVNAHelpActivity through injectHelpActivityMembers.
   */
  @Override
  public void injectHelpActivity(HelpActivity instance) {
    injectBaseActivityMembers(instance);
    injectHelpActivityMembers(instance);
  }

  @Override
  public void injectHelpItem(HelpBaseFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    HelpBaseFragmentInjector.injectHelpPresenter(instance, helpContractProvider.get());
  }

  @Override
  public void injectPermissionActivity(PermissionActivity instance) {
    injectBaseActivityMembers(instance);
    PermissionActivityInjector.injectAppState(instance, appPreferencesProvider.get());
    PermissionActivityInjector.injectPushSettings(instance, inAppPreferencesProvider.get());
    PermissionActivityInjector.injectPresenter(instance, permissionPresenterProvider.get());
  }

  /**
   * Only the base screen fragment members are set.
   */
  @Override
  public void inject(BaseScreenFragment instance) {
    injectBaseScreenFragmentMembers(instance);
  }

  @Override
  public void injectBaseDialogItem(BaseActivity instance) {
    injectBaseActivityMembers(instance);
  }

  /**
   * Vitality status landing receives the landing contract and the status text provider.
   */
  @Override
  public void injectVitalityStatusLandingItem(VitalityStatusLandingScreen instance) {
    injectBaseActivityMembers(instance);
    VitalityStatusLandingInjector.injectPresenter(instance, vitalityStatusLandingContractProvider.get());
    VitalityStatusLandingInjector.injectStatusText(instance, statusTextProviderProvider.get());
  }

  @Override
  public void injectVitalityStatusLevelIncreasedActivity(VitalityStatusLevelIncreasedActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityStatusLevelIncreasedInjector.injectPresenter(instance, vitalityStatusContractProvider.get());
    VitalityStatusLevelIncreasedInjector.injectImageLoader(instance, cmsImageLoaderProvider.get());
  }

  /**
   * Runs the three terms-related helpers with the default contract and sets nothing else.
   */
  @Override
  public void injectLegalTermsItem(BaseTermsActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    injectBaseTermsActivityMembers(instance);
  }

  /**
   * The profile store is cast to SessionManager for the navigator, and the terms presenter comes
   * from the wellness devices linking TermsAndConditionsFactory with the memoized process events
   * manager.
   */
  @Override
  public void injectPrivacyTermsItem(RewardsApi instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    com.taldeza.va.onboarding2.ActivityInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    com.taldeza.va.onboarding2.ActivityInjector.setHelper(instance, eventBusProvider.get());
    com.taldeza.va.onboarding2.ActivityInjector.setTermsService(instance, termsAndConditionsInteractorProvider.get());
    com.taldeza.va.onboarding2.ActivityInjector.setNavigator(instance, ((SessionManager) userProfileStoreProvider.get()));
    com.taldeza.va.onboarding2.ActivityInjector.setTermsPresenter(instance, com.taldeza.va.wellnessdevices.linking.injection.TermsAndConditionsFactory.provideTermsAndConditions(eventBusProvider.get(), processEventsManagerProvider.get()));
  }

  /**
   * The only caller of the two-argument terms-base helper, passing the contract that was built
   * with the user profile store.
   */
  @Override
  public void injectTermsItem(TermsAndConditionsActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance, termsAndConditionsContractWithProfileProvider.get());
  }

  @Override
  public void injectVitalityStatusLevelDetailActivity(VitalityStatusLevelDetailActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityStatusLevelDetailInjector.injectPresenter(instance, vitalityStatusLevelDetailContractProvider.get());
    VitalityStatusLevelDetailInjector.injectImageLoader(instance, cmsImageLoaderProvider.get());
  }

//pending   @Override
//pending   public void injectLegalTermsScreen(LegalTermsScreen instance) {
//pending     // LegalTermsScreen is not written yet; its members are set here once it is.
//pending   }

  @Override
  public void injectEventsFeedItem(EventsFeedFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    EventsFeedFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    // The items provider here is the memoized EventsFeedRepository itself, cast by its factory.
    EventsFeedFragmentInjector.injectCategoryRepository(instance, eventsFeedItemsProviderProvider.get());
    EventsFeedFragmentInjector.injectFormatter(instance, pmFilterIconMapperProvider.get());
    EventsFeedFragmentInjector.injectPresenter(instance, eventsFeedViewProvider.get());
  }

  /**
   * Unlike injectEventsFeedItem, no base fragment helper runs, so only these three members are
   * set.
   */
  @Override
  public void injectEventsFeedDetailItem(EventsFeedDetailFragment instance) {
    EventsFeedViewInjector.injectEventBus(instance, eventBusProvider.get());
    EventsFeedViewInjector.injectFormatter(instance, pmFilterIconMapperProvider.get());
    EventsFeedViewInjector.injectTracker(instance, eventsFeedSourceProvider.get());
  }

  @Override
  public void injectVitalityStatusOnboarding(VitalityStatusOnboarding instance) {
    injectBaseActivityMembers(instance);
    OnboardingInjector.injectOnboardingText(instance, onboardingStatusTextProvider.get());
    OnboardingInjector.injectAppConfig(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectEarningPointsDetailItem(VitalityStatusEarningPointsActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityStatusEarningPointsInjector.setVitalityStatus(instance, statusTextProviderProvider.get());
    VitalityStatusEarningPointsInjector.setPresenter(instance, earningPointsPresenterContractProvider.get());
    VitalityStatusEarningPointsInjector.setActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Receives the points presenter and the formatter as its points monitor.
   */
  @Override
  public void injectEarningPointsItem(StatusPointsBaseActivity instance) {
    injectBaseActivityMembers(instance);
    StatusPointsActivityInjector.setPresenter(instance, pointsPresenterProvider.get());
    StatusPointsActivityInjector.setPointsMonitor(instance, pointsFormatterProvider.get());
  }

  @Override
  public void injectActiveRewardsItem(ActiveRewardsLearnMoreActivity2 instance) {
    injectBaseActivityMembers(instance);
    ActiveRewardsLearnMoreInjector.injectNavigator(instance, activityNavigatorProvider.get());
  }

  @Override
  public void injectGoalHistoryActivity(GoalHistoryActivity instance) {
    injectBaseActivityMembers(instance);
    // The history interactor binding is passed as the presenter.
    GoalHistoryPresenterInjector.bindPresenter(instance, goalHistoryViewProvider.get());
  }

  @Override
  public void injectDetailedScreenItem(HistoryDetailsBaseActivity instance) {
    injectBaseActivityMembers(instance);
    HistoryDetailsInjector.setPresenter(instance, historyDetailsPresenterProvider.get());
    HistoryDetailsInjector.setPointsMonitor(instance, pointsFormatterProvider.get());
  }

  /**
   * Only the app config repository is set; no base helper runs.
   */
  @Override
  public void inject(LoadingIndicatorDialogFragment instance) {
    LoadingIndicatorInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * The flags, the version preference and the card source are each read twice, once for the binder
   * and once for the setter; the flags are memoized, so both receive one object, while the other
   * two bindings are unwrapped and go back to their factories on each read.
   */
  @Override
  public void injectActiveRewardsCard(ActiveRewardsCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    ActiveRewardsCardBinder.injectCardAccess(instance, disabledFeatureFlagsProvider.get());
    ActiveRewardsCardBinder.injectCardStatus(instance, homeScreenVersionPreferenceProvider.get());
    ActiveRewardsCardBinder.injectCardData(instance, cardSourceProvider.get());
    instance.setRemoteConfigRepository(homeScreenVersionPreferenceProvider.get());
    instance.setRepository(cardSourceProvider.get());
    instance.setInsurerConfigurationRepository(disabledFeatureFlagsProvider.get());
  }

  @Override
  public void injectBaseEarnRewardsCard(BaseEarnRewardsCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseEarnRewardsCardSetters.setCardModel(instance, disabledFeatureFlagsProvider.get());
    BaseEarnRewardsCardSetters.setCardTarget(instance, homeScreenVersionPreferenceProvider.get());
    // The card provider comes from appModule.provideHomeRewardsCard called directly, not from a
    // provider field.
    BaseEarnRewardsCardSetters.setCardProvider(instance, appModule.provideHomeRewardsCard(cardRepositoryProvider.get()));
  }

  @Override
  public void injectBaseVoucherCard(BaseVoucherCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    // The voucher item comes from appModule.provideRewardLookup over the shared DataStore.
    BaseVoucherCardSetters.setVoucherItem(instance, appModule.provideRewardLookup(dataStoreProvider.get()));
  }

  @Override
  public void injectGymPartnerCard(GymPartnerCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    // The gym partner card receives the home card data source, status store and home card section.
    instance.setGymPartnerRepository(homeCardDataSourceProvider.get());
    instance.setVitalityStatusRepository(vitalityStatusStoreProvider.get());
    instance.setGymPartnerCardRepository(homeCardSectionProvider.get());
  }

  @Override
  public void injectInsurerRewardsCard(InsurerRewardsCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    instance.setRepository(homeCardObserverProvider.get());
  }

  @Override
  public void injectActiveRewardsOnboardingActivity(ActiveRewardsOnboardingActivity instance) {
    injectBaseActivityMembers(instance);
    // Reads the raw activation presenter provider, so the value passes to the injector untyped.
    com.taldeza.va.activerewards.onboarding.OnboardingInjector.injectPresenter(instance, activationPresenterProvider.get());
    com.taldeza.va.activerewards.onboarding.OnboardingInjector.injectView(instance, eventBusProvider.get());
  }

  @Override
  public void injectActiveRewardsMedicallyFitAgreementActivity(ActiveRewardsMedicallyFitAgreementActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    // Sets the default terms-base members and then the default contract again as this screen's own
    // presenter.
    MedicallyFitAgreementActivityBinder.setPresenter(instance, termsAndConditionsContractProvider.get());
    MedicallyFitAgreementActivityBinder.setEventBus(instance, eventBusProvider.get());
  }

  @Override
  public void injectVitalityNumberActivity(VitalityNumberActivity instance) {
    injectBaseActivityMembers(instance);
    VitalityNumberActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectMembershipPassItem(MembershipPassBaseActivity instance) {
    injectBaseActivityMembers(instance);
    MembershipPassRepositoryInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectMembershipPassHelpActivity(MembershipPassHelpActivity instance) {
    injectBaseActivityMembers(instance);
  }

  /**
   * No base helper runs; the membership pass fragment only receives its presenter.
   */
  @Override
  public void injectMembershipPassDetailItem(MembershipPassFragment instance) {
    MembershipPassFragmentInjector.injectPresenter(instance, membershipPassViewProvider.get());
  }

  @Override
  public void injectRegisterActivity(RegisterActivity instance) {
    injectBaseActivityMembers(instance);
    RegisterMembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // The registration list is rebuilt from the memoized interactor on every injection.
    RegisterMembersInjector.injectItems(instance, listProvider.get());
    RegisterMembersInjector.injectEventBus(instance, eventBusProvider.get());
    RegisterMembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
  }

  @Override
  public void injectLoginActivity(LoginActivity instance) {
    injectBaseActivityMembers(instance);
  }

  @Override
  public void injectCreateLoginDetailsActivity(CreateLoginDetailsActivity instance) {
    injectBaseActivityMembers(instance);
    CreateLoginDetailsInjector.injectLoginHelper(instance, appPreferencesProvider.get());
    CreateLoginDetailsInjector.injectPresenter(instance, createLoginDetailsPresenterProvider.get());
  }

  @Override
  public void injectIdentificationActivity(IdentificationActivity instance) {
    injectBaseActivityMembers(instance);
    IdentificationActivityInjector.setPresenter(instance, identificationPresenterProvider.get());
    IdentificationActivityInjector.setAccountStore(instance, appPreferencesProvider.get());
  }

  @Override
  public void injectOTPActivity(OTPActivity instance) {
    injectBaseActivityMembers(instance);
    OtpActivityInjector.injectPresenter(instance, otpPresenterProvider.get());
  }

  @Override
  public void injectLoginRestrictionWebViewActivity(LoginRestrictionWebViewActivity instance) {
    injectBaseActivityMembers(instance);
    // The login restriction web view receives a new field validation presenter.
    LoginRestrictionWebViewActivity_MembersInjector.injectWebPresenter(instance, fieldValidationPresenterProvider.get());
  }

  @Override
  public void injectLoginRestrictionScreen(LoginRestrictionBaseActivity instance) {
    injectBaseActivityMembers(instance);
    LoginRestrictionBaseActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    LoginRestrictionBaseActivity_MembersInjector.injectUserSession(instance, userProfileStoreProvider.get());
    // The date entry presenter binding goes in as the presenter, with the profile store as the
    // user session.
    LoginRestrictionBaseActivity_MembersInjector.injectPresenter(instance, dateEntryPresenterProvider.get());
  }

  /**
   * No base fragment helper runs for this fragment; it receives five members, including its own
   * read of the points record repository.
   */
  @Override
  public void injectPointsItem(MonthPointsFragment instance) {
    PointsMonitorInjector.injectEventBus(instance, eventBusProvider.get());
    PointsMonitorInjector.injectIconMapper(instance, pointsMonitorIconMapperProvider.get());
    PointsMonitorInjector.injectFeatureFlags(instance, disabledFeatureFlagsProvider.get());
    PointsMonitorInjector.injectInsurerConfiguration(instance, insurerConfigurationProvider.get());
    PointsMonitorInjector.injectRepository(instance, pointsRecordRepositoryProvider.get());
  }

  @Override
  public void injectPointsTabItem(BasePointsMonitorFragment instance) {
    injectBaseScreenFragmentMembers(instance);
    // The entry list provider is the points record repository cast by
    // AsPointsMonitorWritableFactory.
    BasePointsMonitorFragmentInjector.injectFilterSource(instance, pointsEntryListProviderProvider.get());
    BasePointsMonitorFragmentInjector.injectAppSettings(instance, appPreferencesProvider.get());
    BasePointsMonitorFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    BasePointsMonitorFragmentInjector.injectCategoryLabels(instance, pointsMonitorIconMapperProvider.get());
    // The feature flags are passed as the date provider.
    BasePointsMonitorFragmentInjector.injectDateProvider(instance, disabledFeatureFlagsProvider.get());
    BasePointsMonitorFragmentInjector.injectPresenter(instance, pointsMonitorContractProvider.get());
  }

  @Override
  public void injectPointsDetailItem(BaseDetailActivity instance) {
    injectBaseActivityMembers(instance);
    // The entry lookup is the points record repository cast by AsPointsMonitorReadOnlyFactory.
    PointsMonitorInjector.injectEntryLookup(instance, pointsEntryLookupProvider.get());
  }

  @Override
  public void injectProfileActivity(ProfileActivity instance) {
    injectBaseActivityMembers(instance);
    ProfileActivityMembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    ProfileActivityMembersInjector.injectPreferences(instance, eventBusProvider.get());
    ProfileActivityMembersInjector.injectInAppNotifications(instance, inAppPreferencesProvider.get());
  }

  @Override
  public void injectPointsMonitorActivity(PointsMonitorActivity instance) {
    injectBaseActivityMembers(instance);
    PointsMonitorActivityInjector.injectRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Reads activationBarcodeCardContractProvider twice, so the binder and the setter receive
   * results of two separate provider calls.
   */
  @Override
  public void injectActivationBarCodeCard(ActivationBarCodeCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    ActivationBarCodeCardBinder.injectBarCodeModel(instance, activationBarcodeCardContractProvider.get());
    instance.setRepository(activationBarcodeCardContractProvider.get());
  }

  /**
   * Calls the common card helper and then the same two binder calls again with the same memoized
   * preferences and navigator.
   */
  @Override
  public void injectCommonHomeFeatureCard(CommonHomeFeatureCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    CommonHomeFeatureCardBinder.injectCardContext(instance, appPreferencesProvider.get());
    CommonHomeFeatureCardBinder.injectCardDelegate(instance, activityNavigatorProvider.get());
  }

  @Override
  public void injectNotImplementedFeatureCard(NotImplementedFeatureCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
  }

  @Override
  public void injectBaseRewardChoiceCard(BaseRewardChoiceCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseRewardChoiceCardSetters.setChoiceModel(instance, disabledFeatureFlagsProvider.get());
    BaseRewardChoiceCardSetters.setChoiceProvider(instance, appModule.provideHomeRewardsCard(cardRepositoryProvider.get()));
  }

  /**
   * The home fragment receives thirteen members after the base fragment helper, including a
   * freshly built home view and new auto-sync presenter and Google Fit handler reads.
   */
  @Override
  public void injectHomeV2Item(HomeV2Fragment instance) {
    injectBaseScreenFragmentMembers(instance);
    BaseHomeFragmentInjector.setDataRepository(instance, cmsImageLoaderProvider.get());
    BaseHomeFragmentInjector.setAnalyticsTracker(instance, statusTextProviderProvider.get());
    BaseHomeFragmentInjector.setSessionManager(instance, appPreferencesProvider.get());
    BaseHomeFragmentInjector.setResourceProvider(instance, eventBusProvider.get());
    BaseHomeFragmentInjector.setHappyMomentTracker(instance, ratingsPromptStateProvider.get());
    BaseHomeFragmentInjector.setPushNotificationRegistrar(instance, inAppPreferencesProvider.get());
    BaseHomeFragmentInjector.setCardLayoutProvider(instance, disabledFeatureFlagsProvider.get());
    BaseHomeFragmentInjector.setHomeDataProvider(instance, userProfileStoreProvider.get());
    BaseHomeFragmentInjector.setPresenter(instance, homeViewProvider.get());
    BaseHomeFragmentInjector.setRatingsPrompt(instance, ratingsPromptSingletonProvider.get());
    BaseHomeFragmentInjector.setCardSectionsPresenter(instance, homeScreenVersionPreferenceProvider.get());
    HomeViewBinder.injectSHealthPresenter(instance, autoSyncSHealthPresenterProvider.get());
    HomeViewBinder.injectGoogleFitHandler(instance, autoSyncGoogleFitHandlerProvider.get());
  }

  /**
   * The navigation activity receives the profile photo manager and the remote config manager as
   * its profile and rewards providers.
   */
  @Override
  public void injectHomeScreen(BaseNavigationActivity instance) {
    injectBaseActivityMembers(instance);
    HomeFragmentInjector.setAppConfig(instance, appConfigRepositoryProvider.get());
    HomeFragmentInjector.setSessionManager(instance, appPreferencesProvider.get());
    HomeFragmentInjector.setResourceProvider(instance, eventBusProvider.get());
    HomeFragmentInjector.setPushNotificationRegistrar(instance, inAppPreferencesProvider.get());
    HomeFragmentInjector.setHomeDataProvider(instance, userProfileStoreProvider.get());
    HomeFragmentInjector.setProfileProvider(instance, profilePhotoManagerProvider.get());
    HomeFragmentInjector.setRewardsProvider(instance, remoteConfigManagerProvider.get());
    HomeFragmentInjector.setCardRenderer(instance, homeScreenVersionPreferenceProvider.get());
  }

  @Override
  public void injectEarnGiftCard(EarnGiftCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    instance.setRepository(appModule.provideHomeRewardsCard(cardRepositoryProvider.get()));
  }

  @Override
  public void injectEmployerRewardCard(EmployerRewardCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    // Builds a new EmployerRewardCardRepository inline over a card repository read.
    instance.setRepository(new com.taldeza.va.home.employerrewardcard.EmployerRewardCardRepository(cardRepositoryProvider.get()));
  }

  @Override
  public void injectSearchItem(SearchResultsBaseActivity instance) {
    injectBaseActivityMembers(instance);
    SearchResultsInjector.injectPresenter(instance, searchResultsPresenterProvider.get());
    SearchResultsInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectLearnMoreBaseActivity(com.taldeza.va.learnmore.LearnMoreBaseActivity instance) {
    injectBaseActivityMembers(instance);
  }

  /**
   * Two values go to injectNsdData in turn: one built directly by appModule.provideStatusMarker,
   * then one from statusMarkerProvider.
   */
  @Override
  public void injectNSDCard(NSDCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseNSDCardBinder.injectNsdData(instance, appModule.provideStatusMarker(cardRepositoryProvider.get()));
    BaseNSDCardBinder.injectNsdData(instance, statusMarkerProvider.get());
  }

  /**
   * Two values go to injectWellnessDevicesData in turn, the AppModule-built contract first and the
   * provider's one second.
   */
  @Override
  public void injectWellnessDevicesCard(WellnessDevicesCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    WellnessDevicesCardBinder.injectWellnessDevicesData(instance, appModule.provideWellnessDevicesCardContract(cardRepositoryProvider.get()));
    WellnessDevicesCardBinder.injectWellnessDevicesData(instance, wellnessDevicesCardContractProvider.get());
  }

  @Override
  public void injectWellnessDevicesInfoActivity(WellnessDevicesInfoActivity instance) {
    injectBaseActivityMembers(instance);
    WellnessDevicesInfoInjector.injectView(instance, wellnessDevicesInfoViewProvider.get());
  }

  @Override
  public void injectWellnessDevicesLandingActivity(WellnessDevicesLandingActivity instance) {
    injectBaseActivityMembers(instance);
    WellnessDevicesLandingInjector.injectAppSettings(instance, appPreferencesProvider.get());
    WellnessDevicesLandingInjector.injectEventBus(instance, eventBusProvider.get());
    // The Google Fit and Samsung Health members are the memoized instances the auto-sync bindings
    // also use.
    WellnessDevicesLandingInjector.injectGoogleFitRepository(instance, googleFitServiceProvider.get());
    WellnessDevicesLandingInjector.injectDevicesPresenter(instance, wellnessDevicesLandingRepositoryProvider.get());
    WellnessDevicesLandingInjector.injectSamsungHealthRepository(instance, samsungHealthDataProviderProvider.get());
  }

  @Override
  public void injectWellnessDevicesPointsActivity(WellnessDevicesPointsActivity instance) {
    injectBaseActivityMembers(instance);
    PointsActivityBinder.bindPresenter(instance, pointsMonitorPresenterProvider.get());
  }

  /**
   * The web activity receives the contract from the static web linking factory.
   */
  @Override
  public void injectWellnessDevicesWebActivity(WellnessDevicesWebActivity instance) {
    injectBaseActivityMembers(instance);
    WebActivityInjector.inject(instance, webViewContractProvider.get());
  }

  @Override
  public void injectDeviceCashbackCard(DeviceCashbackCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseDeviceCashbackCardBinder.injectDeviceCashbackInfo(instance, deviceCashbackCardModelProvider.get());
  }

  @Override
  public void injectCashbackEarnedItem(CashbackEarnedActivity instance) {
    injectBaseActivityMembers(instance);
    CashbackEarnedActivityInjector.setEventBus(instance, eventBusProvider.get());
    CashbackEarnedActivityInjector.setPresenter(instance, benefitGoalsPresenterProvider.get());
    CashbackEarnedActivityInjector.setRequestProvider(instance, goalRepositoryProvider.get());
  }

  /**
   * No base helper runs for the splash screen; it receives six members, including the memoized
   * AppConfig, a new auto-sync presenter and the memoized analytics tracker.
   */
  @Override
  public void injectSplashItem(SplashScreenActivity instance) {
    SplashScreenInjector.injectSecureStringStore(instance, secureStringStoreProvider.get());
    SplashScreenInjector.injectAutoSyncPresenter(instance, autoSyncSHealthPresenterProvider.get());
    SplashScreenInjector.injectEventBus(instance, eventBusProvider.get());
    SplashScreenInjector.injectAppConfigService(instance, appConfigProvider.get());
    SplashScreenInjector.injectPresenter(instance, languageSplashScreenPresenterProvider.get());
    SplashScreenInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
  }

  @Override
  public void injectDcPreviousCashbackActivity(DcPreviousCashbackActivity instance) {
    injectBaseActivityMembers(instance);
    DcPreviousCashbackInjector.injectEventBus(instance, eventBusProvider.get());
    DcPreviousCashbackInjector.injectPresenter(instance, benefitGoalsPresenterProvider.get());
    DcPreviousCashbackInjector.injectPresenterProvider(instance, goalRepositoryProvider.get());
  }

  @Override
  public void injectDeviceCashbackDeviceActivity(DeviceCashbackDeviceActivity instance) {
    injectBaseActivityMembers(instance);
    DeviceCashbackDeviceInjector.setRepository(instance, goalRepositoryProvider.get());
  }

  /**
   * No base helper runs; the launch screen receives the in-app preferences and the memoized
   * navigator as its presenter.
   */
  @Override
  public void injectLaunchActivity(LaunchActivity instance) {
    LaunchInjector.setPushNotifier(instance, inAppPreferencesProvider.get());
    LaunchInjector.setPresenter(instance, activityNavigatorProvider.get());
  }

  /**
   * Two values go to injectSnvData in turn, the AppModule-built contract first and the provider's
   * one second.
   */
  @Override
  public void injectSNVCard(SNVCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseSNVCardBinder.injectSnvData(instance, appModule.provideScreeningAndVaccinationCardContract(cardRepositoryProvider.get()));
    BaseSNVCardBinder.injectSnvData(instance, screeningAndVaccinationCardContractProvider.get());
  }

  /**
   * Two values go to injectMwbData in turn, appModule.provideCardMarker first and
   * cardMarkerProvider second.
   */
  @Override
  public void injectMWBCard(MWBCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseMWBCardBinder.injectMwbData(instance, appModule.provideCardMarker(cardRepositoryProvider.get()));
    BaseMWBCardBinder.injectMwbData(instance, cardMarkerProvider.get());
  }

  /**
   * Two values go to injectVhcData in turn, the AppModule-built contract first and the provider's
   * one second.
   */
  @Override
  public void injectVHCCard(VHCCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseVHCCardBinder.injectVhcData(instance, appModule.provideVitalityHealthCheckCardContract(cardRepositoryProvider.get()));
    BaseVHCCardBinder.injectVhcData(instance, vitalityHealthCheckCardContractProvider.get());
  }

  @Override
  public void injectVHRCard(VHRCard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    // Builds a VitalityHealthReviewCardRepository inline, and the provider on the next line builds
    // another, so the card is handed two separate repositories.
    BaseVHRCardBinder.injectVhrData(instance, new com.taldeza.va.home.healthreviewcard.VitalityHealthReviewCardRepository(cardRepositoryProvider.get()));
    BaseVHRCardBinder.injectVhrData(instance, vitalityHealthReviewCardContractProvider.get());
  }

  /**
   * Two values go to injectOfeData in turn, the AppModule-built source first and the provider's
   * one second.
   */
  @Override
  public void injectOFECard(OFECard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    OFECardBinder.injectOfeData(instance, appModule.provideOfeCardSource(cardRepositoryProvider.get()));
    OFECardBinder.injectOfeData(instance, ofeCardSourceProvider.get());
  }

  /**
   * Only the provider's VNA contract is passed.
   */
  @Override
  public void injectVNACard(VNACard instance) {
    injectCommonHomeFeatureCardMembers(instance);
    BaseVNACardBinder.injectVnaData(instance, vitalityNutritionAssessmentCardContractProvider.get());
  }

  @Override
  public void injectDCLinkDeviceConfirmationActivity(DCLinkDeviceConfirmationActivity instance) {
    injectBaseActivityMembers(instance);
    DCLinkDeviceConfirmationInjector.injectFeatureFlags(instance, disabledFeatureFlagsProvider.get());
  }

  @Override
  public void injectDeviceCashbackLearnmoreListActivity(DeviceCashbackLearnmoreListActivity instance) {
    injectBaseActivityMembers(instance);
    DeviceCashbackLearnmoreListInjector.injectNavigator(instance, activityNavigatorProvider.get());
  }

  @Override
  public void injectFitbitLearnMore(DeviceCashbackLearnmoreFitbitActivity instance) {
    injectBaseActivityMembers(instance);
  }

  /**
   * The purchase detail screen gets the benefit repository as its submitter and the goal
   * repository as its purchase details.
   */
  @Override
  public void injectDCPurchaseDetailActivity(DCPurchaseDetailActivity instance) {
    injectBaseActivityMembers(instance);
    DCPurchaseDetailActivityInjector.setSubmitter(instance, benefitRepositoryProvider.get());
    DCPurchaseDetailActivityInjector.setPurchaseDetails(instance, goalRepositoryProvider.get());
  }

  @Override
  public void injectQualifyingDevicesActivity(QualifyingDevicesActivity instance) {
    injectBaseActivityMembers(instance);
    QualifyingDevicesActivityInjector.setDeviceDetails(instance, goalRepositoryProvider.get());
  }

  /**
   * The PDF barcode presenter comes from a factory that asks for a new interactor chain.
   */
  @Override
  public void injectPDFActivationBarcodeActivity(PDFActivationBarcodeActivity instance) {
    injectBaseActivityMembers(instance);
    PresenterInjector.setPresenter(instance, activationBarcodeViewProvider.get());
  }

  @Override
  public void injectGymPartnerOTPActivity(GymPartnerOTPActivity instance) {
    injectBaseActivityMembers(instance);
    com.taldeza.va.gympartner.otp.PresenterInjector.injectPresenter(instance, otpContractProvider.get());
  }

  @Override
  public void injectGymPartnerDisplayVoucherActivity(GymPartnerDisplayVoucherActivity instance) {
    injectBaseActivityMembers(instance);
    VoucherActivityPresenterBinder.injectPresenter(instance, voucherPresenterProvider.get());
  }

  @Override
  public void injectVNAOnboardingActivity(VNAOnboardingActivity instance) {
    injectBaseActivityMembers(instance);
    OnboardingActivityInjector.injectPresenter(instance, nutritionBaseProvider.get());
    OnboardingActivityInjector.injectHomeSummary(instance, vitalityNutritionAssessmentCardContractProvider.get());
  }

  /**
   * Sets the help presenter through the shared help helper and then the app config repository.
   */
  @Override
  public void injectVNAHelpActivity(VNAHelpActivity instance) {
    injectBaseActivityMembers(instance);
    injectHelpActivityMembers(instance);
    VNAHelpActivityInjector.injectRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Runs all three terms helpers with the default contract, then sets the version-based
   * WithoutButton presenter.
   */
  @Override
  public void injectVNADisclaimerActivity(VNADisclaimerActivity instance) {
    injectBaseActivityMembers(instance);
    injectTermsBaseActivityMembers(instance);
    injectBaseTermsActivityMembers(instance);
    VNADisclaimerActivityInjector.injectPresenter(instance, termsAndConditionsWithoutButtonPresenterTermsAndConditionsProvider.get());
  }

  /**
   * The list presenter and the view presenter both draw on the one memoized resend interactor.
   */
  @Override
  public void injectResendInsurerCodeActivity(ResendInsurerCodeActivity instance) {
    injectBaseActivityMembers(instance);
    ResendInsurerCodeInjector.injectListPresenter(instance, resendInsurerCodePresenterProvider.get());
    ResendInsurerCodeInjector.injectEventBus(instance, eventBusProvider.get());
    ResendInsurerCodeInjector.injectPresenter(instance, resendInsurerCodeViewProvider.get());
  }

  @Override
  public void injectEventsFeedActivity(EventsFeedActivity instance) {
    injectBaseActivityMembers(instance);
    EventsFeedActivityInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @Override
  public void injectHowToTrackYourCashbackActivity(HowToTrackYourCashbackActivity instance) {
    injectBaseActivityMembers(instance);
    HowToTrackCashbackInjector.setTracker(instance, appPreferencesProvider.get());
    HowToTrackCashbackInjector.setEventBus(instance, eventBusProvider.get());
    // The cashback tracking screen receives the wellness devices landing view as its landing
    // manager.
    HowToTrackCashbackInjector.setLandingManager(instance, wellnessDevicesLandingViewProvider.get());
    HowToTrackCashbackInjector.setDeviceLinker(instance, linkingRepositoryProvider.get());
  }

  @Override
  public void injectDcCashbackEarnedDetailsActivity(DcCashbackEarnedDetailsActivity instance) {
    injectBaseActivityMembers(instance);
    CashbackEarnedDetailsActivityInjector.setRequestProvider(instance, goalRepositoryProvider.get());
    CashbackEarnedDetailsActivityInjector.setResourceProvider(instance, appPreferencesProvider.get());
    // The goal progress presenter binding builds a new redeem presenter on each injection.
    CashbackEarnedDetailsActivityInjector.setPresenter(instance, goalProgressPresenterProvider.get());
  }

  @Override
  public void injectPolicyCashbackItem(PolicyCashbackLandingBaseActivity instance) {
    injectBaseActivityMembers(instance);
    PolicyCashbackLandingInjector.setPresenter(instance, policyCashbackLandingViewProvider.get());
    PolicyCashbackLandingInjector.setAppConfig(instance, appConfigRepositoryProvider.get());
  }

  /**
   * A null module throws NullPointerException; the new RewardsInjectorImpl gets this component, so
   * memoized bindings it reads are the root's own instances.
   */
  @Override
  public ActivityInjector createActivityInjector(RewardsModule rewardsModule) {
    return new RewardsInjectorImpl(this, Preconditions.checkNotNull(rewardsModule));
  }

  /**
   * Same pattern: the module must be non-null, and the injector keeps a reference to this
   * component.
   */
  @Override
  public UserPreferencesInjector createUserPreferencesInjector(UserPreferencesModule userPreferencesModule) {
    return new UserPreferencesInjectorImpl(this, Preconditions.checkNotNull(userPreferencesModule));
  }

  /**
   * Same null check and component hand-off for the disclaimer injector.
   */
  @Override
  public DisclaimerInjector createDisclaimerInjector(DisclaimerModule disclaimerModule) {
    return new DisclaimerInjectorImpl(this, Preconditions.checkNotNull(disclaimerModule));
  }

  /**
   * Same null check and component hand-off for the login injector.
   */
  @Override
  public LoginInjector createLoginInjector(LoginModule loginModule) {
    return new LoginInjectorImpl(this, Preconditions.checkNotNull(loginModule));
  }

  /**
   * Same null check and component hand-off for the flow injector.
   */
  @Override
  public FlowInjector createFlowInjector(FlowModule flowModule) {
    return new FlowInjectorImpl(this, Preconditions.checkNotNull(flowModule));
  }

  /**
   * Same null check and component hand-off for the device cashback injector.
   */
  @Override
  public DeviceCashbackInjector createDeviceCashbackInjector(DeviceCashbackModule deviceCashbackModule) {
    return new DeviceCashbackInjectorImpl(this, Preconditions.checkNotNull(deviceCashbackModule));
  }

  /**
   * Same null check and component hand-off for the partner journey injector.
   */
  @Override
  public PartnerJourneyInjector createPartnerJourneyInjector(PartnerJourneyModule partnerJourneyModule) {
    return new PartnerJourneyInjectorImpl(this, Preconditions.checkNotNull(partnerJourneyModule));
  }

  /**
   * Same null check and component hand-off for the onboarding injector.
   */
  @Override
  public OnBoardingInjector createOnBoardingInjector(OnBoardingModule onBoardingModule) {
    return new OnBoardingInjectorImpl(this, Preconditions.checkNotNull(onBoardingModule));
  }

  /**
   * Same null check and component hand-off for the OFE injector.
   */
  @Override
  public OfeInjector createOfeInjector(OfeModule ofeModule) {
    return new OfeInjectorImpl(this, Preconditions.checkNotNull(ofeModule));
  }

  /**
   * Same null check and component hand-off for the questionnaire injector.
   */
  @Override
  public QuestionnaireInjector createQuestionnaireInjector(QuestionnaireModule questionnaireModule) {
    return new QuestionnaireInjectorImpl(this, Preconditions.checkNotNull(questionnaireModule));
  }

  /**
   * Same null check and component hand-off for the wellness devices injector.
   */
  @Override
  public WellnessDevicesInjector createWellnessDevicesInjector(WellnessDevicesLinkingModule wellnessDevicesLinkingModule) {
    return new WellnessDevicesInjectorImpl(this, Preconditions.checkNotNull(wellnessDevicesLinkingModule));
  }

  /**
   * Same null check and component hand-off for the VNA questionnaire injector.
   */
  @Override
  public VnaQuestionnaireInjector createVnaQuestionnaireInjector(VnaQuestionnaireModule vnaQuestionnaireModule) {
    return new VnaQuestionnaireInjectorImpl(this, Preconditions.checkNotNull(vnaQuestionnaireModule));
  }

  /**
   * Binds the shared event bus to any BaseErrorView; the VNA and MWB landing screens call it after
   * the BaseActivity helper.
   */
  void injectBaseErrorViewMembers(BaseErrorView instance) {
    EventBusBinder.bindEventBus(instance, eventBusProvider.get());
  }

  /**
   * Sets a wheel spin presenter and the preferences on a wheel spin activity; no inject method of
   * this class calls it.
   */
  void injectBaseWheelSpinActivityMembers(BaseWheelSpinActivity instance) {
    ActiveRewardsInjector.injectPresenter(instance, wheelSpinPresenterProvider.get());
    ActiveRewardsInjector.injectDependency(instance, appPreferencesProvider.get());
  }

  /**
   * Sets the seven members every BaseActivity carries, all from memoized bindings: the crash
   * reporter as navigation helper, the navigator as presenter, plus preferences, event bus, in-app
   * preferences, locale and analytics; most activity inject methods call it first.
   */
  void injectBaseActivityMembers(BaseActivity instance) {
    BaseActivityInjector.setNavigationHelper(instance, crashReporterProvider.get());
    BaseActivityInjector.setUserPreferences(instance, appPreferencesProvider.get());
    BaseActivityInjector.setEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.setPushNotificationHandler(instance, inAppPreferencesProvider.get());
    BaseActivityInjector.setLocaleProvider(instance, localeProviderProvider.get());
    BaseActivityInjector.setPresenter(instance, activityNavigatorProvider.get());
    BaseActivityInjector.setAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * BaseScreenFragmentInjector and BaseFragmentBinder both receive the same memoized navigator and
   * tracker, so these members are set twice with identical objects.
   */
  void injectBaseScreenFragmentMembers(BaseScreenFragment instance) {
    BaseScreenFragmentInjector.setAnalytics(instance, analyticsTrackerProvider.get());
    BaseScreenFragmentInjector.setPresenter(instance, activityNavigatorProvider.get());
    BaseFragmentBinder.setPresenter(instance, activityNavigatorProvider.get());
    BaseFragmentBinder.setAnalytics(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each call builds a new help presenter through helpContractProvider.
   */
  void injectHelpActivityMembers(HelpActivity instance) {
    HelpActivityInjector.injectHelpPresenter(instance, helpContractProvider.get());
  }

  /**
   * Every home feature card gets the preferences as its context and the memoized navigator as its
   * delegate.
   */
  void injectCommonHomeFeatureCardMembers(CommonHomeFeatureCard instance) {
    CommonHomeFeatureCardBinder.injectCardContext(instance, appPreferencesProvider.get());
    CommonHomeFeatureCardBinder.injectCardDelegate(instance, activityNavigatorProvider.get());
  }

  /**
   * The login presenter comes from an unwrapped binding, the navigator from the memoized one.
   */
  void injectBaseLoginFragmentMembers(BaseLoginFragment instance) {
    LoginFragmentInjector.injectPresenter(instance, loginPresenterProvider.get());
    LoginFragmentInjector.injectNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Reads nonSmokersDeclarationTextsProvider, which calls AppModule again on each get().
   */
  void injectNonSmokersDeclarationOnboardingBaseActivityMembers(NonSmokersDeclarationOnboardingBaseActivity instance) {
    NonSmokersDeclarationOnboardingInjector.injectTexts(instance, nonSmokersDeclarationTextsProvider.get());
    NonSmokersDeclarationOnboardingInjector.injectDataSource(instance, activityNavigatorProvider.get());
  }

  /**
   * Sets the shared event bus as the tracker on BaseTermsActivity targets.
   */
  void injectBaseTermsActivityMembers(BaseTermsActivity instance) {
    TermsActivityInjector.setTracker(instance, eventBusProvider.get());
  }

  /**
   * Delegates to the two-argument overload with the default contract, built anew on each call.
   */
  void injectTermsBaseActivityMembers(TermsBaseActivity instance) {
    injectTermsBaseActivityMembers(instance, termsAndConditionsContractProvider.get());
  }

  /**
   * The presenter is whatever the caller passes, so injectTermsItem can supply its own contract
   * while the other members stay the shared instances.
   */
  void injectTermsBaseActivityMembers(TermsBaseActivity instance, TermsAndConditionsContract presenter) {
    TermsAndConditionsInjector.setAppConfigRepository(instance, appConfigRepositoryProvider.get());
    TermsAndConditionsInjector.setEventBus(instance, eventBusProvider.get());
    TermsAndConditionsInjector.setPushListener(instance, inAppPreferencesProvider.get());
    TermsAndConditionsInjector.setPresenter(instance, presenter);
  }


  /**
   * Each setter takes one module of ApplicationModules; build() refuses a missing one.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter is called; build() checks all four.
     */
    private ActivityModule activityModule;

    private LaunchModule launchModule;

    private AppModule appModule;

    private HttpClientConfig httpClientConfig;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter, rather than at build().
     */
    public Builder setViewModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Takes the LaunchModule, which the component uses only for the activity navigator.
     */
    public Builder setDataModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    /**
     * Takes the AppModule that most factories and lambdas in initialize() are given.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Takes the HttpClientConfig behind the OkHttp client, Gson and ServiceGenerator.
     */
    public Builder setRepositoryModule(HttpClientConfig httpClientConfig) {
      this.httpClientConfig = Preconditions.checkNotNull(httpClientConfig);
      return this;
    }

    public ApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when a setter
      // was never called; the checks run in constructor-argument order, so the first missing
      // module is the one reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(launchModule, LaunchModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(httpClientConfig, HttpClientConfig.class);
      // Passes the modules in the private constructor's order, which differs from the order of the
      // setters above.
      return new DaggerApplicationComponent(activityModule, launchModule, appModule, httpClientConfig);
    }
  }
}
