/*
 * Declares what the app's dependency setup offers to the rest of the code. It has two getters that
 * hand out an AppPreferences and an EventBus. A long run of void methods each take one target
 * object: an activity, fragment, home card, presenter, service or the application itself. Twelve
 * create methods each turn a feature module into that feature's injector. The right method is
 * found by its parameter type, and several parameters are base classes, so what a given object
 * receives depends on which of these methods is called for it. As an interface it holds no state
 * of its own.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.TaldeZaGlideModule;
import com.taldeza.va.activationbarcode.PDFActivationBarcodeActivity;
import com.taldeza.va.activerewards.ActiveRewardsLearnMoreActivity2;
import com.taldeza.va.activerewards.history.GoalHistoryActivity;
import com.taldeza.va.activerewards.history.detailedscreen.HistoryDetailsBaseActivity;
import com.taldeza.va.activerewards.onboarding.ActiveRewardsOnboardingActivity;
import com.taldeza.va.activerewards.termsandconditions.ActiveRewardsMedicallyFitAgreementActivity;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.BaseScreenFragment;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.uicomponents.LoadingIndicatorDialogFragment;
import com.taldeza.va.devicecashback.cashbackEarned.CashbackEarnedActivity;
import com.taldeza.va.devicecashback.cashbackEarned.DcCashbackEarnedDetailsActivity;
import com.taldeza.va.devicecashback.device.DeviceCashbackDeviceActivity;
import com.taldeza.va.devicecashback.howToTrack.HowToTrackYourCashbackActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreFitbitActivity;
import com.taldeza.va.devicecashback.learnmore.DeviceCashbackLearnmoreListActivity;
import com.taldeza.va.devicecashback.previousCashback.DcPreviousCashbackActivity;
import com.taldeza.va.devicecashback.purchaseDetail.DCPurchaseDetailActivity;
import com.taldeza.va.devicecashback.qualifyingDevices.QualifyingDevicesActivity;
import com.taldeza.va.devicecashback.screens.DCLinkDeviceConfirmationActivity;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.devicecashback.di.DeviceCashbackModule;
import com.taldeza.va.injection.disclaimer.DisclaimerInjector;
import com.taldeza.va.injection.disclaimer.DisclaimerModule;
import com.taldeza.va.di.login.LoginInjector;
import com.taldeza.va.di.login.LoginModule;
import com.taldeza.va.injection.flow.FlowInjector;
import com.taldeza.va.injection.flow.FlowModule;
import com.taldeza.va.injection.ofe.OfeInjector;
import com.taldeza.va.injection.ofe.OfeModule;
import com.taldeza.va.injection.factories.OnBoardingInjector;
import com.taldeza.va.injection.factories.OnBoardingModule;
import com.taldeza.va.injection.partnerjourney.PartnerJourneyInjector;
import com.taldeza.va.injection.partnerjourney.PartnerJourneyModule;
import com.taldeza.va.di.questionnaire.QuestionnaireInjector;
import com.taldeza.va.di.questionnaire.QuestionnaireModule;
import com.taldeza.va.injection.rewards.ActivityInjector;
import com.taldeza.va.injection.rewards.RewardsModule;
import com.taldeza.va.injection.userpreferences.UserPreferencesInjector;
import com.taldeza.va.injection.userpreferences.UserPreferencesModule;
import com.taldeza.va.injection.modules.VnaQuestionnaireInjector;
import com.taldeza.va.injection.modules.VnaQuestionnaireModule;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesLinkingModule;
import com.taldeza.va.eventsfeed.views.EventsFeedActivity;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedDetailFragment;
import com.taldeza.va.eventsfeed.views.feed.EventsFeedFragment;
import com.taldeza.va.feedback.FeedbackAddProofActivity;
import com.taldeza.va.feedback.FeedbackFragment;
import com.taldeza.va.feedback.FeedbackHostActivity;
import com.taldeza.va.forgotpassword.ForgotPasswordActivity;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.gympartner.displayvoucher.GymPartnerDisplayVoucherActivity;
import com.taldeza.va.gympartner.otp.GymPartnerOTPActivity;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingBaseFragment;
import com.taldeza.va.help.HelpActivity;
import com.taldeza.va.help.HelpBaseFragment;
import com.taldeza.va.home.BaseNavigationActivity;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard;
import com.taldeza.va.home_v2.featurecards.NotImplementedFeatureCard;
import com.taldeza.va.home_v2.featurecards.activities.ActivationBarCodeCard;
import com.taldeza.va.home_v2.featurecards.activities.ActiveRewardsCard;
import com.taldeza.va.home_v2.featurecards.activities.DeviceCashbackCard;
import com.taldeza.va.home_v2.featurecards.activities.MWBCard;
import com.taldeza.va.home_v2.featurecards.activities.NSDCard;
import com.taldeza.va.home_v2.featurecards.activities.OFECard;
import com.taldeza.va.home_v2.featurecards.activities.SNVCard;
import com.taldeza.va.home_v2.featurecards.activities.VHCCard;
import com.taldeza.va.home_v2.featurecards.activities.VHRCard;
import com.taldeza.va.home_v2.featurecards.activities.VNACard;
import com.taldeza.va.home_v2.featurecards.activities.WellnessDevicesCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseEarnRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseRewardChoiceCard;
import com.taldeza.va.home_v2.featurecards.rewards.BaseVoucherCard;
import com.taldeza.va.home_v2.featurecards.rewards.EarnGiftCard;
import com.taldeza.va.home_v2.featurecards.rewards.EmployerRewardCard;
import com.taldeza.va.home_v2.featurecards.rewards.GymPartnerCard;
import com.taldeza.va.home_v2.featurecards.rewards.InsurerRewardsCard;
import com.taldeza.va.home_v2.featurecards.rewards.PartnerCard;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.onboarding2.BaseTermsActivity;
import com.taldeza.va.onboarding2.base.RewardsApi;
//pending import com.taldeza.va.legal.terms.LegalTermsScreen;
import com.taldeza.va.login.LoginActivity;
import com.taldeza.va.login.BaseLoginFragment;
import com.taldeza.va.login.LoginFragment;
import com.taldeza.va.loginrestriction.view.LoginRestrictionBaseActivity;
import com.taldeza.va.loginrestriction.view.LoginRestrictionWebViewActivity;
import com.taldeza.va.membershippass.MembershipPassBaseActivity;
import com.taldeza.va.membershippass.MembershipPassFragment;
import com.taldeza.va.membershippass.MembershipPassHelpActivity;
import com.taldeza.va.membershippass.VitalityNumberActivity;
import com.taldeza.va.mwb.MWBOnBoardingActivity;
import com.taldeza.va.mwb.landing.MWBLandingActivity;
import com.taldeza.va.mwb.learnmore.BaseMwbLearnMoreActivity;
import com.taldeza.va.mwb.learnmore.BaseStressorLearnMoreActivity;
import com.taldeza.va.mwb.learnmore.DynamicLearnMoreActivity;
import com.taldeza.va.mwb.questions.MWBQuestionnaireCompletedActivity;
import com.taldeza.va.mwb.view.MWBLearnMoreMenuActivity;
import com.taldeza.va.myhealth.healthattributes.HealthAttributesView;
import com.taldeza.va.myhealth.learnmore.VitalityAgeLearnMoreActivity;
//pending import com.taldeza.va.myhealth.moretips.MyHealthMoreTipsActivity;
import com.taldeza.va.myhealth.mwb.BaseMentalWellBeingActivity;
import com.taldeza.va.myhealth.mwbdetails.AbstractMwbDetailsActivity;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBPsychologicalProfileBaseActivity;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBSocialProfileBaseActivity;
import com.taldeza.va.myhealth.onboarding.BaseMyHealthOnboardingActivity;
import com.taldeza.va.myhealth.tipdetail.MyHealthTipDetailActivity;
import com.taldeza.va.myhealth.vitalityage.BaseVitalityAgeActivity;
import com.taldeza.va.myhealth.vitalityageprofile.BaseMyHealthVitalityAgeProfileActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthTipsMoreResultsActivity;
import com.taldeza.va.myhealth.vnadetails.MyHealthVNAProfileActivity;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclareActivity;
import com.taldeza.va.nonsmokersdeclaration.NonSmokersPrivacyPolicyActivity;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingActivity;
import com.taldeza.va.nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingBaseActivity;
import com.taldeza.va.pointsmonitor.BaseDetailActivity;
import com.taldeza.va.pointsmonitor.MonthPointsFragment;
import com.taldeza.va.pointsmonitor.PointsMonitorActivity;
import com.taldeza.va.pointsmonitor.BasePointsMonitorFragment;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingBaseActivity;
import com.taldeza.va.profile.BasePersonalDetailsFragment;
import com.taldeza.va.profile.BaseProfileFragment;
import com.taldeza.va.profile.BasePersonalDetailsActivity;
import com.taldeza.va.profile.ProfileActivity;
import com.taldeza.va.profile.ProfileScreenPresenter;
import com.taldeza.va.pushnotification.AppNotificationFactory;
import com.taldeza.va.pushnotification.InAppNotificationRouter;
import com.taldeza.va.register.view.RegisterActivity;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity;
import com.taldeza.va.registration.identification.IdentificationActivity;
import com.taldeza.va.registration.otp.OTPActivity;
import com.taldeza.va.registration.permission.PermissionActivity;
import com.taldeza.va.resend_insurer_code.view.ResendInsurerCodeActivity;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.search.SearchResultsBaseActivity;
import com.taldeza.va.settings.AbstractSettingsFragment;
import com.taldeza.va.settings.SettingsActivity2;
import com.taldeza.va.snv.OnboardingBaseActivity;
import com.taldeza.va.snv.confirmandsubmit.view.ConfirmAndSubmitActivity2;
import com.taldeza.va.snv.confirmandsubmit.view.BaseSNVDataConfirmedActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVPrivacyPolicyActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofCaptureActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVProofItemDetailActivity;
import com.taldeza.va.snv.confirmandsubmit.view.SNVSummaryActivity;
import com.taldeza.va.snv.history.views.SNVHistoryActivity;
import com.taldeza.va.snv.history.views.SNVHistoryDetailActivity;
import com.taldeza.va.snv.landing.LandingActivityBase;
import com.taldeza.va.snv.landing.healthactions.HealthActionsActivity;
import com.taldeza.va.snv.learnmore.SNVLearnMoreDetailActivity;
import com.taldeza.va.snv.learnmore.ScreeningsActivity;
import com.taldeza.va.snv.learnmore.SnvLearnMoreBaseActivity;
import com.taldeza.va.snv.partners.SnvParticipatingPartnersActivity;
import com.taldeza.va.splashscreen.SplashScreenActivity;
import com.taldeza.va.termsandconditions.TermAndConditionsWithoutAgreeButtonBarActivity;
import com.taldeza.va.termsandconditions.TermsAndConditionsActivity;
import com.taldeza.va.userpreferences.PrivacyStatementActivity;
import com.taldeza.va.vhc.HealthCarePdfActivity;
import com.taldeza.va.vhc.VHCMeasurementsConfirmedActivity;
import com.taldeza.va.vhc.VHCOnboardingActivity;
import com.taldeza.va.vhc.detail.HealthAttributeDetailActivity;
import com.taldeza.va.vhc.landing.BaseVhcLandingActivity;
import com.taldeza.va.vhc.learnmore.LearnMoreDetailActivity;
import com.taldeza.va.vhc.learnmore.LearnMoreBaseActivity;
import com.taldeza.va.vitalitystatus.VitalityStatusLevelIncreasedActivity;
import com.taldeza.va.vitalitystatus.detail.VitalityStatusLevelDetailActivity;
import com.taldeza.va.vitalitystatus.earningpoints.StatusPointsBaseActivity;
import com.taldeza.va.vitalitystatus.earningpoints.VitalityStatusEarningPointsActivity;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingScreen;
import com.taldeza.va.vitalitystatus.onboarding.VitalityStatusOnboarding;
import com.taldeza.va.vna.VNALearnMoreActivity;
import com.taldeza.va.vna.VNAQuestionnaireCompletedActivity;
import com.taldeza.va.vna.disclaimer.VNADisclaimerActivity;
import com.taldeza.va.vna.help.VNAHelpActivity;
import com.taldeza.va.vna.landing.VNALandingActivity;
import com.taldeza.va.vna.learnmore.VNAResultsLearnMoreActivity;
import com.taldeza.va.vna.onboarding.VNAOnboardingActivity;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoActivity;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingActivity;
import com.taldeza.va.wellnessdevices.linking.web.WellnessDevicesWebActivity;
import com.taldeza.va.wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity;

/**
 * Method names are not a safe guide to targets: many end in Item and take a class with a different
 * name, so search by parameter type when tracing a call. A new subclass of BaseActivity or
 * BaseScreenFragment that declares fields of its own needs a method with that subclass as the
 * parameter, for the reason given on the BaseScreenFragment method below.
 */
public interface ApplicationComponent {

    /**
     * Its return type is AppPreferences, so this is how a class that no void method below takes as
     * its parameter can still get the preferences object.
     */
    AppPreferences getAppComponent();

    void injectTaldeZaApplication(TaldeZaApplication taldeZaApplication);
    /**
     * Hands out the EventBus the same way, for code that needs the bus but is not the parameter of
     * any method here.
     */
    EventBus getBaseDependency();
    void injectTaldeZaGlideModule(TaldeZaGlideModule glideModule);
    /**
     * Non-smokers declaration: the first method takes the onboarding base class and the next three
     * take concrete screens. Each has its own name, so the compiler makes no overload choice and
     * the caller must pick the method whose parameter matches.
     */
    void injectNonSmokersOnboardingItem(NonSmokersDeclarationOnboardingBaseActivity object);
    void injectNonSmokersDeclarationOnboardingActivity(NonSmokersDeclarationOnboardingActivity activity);
    void injectNonSmokersDeclareActivity(NonSmokersDeclareActivity activity);
    void injectNonSmokersPrivacyPolicyActivity(NonSmokersPrivacyPolicyActivity activity);
    void injectPrivacyStatementActivity(PrivacyStatementActivity activity);
    /**
     * SNV targets: injectSnvItem takes the SNV OnboardingBaseActivity, injectSnvLandingItem the
     * landing base and injectSnvConfirmDetailItem the data-confirmed base. Concrete SNV screens
     * such as the participating partners list have their own exact-type methods.
     */
    void injectSnvItem(OnboardingBaseActivity object);
    void injectSnvLandingItem(LandingActivityBase object);
    void injectSnvParticipatingPartnersActivity(SnvParticipatingPartnersActivity activity);
    void injectSnvConfirmDetailItem(BaseSNVDataConfirmedActivity object);
    void injectSnvLearnMoreItem(SnvLearnMoreBaseActivity object);
    void injectHealthActionsActivity(HealthActionsActivity activity);
    void injectScreeningsActivity(ScreeningsActivity activity);
    void injectSNVLearnMoreDetailActivity(SNVLearnMoreDetailActivity activity);
    /**
     * Two summary-like names point at different classes: injectSnvSummaryItem takes
     * SNVProofCaptureActivity, while SNVSummaryActivity has its own method, and
     * injectSnvConfirmItem takes ConfirmAndSubmitActivity2.
     */
    void injectSnvConfirmItem(ConfirmAndSubmitActivity2 object);
    void injectSNVSummaryActivity(SNVSummaryActivity activity);
    void injectSNVPrivacyPolicyActivity(SNVPrivacyPolicyActivity activity);
    void injectSNVProofItemDetailActivity(SNVProofItemDetailActivity activity);
    void injectSnvSummaryItem(SNVProofCaptureActivity object);
    void injectSNVHistoryActivity(SNVHistoryActivity activity);
    void injectSNVHistoryDetailActivity(SNVHistoryDetailActivity activity);
    /**
     * Targets that are not screens: the notification factory here, and InAppNotificationRouter
     * through injectPushItem.
     */
    void injectAppNotificationFactory(AppNotificationFactory appNotificationFactory);
    void injectPushItem(InAppNotificationRouter object);
    void injectMyHealthOnboardingItem(BaseMyHealthOnboardingActivity object);
    /**
     * Two separate login methods, one for LoginFragment and one for BaseLoginFragment.
     * LoginActivity, the registration screens and the login restriction screens have their own
     * methods further down.
     */
    void injectLoginItem(LoginFragment object);
    void injectLoginFormScreen(BaseLoginFragment object);
    /**
     * MyHealth landing is set through its base fragment; PartnerCard, a home rewards card, sits
     * here apart from the other home cards further down.
     */
    void injectMyHealthLandingItem(MyHealthLandingBaseFragment object);
    void injectPartnerCard(PartnerCard object);
    void injectVhcLandingItem(BaseVhcLandingActivity object);
    /**
     * injectVhcItem takes HealthCarePdfActivity; the VHC landing, learn-more, capture, proof,
     * summary and history screens each have separate methods.
     */
    void injectVhcItem(HealthCarePdfActivity object);
    void injectVitalityAgeItem(BaseVitalityAgeActivity object);
    void injectVitalityAgeLearnMoreActivity(VitalityAgeLearnMoreActivity activity);
//pending     void injectMyHealthMoreTipsActivity(MyHealthMoreTipsActivity activity);
    void injectMyHealthTipsMoreResultsActivity(MyHealthTipsMoreResultsActivity activity);
    void injectBaseMyHealthVitalityAgeProfileActivity(BaseMyHealthVitalityAgeProfileActivity activity);
    void injectMyHealthTipDetailActivity(MyHealthTipDetailActivity activity);
    /**
     * This LearnMoreBaseActivity is the one imported from vhc.learnmore; another class with the
     * same simple name, from the learnmore package, goes through injectLearnMoreBaseActivity.
     */
    void injectVhcLearnMoreItem(LearnMoreBaseActivity object);

    void injectVhcCaptureResults(com.taldeza.va.vhc.captureresults.CaptureResultsActivity object);

    void injectVhcAddProof(com.taldeza.va.vhc.addproof.VHCAddProofActivity object);

    void injectVhcProofItemDetail(com.taldeza.va.vhc.addproof.VHCProofItemDetailActivity object);

    void injectVhcSummary(com.taldeza.va.vhc.VHCSummaryActivity object);

    /**
     * The parameter is SubmissionErrorActivity from the vhc package, so search for that type
     * rather than for a privacy policy screen when tracing the call.
     */
    void injectVhcPrivacyPolicy(com.taldeza.va.vhc.SubmissionErrorActivity object);

    void injectVhcLearnMoreDetailItem(LearnMoreDetailActivity object);
    void injectHealthAttributeDetailActivity(HealthAttributeDetailActivity activity);
    void injectHealthAttributesItem(HealthAttributesView object);
    void injectVNALearnMoreActivity(VNALearnMoreActivity activity);
    void injectVNALandingActivity(VNALandingActivity activity);
    void injectMWBQuestionnaireCompletedActivity(MWBQuestionnaireCompletedActivity activity);
    void injectVNAQuestionnaireCompletedActivity(VNAQuestionnaireCompletedActivity activity);
    /**
     * The MWB learn-more base, the VNA results learn-more screen and the stressor and dynamic
     * learn-more screens below are separate targets, each with its own method.
     */
    void injectMwbLearnMoreItem(BaseMwbLearnMoreActivity object);
    void injectVNAResultsLearnMoreActivity(VNAResultsLearnMoreActivity object);
    void injectMyHealthVNAProfileActivity(MyHealthVNAProfileActivity activity);
    void injectMyHealthMWBPsychologicalProfileBaseActivity(MyHealthMWBPsychologicalProfileBaseActivity object);
    void injectMyHealthMWBSocialProfileBaseActivity(MyHealthMWBSocialProfileBaseActivity object);
    void injectBaseStressorLearnMoreActivity(BaseStressorLearnMoreActivity baseStressorLearnMoreActivity);
    void injectDynamicLearnMoreActivity(DynamicLearnMoreActivity dynamicLearnMoreActivity);
    /**
     * AbstractMwbDetailsActivity goes through injectMwbDetailsItem and BaseMentalWellBeingActivity
     * through injectMyHealthMwbScreen.
     */
    void injectMwbDetailsItem(AbstractMwbDetailsActivity object);
    void injectMyHealthMwbScreen(BaseMentalWellBeingActivity object);
    /**
     * One of three overloads named inject, alongside the BaseScreenFragment and
     * LoadingIndicatorDialogFragment versions. The compiler picks among them by the argument's
     * declared type, so a GoogleFitService reference selects this one. An argument declared as a
     * type that none of the three accepts does not compile.
     */
    void inject(GoogleFitService object);
    /**
     * SamsungHealthDataProvider, like GoogleFitService above, is a data source rather than a
     * screen.
     */
    void injectSamsungHealthItem(SamsungHealthDataProvider object);
    void injectMWBLandingActivity(MWBLandingActivity object);
    void injectMWBLearnMoreMenuActivity(MWBLearnMoreMenuActivity object);
    void injectVHCMeasurementsConfirmedActivity(VHCMeasurementsConfirmedActivity object);
    void injectVHCOnboardingActivity(VHCOnboardingActivity activity);
    void injectVHCHistoryActivity(com.taldeza.va.vhc.VHCHistoryActivity activity);
    void injectMWBOnBoardingActivity(MWBOnBoardingActivity object);
    /**
     * Feedback: injectFeedbackItem takes FeedbackFragment and injectFeedbackRowItem takes
     * FeedbackHostActivity, the host screen.
     */
    void injectFeedbackItem(FeedbackFragment object);
    void injectFeedbackRowItem(FeedbackHostActivity object);
    void injectFeedbackAddProofActivity(FeedbackAddProofActivity activity);
    /**
     * Profile targets span four classes. BaseProfileFragment goes through this method,
     * BasePersonalDetailsActivity through injectProfileDetailItem, BasePersonalDetailsFragment
     * through injectProfilePageItem and ProfileScreenPresenter through injectProfileListItem.
     * ProfileActivity has a method further down.
     */
    void injectProfileItem(BaseProfileFragment object);
    void injectProfileDetailItem(BasePersonalDetailsActivity object);
    void injectProfilePageItem(BasePersonalDetailsFragment object);
    void injectProfileListItem(ProfileScreenPresenter object);
    /**
     * injectSettingsItem takes SettingsActivity2; the fragment side goes through
     * injectSettingsFragment with the abstract base type.
     */
    void injectSettingsItem(SettingsActivity2 object);
    void injectSettingsFragment(AbstractSettingsFragment object);
    void injectTermAndConditionsWithoutAgreeButtonBarActivity(TermAndConditionsWithoutAgreeButtonBarActivity activity);
    void injectForgotPasswordActivity(ForgotPasswordActivity activity);
    void injectHelpActivity(HelpActivity activity);
    void injectHelpItem(HelpBaseFragment object);
    void injectPermissionActivity(PermissionActivity activity);
    /**
     * BaseScreenFragment and BaseActivity are broad supertypes. A subclass passed here gets only the
     * members declared in these types and above. Members declared in the subclass itself stay
     * unset unless a method for its exact type is also called.
     */
    void inject(BaseScreenFragment object);
    /**
     * Named injectBaseDialogItem but takes BaseActivity, the activity supertype covered by the
     * note above.
     */
    void injectBaseDialogItem(BaseActivity object);
    void injectVitalityStatusLandingItem(VitalityStatusLandingScreen object);
    void injectVitalityStatusLevelIncreasedActivity(VitalityStatusLevelIncreasedActivity activity);
    /**
     * Terms targets: BaseTermsActivity goes through injectLegalTermsItem, RewardsApi through
     * injectPrivacyTermsItem and TermsAndConditionsActivity through injectTermsItem. The terms
     * screen without the agree button bar has its method further up.
     */
    void injectLegalTermsItem(BaseTermsActivity object);
    void injectPrivacyTermsItem(RewardsApi object);
    void injectTermsItem(TermsAndConditionsActivity object);
    void injectVitalityStatusLevelDetailActivity(VitalityStatusLevelDetailActivity activity);
//pending     void injectLegalTermsScreen(LegalTermsScreen object);
    void injectEventsFeedItem(EventsFeedFragment object);
    void injectEventsFeedDetailItem(EventsFeedDetailFragment object);
    void injectVitalityStatusOnboarding(VitalityStatusOnboarding object);
    /**
     * Earning points: the detail name takes VitalityStatusEarningPointsActivity and the plain name
     * takes StatusPointsBaseActivity, the base class.
     */
    void injectEarningPointsDetailItem(VitalityStatusEarningPointsActivity object);
    void injectEarningPointsItem(StatusPointsBaseActivity object);
    /**
     * injectActiveRewardsItem takes ActiveRewardsLearnMoreActivity2; goal history and its detail
     * base follow.
     */
    void injectActiveRewardsItem(ActiveRewardsLearnMoreActivity2 object);
    void injectGoalHistoryActivity(GoalHistoryActivity activity);
    void injectDetailedScreenItem(HistoryDetailsBaseActivity object);
    /**
     * The compiler, not the object's runtime class, chooses between this and the other inject
     * overloads. A reference declared as LoadingIndicatorDialogFragment selects this one, while
     * the same object held through a wider declared type selects whichever overload that type
     * fits, if any.
     */
    void inject(LoadingIndicatorDialogFragment object);
    /**
     * Home feature cards each go through a method named after their class. Three of the card
     * methods, here and below, take base card classes: BaseEarnRewardsCard, BaseVoucherCard and
     * BaseRewardChoiceCard.
     */
    void injectActiveRewardsCard(ActiveRewardsCard activeRewardsCard);
    void injectBaseEarnRewardsCard(BaseEarnRewardsCard baseEarnRewardsCard);
    void injectBaseVoucherCard(BaseVoucherCard baseVoucherCard);
    void injectGymPartnerCard(GymPartnerCard gymPartnerCard);
    void injectInsurerRewardsCard(InsurerRewardsCard insurerRewardsCard);
    void injectActiveRewardsOnboardingActivity(ActiveRewardsOnboardingActivity activity);
    void injectActiveRewardsMedicallyFitAgreementActivity(ActiveRewardsMedicallyFitAgreementActivity activity);
    /**
     * Membership pass: the base activity goes through injectMembershipPassItem and
     * MembershipPassFragment through injectMembershipPassDetailItem.
     */
    void injectVitalityNumberActivity(VitalityNumberActivity activity);
    void injectMembershipPassItem(MembershipPassBaseActivity object);
    void injectMembershipPassHelpActivity(MembershipPassHelpActivity activity);
    void injectMembershipPassDetailItem(MembershipPassFragment object);
    void injectRegisterActivity(RegisterActivity registerActivity);
    void injectLoginActivity(LoginActivity loginActivity);
    void injectCreateLoginDetailsActivity(CreateLoginDetailsActivity createLoginDetailsActivity);
    void injectIdentificationActivity(IdentificationActivity identificationActivity);
    void injectOTPActivity(OTPActivity otpActivity);
    void injectLoginRestrictionWebViewActivity(LoginRestrictionWebViewActivity loginRestrictionWebViewActivity);
    void injectLoginRestrictionScreen(LoginRestrictionBaseActivity object);

    /**
     * Points monitor: MonthPointsFragment goes through injectPointsItem, BasePointsMonitorFragment
     * through injectPointsTabItem and BaseDetailActivity through injectPointsDetailItem.
     * PointsMonitorActivity has its own method just below.
     */
    void injectPointsItem(MonthPointsFragment object);
    void injectPointsTabItem(BasePointsMonitorFragment object);
    void injectPointsDetailItem(BaseDetailActivity object);
    void injectProfileActivity(ProfileActivity profileActivity);
    void injectPointsMonitorActivity(PointsMonitorActivity pointsMonitorActivity);
    void injectActivationBarCodeCard(ActivationBarCodeCard activationBarCodeCard);

    void injectCommonHomeFeatureCard(CommonHomeFeatureCard commonHomeFeatureCard);
    void injectNotImplementedFeatureCard(NotImplementedFeatureCard notImplementedFeatureCard);
    void injectBaseRewardChoiceCard(BaseRewardChoiceCard baseRewardChoiceCard);
    /**
     * Home: HomeV2Fragment goes through injectHomeV2Item and BaseNavigationActivity through
     * injectHomeScreen.
     */
    void injectHomeV2Item(HomeV2Fragment object);
    void injectHomeScreen(BaseNavigationActivity object);
    void injectEarnGiftCard(EarnGiftCard earnGiftCard);
    void injectEmployerRewardCard(EmployerRewardCard employerRewardCard);
    void injectSearchItem(SearchResultsBaseActivity object);

    /**
     * Written with its full package because the simple name LearnMoreBaseActivity is already
     * imported from vhc.learnmore for injectVhcLearnMoreItem. These are two different classes, and
     * an object of one does not fit the other's method unless one extends the other.
     */
    void injectLearnMoreBaseActivity(com.taldeza.va.learnmore.LearnMoreBaseActivity activity);
    void injectNSDCard(NSDCard nsdCard);
    void injectWellnessDevicesCard(WellnessDevicesCard wellnessDevicesCard);
    void injectWellnessDevicesInfoActivity(WellnessDevicesInfoActivity wellnessDevicesInfoActivity);
    void injectWellnessDevicesLandingActivity(WellnessDevicesLandingActivity wellnessDevicesLandingActivity);
    void injectWellnessDevicesPointsActivity(WellnessDevicesPointsActivity wellnessDevicesPointsActivity);
    void injectWellnessDevicesWebActivity(WellnessDevicesWebActivity wellnessDevicesWebActivity);
    void injectDeviceCashbackCard(DeviceCashbackCard deviceCashbackCard);
    /**
     * Device cashback screens are spread over this and the following methods.
     * CashbackEarnedActivity goes through injectCashbackEarnedItem, while its details screen and
     * the how-to-track screen sit near the end of the list.
     */
    void injectCashbackEarnedItem(CashbackEarnedActivity object);
    void injectSplashItem(SplashScreenActivity splashItem);
    void injectDcPreviousCashbackActivity(DcPreviousCashbackActivity dcPreviousCashbackActivity);
    void injectDeviceCashbackDeviceActivity(DeviceCashbackDeviceActivity activity);
    /**
     * Launch and splash are separate targets: SplashScreenActivity goes through injectSplashItem
     * and LaunchActivity through this method.
     */
    void injectLaunchActivity(LaunchActivity activity);
    void injectSNVCard(SNVCard card);
    void injectMWBCard(MWBCard mwbCard);
    void injectVHCCard(VHCCard vhcCard);
    void injectVHRCard(VHRCard vhrCard);
    void injectOFECard(OFECard ofeCard);
    void injectVNACard(VNACard vnaCard);
    void injectDCLinkDeviceConfirmationActivity(DCLinkDeviceConfirmationActivity dcLinkDeviceConfirmationActivity);
    void injectDeviceCashbackLearnmoreListActivity(DeviceCashbackLearnmoreListActivity deviceCashbackLearnmoreListActivity);
    void injectFitbitLearnMore(DeviceCashbackLearnmoreFitbitActivity deviceCashbackLearnmoreFitbitActivity);
    void injectDCPurchaseDetailActivity(DCPurchaseDetailActivity activity);
    void injectQualifyingDevicesActivity(QualifyingDevicesActivity qualifyingDevicesActivity);
    void injectPDFActivationBarcodeActivity(PDFActivationBarcodeActivity activity);
    void injectGymPartnerOTPActivity(GymPartnerOTPActivity gymPartnerOTPActivity);
    void injectGymPartnerDisplayVoucherActivity(GymPartnerDisplayVoucherActivity gymPartnerDisplayVoucherActivity);
    void injectVNAOnboardingActivity(VNAOnboardingActivity vnaOnboardingActivity);
    void injectVNAHelpActivity(VNAHelpActivity vnaHelpActivity);
    void injectVNADisclaimerActivity(VNADisclaimerActivity vnaDisclaimerActivity);
    void injectResendInsurerCodeActivity(ResendInsurerCodeActivity resendInsurerCodeActivity);
    void injectEventsFeedActivity(EventsFeedActivity eventsFeedActivity);
    void injectHowToTrackYourCashbackActivity(HowToTrackYourCashbackActivity howToTrackYourCashbackActivity);
    void injectDcCashbackEarnedDetailsActivity(DcCashbackEarnedDetailsActivity dcCashbackEarnedDetailsActivity);
    void injectPolicyCashbackItem(PolicyCashbackLandingBaseActivity object);

    /**
     * This and the next eleven methods each take a module object built by the caller and return
     * one feature's injector type. Each pairs one module type with one injector type, for example
     * RewardsModule with ActivityInjector and WellnessDevicesLinkingModule with
     * WellnessDevicesInjector. Because the module is an argument, the caller decides how it is
     * constructed before the injector exists.
     */
    ActivityInjector createActivityInjector(RewardsModule rewardsModule);
    UserPreferencesInjector createUserPreferencesInjector(UserPreferencesModule userPreferencesModule);
    DisclaimerInjector createDisclaimerInjector(DisclaimerModule disclaimerModule);
    LoginInjector createLoginInjector(LoginModule loginModule);
    FlowInjector createFlowInjector(FlowModule flowModule);
    DeviceCashbackInjector createDeviceCashbackInjector(DeviceCashbackModule deviceCashbackModule);
    PartnerJourneyInjector createPartnerJourneyInjector(PartnerJourneyModule partnerJourneyModule);
    OnBoardingInjector createOnBoardingInjector(OnBoardingModule onBoardingModule);
    OfeInjector createOfeInjector(OfeModule ofeModule);
    QuestionnaireInjector createQuestionnaireInjector(QuestionnaireModule questionnaireModule);
    WellnessDevicesInjector createWellnessDevicesInjector(WellnessDevicesLinkingModule wellnessDevicesLinkingModule);
    VnaQuestionnaireInjector createVnaQuestionnaireInjector(VnaQuestionnaireModule vnaQuestionnaireModule);
}
