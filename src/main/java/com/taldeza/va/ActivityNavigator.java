/*
 * Routes the app's screens: most public methods take the calling Activity and hand it, with any
 * ids or texts, to the ActivityLauncher. Some first choose between two screens, using
 * AppPreferences flags, DisabledFeatureFlags checks, pending terms in TermsAndConditionsStore, or
 * the package of the calling activity's class. Many first-visit routes open an intro and then set
 * the matching preference, so the next call skips it. Feature injectors are built lazily from the
 * application's app component and cached in fields until a route sets them back to null. The
 * constructor subscribes to the event bus, so an expired session or a required app update restarts
 * the application, and routes that end a step open the next screen before finishing the caller.
 */
package com.taldeza.va;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pushwoosh.Pushwoosh;
import com.taldeza.tawVitality.R;
import com.taldeza.va.activerewards.model.ActiveRewardsEventItem;
import com.taldeza.va.activerewards.model.GoalProgress;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionDetail;
import com.taldeza.va.activerewards.rewards.model.RewardSelectionGroup;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.appconfig.AppVersionEvent;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.base.events.EventListener;
import com.taldeza.va.devicecashback.di.DeviceCashbackInjector;
import com.taldeza.va.devicecashback.di.DeviceCashbackModule;
import com.taldeza.va.injection.disclaimer.DisclaimerInjector;
import com.taldeza.va.injection.disclaimer.DisclaimerModule;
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
import com.taldeza.va.launch.ActivityLauncher;
import com.taldeza.va.login.LoginPresenter;
import com.taldeza.va.menu.MenuItemType;
import com.taldeza.va.myhealth.vitalityageprofile.BaseMyHealthVitalityAgeProfileActivity;
import com.taldeza.va.partnerjourney.PartnerType;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.register.interactor.RegistrationInteractor;
import com.taldeza.va.snv.partners.model.PartnerSnapshot;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.model.DeviceDetailParcel;

/**
 * The class itself listens for SessionExpiredEvent, while AppVersionEvent goes through the
 * separate appConfigListener field, because Java lets a class implement EventListener with only
 * one type argument.
 */
public class ActivityNavigator implements EventListener<RequestExecutor.SessionExpiredEvent> {
    /**
     * Read and written by the first-visit routes: each checks one flag and, on its intro branch,
     * sets the flag right after asking for the intro, not when the intro is finished.
     */
    protected AppPreferences sessionState;
    /**
     * Every screen change, restart and PDF open in this class goes through this launcher; the
     * class starts an activity directly only in openLink.
     */
    protected ActivityLauncher launchFlow;
    /**
     * Only its is… checks are read here, each choosing between two launcher screens; nothing in
     * this class writes to it.
     */
    private DisabledFeatureFlags navigationState;
    /**
     * Only requiresAcceptance is read: true sends startOnboarding and openFirstTimeScreen to the
     * terms screen, and makes openLandingScreen restart the application.
     */
    private TermsAndConditionsStore userState;
    /**
     * Holds the email and password inputs whose current values saveAndOpenScreen saves.
     */
    private final RegistrationInteractor registrationInteractor;
    /**
     * Each injector field stays null until its getter first runs; the getter then stores the built
     * injector and returns it on every later call.
     */
    private DeviceCashbackInjector deviceCashbackInjector;
    /**
     * Set back to null by clearSharedRepository.
     */
    private ActivityInjector activityInjector;
    /**
     * Set back to null by resetCacheSlot(3), which openLongScreenThree reaches through
     * openRoutedScreenTwo.
     */
    private QuestionnaireInjector questionnaireInjector;
    private UserPreferencesInjector userPreferencesInjector;
    /**
     * Set back to null by resetCacheSlot(2), which openLongScreenFive reaches.
     */
    private VnaQuestionnaireInjector vnaQuestionnaireInjector;
    private PartnerJourneyInjector partnerJourneyInjector;
    /**
     * Supplies the app component that every injector getter builds from, and is the object handed
     * to each restartApplication call.
     */
    private TaldeZaApplication application;
    /**
     * Set back to null by resetCacheSlot(1), which openLongScreenFour reaches.
     */
    private OnBoardingInjector onBoardingInjector;
    /**
     * Set back to null by clearAndOpenScreen before it opens the flow screen.
     */
    private FlowInjector flowInjector;
    private OfeInjector ofeInjector;
    private DisclaimerInjector disclaimerInjector;
    /**
     * Set back to null by openFilteredScreen and openFilteredDetail before they open their
     * screens.
     */
    private WellnessDevicesInjector wellnessDevicesInjector;
    /**
     * Stores the credentials given by saveAndOpenScreen, saveAndOpenWithTexts and
     * saveAndOpenWithCredentials.
     */
    private final LoginPresenter loginManager;
    /**
     * URLs are read from it at each PDF open, not kept in this class.
     */
    private AppConfigRepository appConfigRepository;
    /**
     * Read only by openGatedScreen, where canRefresh returning true skips the gated screen.
     */
    private LandingPolicy wellnessDeviceLandingState;
    /**
     * startOnboarding calls setTermsAccepted(true) once no terms need acceptance; resetAndNotify
     * and unregisterAndOpenHome call clear before they restart the application.
     */
    private InAppPreferences pushNotificationManager;
    /**
     * Held in a field so the listener object registered in the constructor stays reachable from
     * this navigator; it forwards each AppVersionEvent to onAppConfigChanged.
     */
    private EventListener<AppVersionEvent> appConfigListener = this::onAppConfigChanged;

    /**
     * Besides storing its collaborators, the constructor subscribes to two events, so the
     * navigator reacts to expired sessions and required updates from the moment it exists; the
     * eventBus parameter itself is not stored.
     */
    public ActivityNavigator(ActivityLauncher launchFlow,
                             TermsAndConditionsStore userState,
                             RegistrationInteractor registrationInteractor,
                             LoginPresenter loginManager,
                             DisabledFeatureFlags navigationState,
                             AppPreferences sessionState,
                             EventBus eventBus,
                             TaldeZaApplication application,
                             AppConfigRepository appConfigRepository,
                             LandingPolicy wellnessDeviceLandingState,
                             InAppPreferences pushNotificationManager) {
        this.launchFlow = launchFlow;
        this.userState = userState;
        this.registrationInteractor = registrationInteractor;
        this.loginManager = loginManager;
        this.navigationState = navigationState;
        this.sessionState = sessionState;
        this.application = application;
        this.appConfigRepository = appConfigRepository;
        this.wellnessDeviceLandingState = wellnessDeviceLandingState;
        this.pushNotificationManager = pushNotificationManager;
        // Registering the navigator itself works because it implements EventListener for
        // SessionExpiredEvent; these events arrive in onEvent.
        eventBus.register(RequestExecutor.SessionExpiredEvent.class, this);
        eventBus.register(AppVersionEvent.class, appConfigListener);
        // The screens that are handed no navigator route through this one.
        com.taldeza.va.registration.otp.VoucherNavigator.init(this);
    }

    /**
     * The getters below share one pattern: the first call asks the app component for an injector
     * built with a fresh module, and later calls return the cached one. Only code that sets the
     * field back to null makes the next call build a new injector.
     */
    public DeviceCashbackInjector getDeviceCashbackInjector() {
        if (deviceCashbackInjector == null) {
            deviceCashbackInjector = application.getAppComponent().createDeviceCashbackInjector(new DeviceCashbackModule());
        }
        return deviceCashbackInjector;
    }

    public ActivityInjector getActivityInjector() {
        if (activityInjector == null) {
            activityInjector = application.getAppComponent().createActivityInjector(new RewardsModule());
        }
        return activityInjector;
    }

    public QuestionnaireInjector getQuestionnaireInjector() {
        if (questionnaireInjector == null) {
            questionnaireInjector = application.getAppComponent().createQuestionnaireInjector(new QuestionnaireModule());
        }
        return questionnaireInjector;
    }

    public UserPreferencesInjector getUserPreferencesInjector() {
        if (userPreferencesInjector == null) {
            userPreferencesInjector = application.getAppComponent().createUserPreferencesInjector(new UserPreferencesModule());
        }
        return userPreferencesInjector;
    }

    public VnaQuestionnaireInjector getVnaQuestionnaireInjector() {
        if (vnaQuestionnaireInjector == null) {
            vnaQuestionnaireInjector = application.getAppComponent().createVnaQuestionnaireInjector(new VnaQuestionnaireModule());
        }
        return vnaQuestionnaireInjector;
    }

    public PartnerJourneyInjector getPartnerJourneyInjector() {
        if (partnerJourneyInjector == null) {
            partnerJourneyInjector = application.getAppComponent().createPartnerJourneyInjector(new PartnerJourneyModule());
        }
        return partnerJourneyInjector;
    }

    public OnBoardingInjector getOnBoardingInjector() {
        if (onBoardingInjector == null) {
            onBoardingInjector = application.getAppComponent().createOnBoardingInjector(new OnBoardingModule());
        }
        return onBoardingInjector;
    }

    public FlowInjector getFlowInjector() {
        if (flowInjector == null) {
            flowInjector = application.getAppComponent().createFlowInjector(new FlowModule());
        }
        return flowInjector;
    }

    public OfeInjector getOfeInjector() {
        if (ofeInjector == null) {
            // Unlike the other modules, OfeModule is built with the application passed in.
            ofeInjector = application.getAppComponent().createOfeInjector(new OfeModule(application));
        }
        return ofeInjector;
    }

    public DisclaimerInjector getDisclaimerInjector() {
        if (disclaimerInjector == null) {
            disclaimerInjector = application.getAppComponent().createDisclaimerInjector(new DisclaimerModule());
        }
        return disclaimerInjector;
    }

    public WellnessDevicesInjector getWellnessDevicesInjector() {
        if (wellnessDevicesInjector == null) {
            wellnessDevicesInjector = application.getAppComponent().createWellnessDevicesInjector(new WellnessDevicesLinkingModule());
        }
        return wellnessDevicesInjector;
    }

    // Drops the cached injector that belongs to the given route type.
    private void resetCacheSlot(int key) {
        // Keys follow openRoutedScreen's dataType: 1 drops the OnBoardingInjector, 2 the
        // VnaQuestionnaireInjector and 3 the QuestionnaireInjector, and any other key drops
        // nothing. For example, openLongScreenFive passes 2, so vnaQuestionnaireInjector is null
        // before openVnaQuestionnaire is called.
        switch (key) {
            case 1:
                onBoardingInjector = null;
                break;
            case 2:
                vnaQuestionnaireInjector = null;
                break;
            case 3:
                questionnaireInjector = null;
                break;
        }
    }

    /**
     * Onboarding is marked completed as soon as the launch screen is asked for, so the next
     * isOnboardingDone check in startOnboarding or openIfSignedIn goes straight to the primary
     * screen.
     */
    private void launchStartup(Activity activity) {
        launchFlow.openLaunchScreen(activity);
        sessionState.setOnboardingCompleted();
    }

    /**
     * Closes the given activity without opening anything; navigateBack, dismiss,
     * closeQuestionnaire, closeScreen and navigateOnNegativeClick do the same.
     */
    public void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Same route as proceedToHomeAgain: both reach openHomeOrOnboarding.
     */
    public void proceedToHome(Activity activity) {
        openHomeOrOnboarding(activity);
    }

    /**
     * The terms check comes first, so pending terms always win over both the onboarding and
     * primary-screen routes; with none pending the terms are agreed, so home registers for pushes.
     */
    public void startOnboarding(Activity activity) {
        if (userState.requiresAcceptance()) {
            launchFlow.openTermsAndConditions(activity);
        } else {
            // Runs on every call where no acceptance is pending, whether the user then goes to the
            // primary screen or to the launch screen.
            pushNotificationManager.setTermsAccepted(true);
            if (sessionState.isOnboardingDone()) {
                openPrimaryScreen(activity);
            } else {
                launchStartup(activity);
            }
        }
    }

    public void openScreenForResult(Activity activity, int requestCode) {
        launchFlow.openScreenForResult(activity, requestCode);
    }

    public void openLoginScreen(Activity activity) {
        launchFlow.openLoginScreen(activity);
    }

    /**
     * Ids 1, 2 and 3 each open one screen, and any other id opens nothing. Home and section home
     * get true here, while openHomeOrOnboarding and openSectionOrIntro pass false to the same
     * launcher calls.
     */
    public void openMenuItem(Activity activity, int menuItemId) {
        if (menuItemId == 1) {
            launchFlow.openHome(activity, true);
        } else if (menuItemId == 2) {
            launchFlow.openJourneyScreen(activity);
        } else if (menuItemId == 3) {
            launchFlow.openSectionHome(activity, true);
        }
    }

    public void openProfileScreen(Activity activity) {
        launchFlow.openProfileScreen(activity);
    }

    public void openFirstTimeScreen(Activity activity) {
        // The same terms gate as startOnboarding, but this branch leaves the push-notification
        // terms flag untouched.
        if (userState.requiresAcceptance()) {
            launchFlow.openTermsAndConditions(activity);
        } else {
            launchFlow.openFirstTimeScreen(activity);
        }
    }

    public void openScreenWithCode(Activity activity, int requestCode) {
        launchFlow.openScreenWithCode(activity, requestCode);
    }

    public void openPrimaryScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void openMainScreen(Activity activity) {
        launchFlow.openMainScreen(activity);
    }

    public void saveAndOpenScreen(Activity activity) {
        // Reads the current email and password values from the registration inputs and saves them
        // before the after-login screen is asked for.
        loginManager.saveCredentials(registrationInteractor.getEmailInput().getValue(), registrationInteractor.getPasswordInput().getValue());
        launchFlow.openAfterLogin(activity);
    }

    public void openThemedScreen(Activity activity) {
        // The same launcher call as openImproveScreen and the HELP item of openMenuTypeScreen, all
        // using the ImproveYourHealth theme.
        launchFlow.openThemedScreen(activity, R.style.AppTheme_ImproveYourHealth);
    }

    public void openScreenWithIds(Activity activity, int benefitId, int startYear, int endYear) {
        launchFlow.openScreenWithIds(activity, benefitId, startYear, endYear);
    }

    public void openScreenWithTexts(Activity activity, String text1, String text2) {
        launchFlow.openScreenWithTexts(activity, text1, text2);
    }

    /**
     * Landing opens only while isBackupEnabled is true. Otherwise the landing intro opens and
     * setBackupEnabled records it, so the intro shows once.
     */
    public void openCheckedScreen(Activity activity) {
        if (sessionState.isBackupEnabled()) {
            launchFlow.openLanding(activity, false);
        } else {
            launchFlow.openLandingIntro(activity);
            sessionState.setBackupEnabled();
        }
    }

    public void saveAndOpenWithTexts(Activity activity, String text1, String text2) {
        // text1 is saved in the email position and text2 in the password position, in the same
        // order saveAndOpenScreen uses.
        loginManager.saveCredentials(text1, text2);
        launchFlow.openAfterLogin(activity);
    }

    public void openHomeScreen(Activity activity) {
        // Ends in openThemedScreen with R.style.AppTheme, the screen that openAppThemeScreen and
        // navigateToHelp also reach.
        openDefaultThemeScreen(activity);
    }

    public void openScreenWithIdAndText(Activity activity, int id, String text) {
        launchFlow.openScreenWithIdAndText(activity, id, text);
    }

    public void openNotificationsScreen(Activity activity) {
        launchFlow.openNotificationsScreen(activity);
    }

    public void openInformationScreen(Activity activity) {
        launchFlow.openInformationScreen(activity);
    }

    public void openIfSignedIn(Activity activity) {
        // The onboarding-done branch of startOnboarding, without its terms check or push flag:
        // done goes to the primary screen, otherwise launchStartup marks onboarding completed.
        if (sessionState.isOnboardingDone()) {
            launchFlow.openPrimaryScreen(activity);
        } else {
            launchStartup(activity);
        }
    }

    public void openDefaultScreen(Activity activity) {
        // Tab index 0 is the first tab handed to openTabScreen.
        openTabScreen(activity, 0);
    }

    public void openScreenNoAnimation(Activity activity) {
        launchFlow.openLanding(activity, false);
    }

    public void openDetailScreen(Activity activity) {
        launchFlow.openDetailScreen(activity);
    }

    public void openNextScreen(Activity activity) {
        launchFlow.openNextScreen(activity);
    }

    public void openItemScreen(Activity activity, long id) {
        launchFlow.openItemScreen(activity, id);
    }

    public void openTabScreen(Activity activity, int tabIndex) {
        launchFlow.openTabScreen(activity, tabIndex);
    }

    public void openItemWithText(Activity activity, long id, String text) {
        launchFlow.openItemWithText(activity, id, text);
    }

    public void openScreenWithFlag(Activity activity, boolean flag) {
        launchFlow.openScreenWithFlag(activity, flag);
    }

    public void openWithoutBack(Activity activity) {
        // openWithoutBack and openWithBack differ only in the back-stack flag, false or true;
        // openGatedScreen reuses the false variant.
        launchFlow.openWithBackStack(activity, false);
    }

    public void openWithBack(Activity activity) {
        launchFlow.openWithBackStack(activity, true);
    }

    public void openSecondScreen(Activity activity) {
        // Opens the same first-time screen as openFirstTimeScreen, but skips its terms check.
        launchFlow.openFirstTimeScreen(activity);
    }

    public void openDocumentScreen(Activity activity) {
        launchFlow.openDocumentScreen(activity);
    }

    public void openTextScreen(Activity activity, String text) {
        launchFlow.openTextScreen(activity, text);
    }

    public void openPartnerScreen(Activity activity, PartnerSnapshot partnerSnapshot) {
        launchFlow.openPartnerScreen(activity, partnerSnapshot);
    }

    public void openScreenByName(Activity activity, String className) {
        launchFlow.openScreenByName(activity, className);
    }

    public void openHomeDefault(Activity activity) {
        // The activity is not passed on: unregisterAndOpenHome restarts through the application
        // object, after clearing in-app preferences and the push registration.
        unregisterAndOpenHome();
    }

    public void openReportScreen(Activity activity) {
        launchFlow.openReportScreen(activity);
    }

    public void openStringScreen(Activity activity, String text) {
        launchFlow.openStringScreen(activity, text);
    }

    public void openLongStringScreen(Activity activity, long id, String text) {
        launchFlow.openLongStringScreen(activity, id, text);
    }

    public void openSearchScreen(Activity activity, String query) {
        launchFlow.openSearchScreen(activity, query);
    }

    public void openListScreen(Activity activity) {
        launchFlow.openListScreen(activity);
    }

    public void openLandingScreen(Activity activity) {
        // Pending terms restart the application through unregisterAndOpenHome instead of opening a
        // screen. Otherwise the alternate landing needs both the session's permission and the
        // feature flag, and if either is false the dashboard opens.
        if (userState.requiresAcceptance()) {
            unregisterAndOpenHome();
        } else {
            if (sessionState.isAlternateLandingAllowed() && navigationState.isAlternateLandingEnabled()) {
                launchFlow.openAlternateLanding(activity);
            } else {
                launchFlow.openDashboard(activity);
            }
        }
    }

    public void openHealthcarePdfScreen(Activity activity) {
        // openHealthcarePdfScreen and openHealthcarePdfForFund share the label string but read
        // different URLs from the config repository at call time.
        launchFlow.openPdf(activity, appConfigRepository.getHealthcarePdfUrl(), R.string.landing_screen_healthcare_pdf_label_248);
    }


    public void openIntStringScreen(Activity activity, int id, String message) {
        launchFlow.openIntStringScreen(activity, id, message);
    }

    public void openIntScreen(Activity activity, int id) {
        launchFlow.openIntScreen(activity, id);
    }

    public void clearAndOpenScreen(Activity activity) {
        // Dropping the cached FlowInjector first means the next getFlowInjector call builds a new
        // one with a fresh FlowModule.
        flowInjector = null;
        launchFlow.openFlowScreen(activity);
    }

    public void openPartnerTypeScreen(Activity activity, PartnerType partnerType) {
        launchFlow.openPartnerTypeScreen(activity, partnerType);
    }

    public void openDefaultThemeScreen(Activity activity) {
        launchFlow.openThemedScreen(activity, R.style.AppTheme);
    }

    public void openWelcomeScreen(Activity activity) {
        launchFlow.openWelcomeScreen(activity);
    }

    public void openRecordScreen(Activity activity) {
        launchFlow.openRecordScreen(activity);
    }

    public void openUnsavedScreen(Activity activity) {
        launchFlow.openEditorScreen(activity, false);
    }

    public void openMenuTypeScreen(Activity activity, MenuItemType menuItemType) {
        // menuItemType must not be null, since equals is called on it; ACTIVITY, REWARDS,
        // LEARN_MORE and HELP each open one screen, and any other type opens nothing.
        if (menuItemType.equals(MenuItemType.ACTIVITY)) {
            launchFlow.openActivityMenu(activity);
        } else if (menuItemType.equals(MenuItemType.REWARDS)) {
            launchFlow.openRewardsMenu(activity);
        } else if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            launchFlow.openLearnMoreMenu(activity);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            launchFlow.openThemedScreen(activity, R.style.AppTheme_ImproveYourHealth);
        }
    }

    public void openActiveRewardsScreen(Activity activity, GoalProgress goalProgress) {
        launchFlow.openActiveRewardsScreen(activity, goalProgress);
    }

    public void openHealthcarePdfForFund(Activity activity) {
        launchFlow.openPdf(activity, appConfigRepository.getHealthcareFundPdfUrl(), R.string.landing_screen_healthcare_pdf_label_248);
    }

    public void openDetailedScreen(Activity activity, int benefitId, int value, String text1, String text2, int mode, int flag) {
        launchFlow.openDetailedScreen(activity, benefitId, value, text1, text2, mode, flag);
    }


    public void openTitledScreen(Activity activity, String title) {
        launchFlow.openTitledScreen(activity, title);
    }

    public void openKnowYourHealthScreen(Activity activity, MenuItemType menuItemType) {
        // LEARN_MORE opens the summary and HELP opens the KnowYourHealth-themed screen; any other
        // type opens nothing, and a null type throws when equals is called on it.
        if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            launchFlow.openSummaryScreen(activity);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            launchFlow.openThemedScreen(activity, R.style.AppTheme_KnowYourHealth);
        }

    }

    public void openScreenWithToggle(Activity activity, boolean toggle) {
        launchFlow.openScreenWithToggle(activity, toggle);
    }

    public void noOp(Activity activity) {
    }

    public void openNamedScreen(Activity activity, String userName) {
        launchFlow.openNamedScreen(activity, userName);
    }

    public void openHealthScreen(Activity activity) {
        launchFlow.openHealthScreen(activity);
    }

    public void openMenuTypeScreenTwo(Activity activity, MenuItemType menuItemType) {
        // HEALTHCARE_PDF goes through openHealthcarePdfScreen, so it reads the health-care PDF URL
        // from the config repository at tap time; HISTORY, LEARN_MORE and HELP open their screens
        // directly.
        if (menuItemType.equals(MenuItemType.HISTORY))
            launchFlow.openHistoryScreen(activity);
        else if (menuItemType.equals(MenuItemType.LEARN_MORE))
            launchFlow.openHealthScreen(activity);
        else if (menuItemType.equals(MenuItemType.HELP))
            launchFlow.openThemedScreen(activity, R.style.AppTheme_KnowYourHealth);
        else if (menuItemType.equals(MenuItemType.HEALTHCARE_PDF))
            openHealthcarePdfScreen(activity);
    }

    public void openInfoScreen(Activity activity) {
        launchFlow.openInfoScreen(activity);
    }

    public void openKnowYourHealthOption(Activity activity, MenuItemType menuItemType) {
        // LEARN_MORE and HELP are the only types handled; any other type opens nothing.
        if (menuItemType.equals(MenuItemType.LEARN_MORE))
            launchFlow.openKnowYourHealthLearnMore(activity);
        else if (menuItemType.equals(MenuItemType.HELP))
            launchFlow.openThemedScreen(activity, R.style.AppTheme_KnowYourHealth);
    }

    public void openSummaryScreen(Activity activity) {
        launchFlow.openSummaryScreen(activity);
    }

    public void openRegistrationScreen(Activity activity) {
        launchFlow.openRegistrationScreen(activity);
    }

    /** The registration form's insurer-code link; RESULT_OK under request 0 means the code was resent. */
    public void navigateToResendInsurerCode(Activity activity) {
        launchFlow.openResendInsurerCode(activity, 0);
    }

    public void openRewardScreen(Activity activity, MenuItemType menuItemType) {
        // Same shape as openKnowYourHealthOption: reward learn more, or the KnowYourHealth-themed
        // help screen.
        if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            launchFlow.openRewardLearnMore(activity);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            launchFlow.openThemedScreen(activity, R.style.AppTheme_KnowYourHealth);
        }
    }

    public void openScreenWithPair(Activity activity, String firstValue, String secondValue) {
        launchFlow.openScreenWithPair(activity, firstValue, secondValue);
    }

    /**
     * Home opens only while isLocationTracked is true. Otherwise onboarding opens and
     * setWalkthroughSeen is recorded, and onboarding completed, so later sign-ins go home too.
     */
    protected void openHomeOrOnboarding(Activity activity) {
        if (sessionState.isLocationTracked()) {
            launchFlow.openHome(activity, false);
        } else {
            launchFlow.openOnboarding(activity);
            sessionState.setWalkthroughSeen();
            sessionState.setOnboardingCompleted();
        }
    }

    public void openIdScreen(Activity activity, long recordId) {
        launchFlow.openIdScreen(activity, recordId);
    }

    public void openAboutScreen(Activity activity) {
        launchFlow.openAboutScreen(activity);
    }

    public void openTypedScreen(Activity activity, MenuItemType menuItemType) {
        // HELP here uses plain AppTheme, unlike the KnowYourHealth theme in the routes above.
        if (menuItemType.equals(MenuItemType.LEARN_MORE)) {
            launchFlow.openGeneralLearnMore(activity);
        } else if (menuItemType.equals(MenuItemType.HELP)) {
            launchFlow.openThemedScreen(activity, R.style.AppTheme);
        }
    }

    public void openDashboard(Activity activity) {
        launchFlow.openDashboard(activity);
    }

    public void openNumberedScreen(Activity activity, int value) {
        launchFlow.openNumberedScreen(activity, value);
    }

    public void openRecordOrDetail(Activity activity, long id) {
        // The feature flag picks the record detail; with the flag off, the same id opens the
        // screen that openIdScreen uses.
        if (navigationState.isRecordDetailEnabled()) {
            launchFlow.openRecordDetail(activity, id);
        } else {
            launchFlow.openIdScreen(activity, id);
        }
    }

    public void openConditionalScreen(Activity activity) {
        // The editor opens directly, with false, only while isAnalyticsAllowed is true; otherwise
        // the editor intro opens and setSurveyShown is written after it.
        if (sessionState.isAnalyticsAllowed()) {
            launchFlow.openEditorScreen(activity, false);
        } else {
            launchFlow.openEditorIntro(activity);
            sessionState.setSurveyShown();
        }
    }

    public void openProgressScreen(Activity activity) {
        launchFlow.openProgressScreen(activity);
    }

    public void openSettingsScreen(Activity activity) {
        launchFlow.openSettingsScreen(activity);
    }

    public void openRangeScreen(Activity activity, int code, int delay) {
        launchFlow.openRangeScreen(activity, code, delay);
    }

    public void openLongScreenThree(Activity activity, long id) {
        // dataType 3: resetCacheSlot drops the QuestionnaireInjector, then openRoutedScreen opens
        // the questionnaire for id.
        openRoutedScreenTwo(activity, 3, id);
    }

    public void openScreenWithBoolean(Activity activity, boolean value) {
        launchFlow.openEditorScreen(activity, value);
    }

    public void openNonSmokersScreen(Activity activity) {
        launchFlow.openPartnerScreenWithType(activity, PartnerType.NON_SMOKERS);
    }

    public void openCodeScreen(Activity activity, int code) {
        launchFlow.openCodeScreen(activity, code);
    }

    public void openTextOnlyScreen(Activity activity, String text) {
        launchFlow.openTextOnlyScreen(activity, text);
    }

    public void openSectionOrIntro(Activity activity) {
        // When isSectionIntroShown is false, the section intro opens and the flag is set, so the
        // second call opens section home with false.
        if (sessionState.isSectionIntroShown()) {
            launchFlow.openSectionHome(activity, false);
        } else {
            launchFlow.openSectionIntro(activity);
            sessionState.setSectionIntroShown();
        }
    }

    public void openAccountScreen(Activity activity) {
        // With the account screen flag off, registration opens instead; navigateToRegistration
        // leads to this same choice.
        if (navigationState.isAccountScreenEnabled()) {
            launchFlow.openAccountScreen(activity);
        } else {
            launchFlow.openRegistrationScreen(activity);
        }
    }

    public void openProgressScreenTwo(Activity activity) {
        launchFlow.openProgressScreen(activity);
    }

    public void openScreenNoSave(Activity activity) {
        launchFlow.openScreenNoSave(activity, false);
    }

    public void openFeedbackScreen(Activity activity) {
        launchFlow.openFeedbackScreen(activity);
    }

    public void openServiceScreen(Activity activity) {
        launchFlow.openServiceScreen(activity);
    }

    public void proceedToHomeAgain(Activity activity) {
        openHomeOrOnboarding(activity);
    }

    public void openActiveRewardsItem(Activity activity, ActiveRewardsEventItem currentItem) {
        launchFlow.openActiveRewardsItem(activity, currentItem);
    }

    public void openScreenWithThreeTexts(Activity activity, String title, String heading, String body, boolean flag) {
        launchFlow.openScreenWithThreeTexts(activity, title, heading, body, flag);
    }

    public void openScreenWithOption(Activity activity, boolean toggle) {
        launchFlow.openScreenWithOption(activity, toggle);
    }

    public void openTermsScreen(Activity activity) {
        launchFlow.openTermsScreen(activity);
    }

    public void openSupportScreen(Activity activity) {
        launchFlow.openSupportScreen(activity);
    }

    public void openCardScreen(Activity activity) {
        launchFlow.openCardScreen(activity);
    }

    public void openGridScreen(Activity activity, int columnCount, int rowCount) {
        launchFlow.openGridScreen(activity, columnCount, rowCount);
    }

    public void openTextOrEmptyScreen(Activity activity, String text) {
        // A null text becomes the empty string, so this route never hands null to the launcher.
        launchFlow.openTextOrEmptyScreen(activity, text == null ? "" : text);
    }

    public void openDefaultDetailScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void openInfoDetailScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void openBenefitScreen(Activity activity) {
        launchFlow.openBenefitScreen(activity);
    }

    public void openRewardsScreen(Activity activity) {
        launchFlow.openRewardsScreen(activity);
    }

    public void openScreenWithPairTwo(Activity activity, String firstValue, String secondValue) {
        launchFlow.openScreenWithPairTwo(activity, firstValue, secondValue);
    }

    public void openGuideScreen(Activity activity) {
        launchFlow.openGuideScreen(activity);
    }

    public void openOverviewScreen(Activity activity) {
        launchFlow.openOverviewScreen(activity);
    }

    public void openFormScreen(Activity activity) {
        launchFlow.openFormScreen(activity);
    }

    public void openDetailedOverview(Activity activity) {
        launchFlow.openDetailedOverview(activity);
    }

    public void openStatusScreen(Activity activity) {
        launchFlow.openStatusScreen(activity);
    }

    public void openNoticeScreen(Activity activity) {
        launchFlow.openNoticeScreen(activity);
    }

    public void openLongScreen(Activity activity, long id) {
        launchFlow.openLongScreen(activity, id);
    }

    public void openEntryScreen(Activity activity) {
        launchFlow.openEntryScreen(activity);
    }

    public void openStartScreen(Activity activity) {
        launchFlow.openStartScreen(activity);
    }

    public void openIntScreenTwo(Activity activity, int index) {
        launchFlow.openIntScreenTwo(activity, index);
    }

    public void openWelcomeBack(Activity activity) {
        launchFlow.openWelcomeBack(activity);
    }

    public void openConditionalLongScreen(Activity activity, long id) {
        if (navigationState.isAlternateLongScreenEnabled()) {
            launchFlow.openAlternateLongScreen(activity, id);
        } else {
            launchFlow.openLongScreen(activity, id);
        }
    }

    public void openLearnMoreScreen(Activity activity) {
        launchFlow.openPdf(activity, appConfigRepository.getBenefitGuideUrl(), R.string.AR_learn_more_benefit_guide_title_728);
    }

    public void openHelpScreen(Activity activity) {
        launchFlow.openHelpScreen(activity);
    }

    public void openFilteredScreen(Activity activity, DeviceDetailParcel deviceDetailParcel, int mode) {
        // Setting the wellness devices injector to null before the open makes the next
        // getWellnessDevicesInjector call build a new one with a fresh
        // WellnessDevicesLinkingModule; openFilteredDetail does the same.
        wellnessDevicesInjector = null;
        launchFlow.openFilteredScreen(activity, deviceDetailParcel, mode);
    }

    public void openStringIntScreen(Activity activity, String message, int id) {
        launchFlow.openStringIntScreen(activity, message, id);
    }

    public void openLongScreenFour(Activity activity, long id) {
        // dataType 1: the OnBoardingInjector is dropped and the onboarding record for id opens.
        openRoutedScreenTwo(activity, 1, id);
    }

    public void openTwoLongScreen(Activity activity, long firstId, long secondId) {
        launchFlow.openTwoLongScreen(activity, firstId, secondId);
    }

    public void openVitalityScreen(Activity activity) {
        // 1 is always passed as the launcher's second argument.
        launchFlow.openVitalityScreen(activity, 1);
    }

    public void openTwoTextsIntScreen(Activity activity, String firstValue, String secondValue, int id) {
        launchFlow.openTwoTextsIntScreen(activity, firstValue, secondValue, id);
    }

    public void openEmptyScreen(Activity activity) {
        launchFlow.openEmptyScreen(activity);
    }

    public void openComplexScreen(Activity activity, int tabIndex, int subIndex, String firstValue, String secondValue, int id) {
        launchFlow.openComplexScreen(activity, tabIndex, subIndex, firstValue, secondValue, id);
    }

    public void openThreeLongScreen(Activity activity, long firstId, long secondId, long thirdId) {
        launchFlow.openThreeLongScreen(activity, firstId, secondId, thirdId);
    }

    public void openVitalityAgeProfile(Activity activity, BaseMyHealthVitalityAgeProfileActivity.ActivitySource activitySource) {
        launchFlow.openVitalityAgeProfile(activity, activitySource);
    }

    /**
     * My-health result screens: learn more about a header card (vitality age, nutrition, mental
     * wellbeing), one attribute with its feedback, a section's results list, one tip's article.
     */
    public void navigateToDetail(Activity activity, int status, int priority, String title, String link) {
        launchFlow.openVitalityAgeLearnMore(activity, status, title);
    }

    public void navigateToSection(Activity activity, int status, int priority, String title, String link, int feedbackType) {
        // Of this route's arguments, only feedbackType reaches openNutritionLearnMore.
        launchFlow.openNutritionLearnMore(activity, feedbackType);
    }

    public void navigateToTypedDetail(Activity activity, int status, int priority, String title, String link, int viewType, int feedbackType) {
        // openWellbeingLearnMore takes priority before status, the reverse of this method's
        // parameter order; title, link, viewType and feedbackType are not passed on.
        launchFlow.openWellbeingLearnMore(activity, priority, status);
    }

    public void navigateToDetails(Activity activity, int sectionKey, int attributeKey, int parentKey) {
        // navigateToDetails and navigateToFeedbackTipDetail make the same call, passing the three
        // keys in order to openScreenWithIds.
        launchFlow.openScreenWithIds(activity, sectionKey, attributeKey, parentKey);
    }

    public void navigateToFeedbackTipDetail(Activity activity, int sectionKey, int attributeKey, int parentKey) {
        launchFlow.openScreenWithIds(activity, sectionKey, attributeKey, parentKey);
    }

    public void navigateToTipDetails(Activity activity, int sectionKey, int parentKey) {
        // navigateToTipDetails and navigateToFeedbackTip both pass sectionKey and parentKey to
        // openRangeScreen, in the two int positions that this class's openRangeScreen calls code
        // and delay.
        launchFlow.openRangeScreen(activity, sectionKey, parentKey);
    }

    public void navigateToFeedbackTip(Activity activity, int sectionKey, int parentKey) {
        launchFlow.openRangeScreen(activity, sectionKey, parentKey);
    }

    public void navigateToHealthAttributeDetail(Activity activity, int tipId, String tipName) {
        launchFlow.openTipDetail(activity, tipId, tipName);
    }

    public void navigateToHelp(Activity activity) {
        openDefaultThemeScreen(activity);
    }

    /**
     * The my-health onboarding opens on the first visit of the my-health section only.
     */
    public void openMyHealthOnboardingOnce(Activity activity) {
        // The preferences file "my_health" is looked up by name through the activity's context, so
        // every activity reads the same flag. The flag is written with apply before the onboarding
        // is asked for; apply updates the in-memory preferences at once and writes to disk in the
        // background, so a call right after sees true and opens nothing.
        SharedPreferences preferences = activity.getSharedPreferences("my_health", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("ONBOARDING_SHOWN", false)) {
            preferences.edit().putBoolean("ONBOARDING_SHOWN", true).apply();
            launchFlow.openMyHealthOnboarding(activity);
        }
    }

    public void openTextsWithCode(Activity activity, String firstValue, String secondValue, int id) {
        launchFlow.openTextsWithCode(activity, firstValue, secondValue, id);
    }

    public void openBasicScreen(Activity activity) {
        launchFlow.openBasicScreen(activity);
    }

    public void openFinalScreen(Activity activity) {
        launchFlow.openFinalScreen(activity);
    }

    @Override
    public void onEvent(RequestExecutor.SessionExpiredEvent event) {
        // Only events whose isExpired is true restart the application, with 1 as the restart code;
        // all other events are ignored.
        if (event.isExpired()) {
            launchFlow.restartApplication(application, 1);
        }
    }

    public void openOnboardingOrHome(Activity activity) {
        // Shares isJourneyIntroShown with navigateToVitalityHealthCheck: once this route or
        // navigateAfterVhcOnboarding sets it, both routes go to their main screens.
        if (!sessionState.isJourneyIntroShown()) {
            launchFlow.openJourneyIntro(activity);
            sessionState.setJourneyIntroShown();
        } else {
            launchFlow.openJourneyScreen(activity);
        }
    }

    public void openFilteredDetail(Activity activity, DeviceDetailParcel deviceDetailParcel) {
        wellnessDevicesInjector = null;
        launchFlow.openFilteredDetail(activity, deviceDetailParcel);
    }

    public void openFooterScreen(Activity activity) {
        launchFlow.openFooterScreen(activity);
    }

    public void openScreenWithPairThree(Activity activity, String firstValue, String secondValue) {
        launchFlow.openScreenWithPairThree(activity, firstValue, secondValue);
    }

    public void openBannerScreen(Activity activity) {
        launchFlow.openBannerScreen(activity);
    }

    public void openPointsScreen(Activity activity) {
        // The points screen opens with false only while isPinSet is true; otherwise the points
        // intro opens and setRatingPromptShown is written.
        if (sessionState.isPinSet()) {
            launchFlow.openPointsScreen(activity, false);
        } else {
            launchFlow.openPointsIntro(activity);
            sessionState.setRatingPromptShown();
        }
    }

    public void openPopupScreen(Activity activity) {
        launchFlow.openPopupScreen(activity);
    }

    public void openRoutedScreen(Activity activity, int dataType, long id) {
        // dataType picks the screen for id: 1 is the onboarding record, 2 the VnaQuestionnaire and
        // 3 the questionnaire. Any other value, such as 0, opens the primary screen, and id is not
        // passed on.
        switch (dataType) {
            case 1:
                launchFlow.openOnboardingRecord(activity, id);
                break;
            case 2:
                launchFlow.openVnaQuestionnaire(activity, id);
                break;
            case 3:
                launchFlow.openQuestionnaire(activity, id);
                break;
            default:
                launchFlow.openPrimaryScreen(activity);
        }
    }

    public void openConditionalPairScreen(Activity activity) {
        if (navigationState.isAlternateStandardScreenEnabled()) {
            launchFlow.openAlternateStandardScreen(activity);
        } else {
            launchFlow.openStandardScreen(activity);
        }
    }

    public void openPanelScreen(Activity activity) {
        launchFlow.openPanelScreen(activity);
    }

    public void openConditionalFour(Activity activity) {
        // openConditionalFour and openSmokerCheckScreen share isSmokerIntroShown: whichever runs
        // first shows the smoker intro and sets the flag, and after that each route opens its own
        // screen (here, smoker status with false).
        if (!sessionState.isSmokerIntroShown()) {
            launchFlow.openSmokerIntro(activity);
            sessionState.setSmokerIntroShown();
        } else {
            launchFlow.openSmokerStatus(activity, false);
        }
    }

    public void openCoverScreen(Activity activity) {
        launchFlow.openCoverScreen(activity);
    }

    public void openSimpleScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void openSmokerCheckScreen(Activity activity) {
        if (!sessionState.isSmokerIntroShown()) {
            launchFlow.openSmokerIntro(activity);
            sessionState.setSmokerIntroShown();
        } else {
            launchFlow.openSmokerCheckScreen(activity);
        }
    }

    public void openRoutedScreenTwo(Activity activity, int dataType, long recordId) {
        // The slot is dropped before the open, so a getter call after this point builds a fresh
        // injector instead of returning the one cached for an earlier route.
        resetCacheSlot(dataType);
        openRoutedScreen(activity, dataType, recordId);
    }

    public void openStandardScreen(Activity activity) {
        launchFlow.openStandardScreen(activity);
    }

    public void openImproveScreen(Activity activity) {
        launchFlow.openThemedScreen(activity, R.style.AppTheme_ImproveYourHealth);
    }

    public void openPartnerScreenWithType(Activity activity, PartnerType partnerType) {
        launchFlow.openPartnerScreenWithType(activity, partnerType);
    }

    public void openJourneyScreen(Activity activity) {
        launchFlow.openJourneyScreen(activity);
    }

    public void openOptionScreen(Activity activity) {
        launchFlow.openOptionScreen(activity);
    }

    public void openQuadScreen(Activity activity, int idA, int idB, int idC, int idD) {
        launchFlow.openQuadScreen(activity, idA, idB, idC, idD);
    }


    public void resetAndNotify() {
        // Clears in-app preferences and restarts with code 3; unlike unregisterAndOpenHome, it
        // leaves the push registration in place.
        pushNotificationManager.clear();
        launchFlow.restartApplication(application, 3);
    }

    public void openPartnerLongScreen(Activity activity, PartnerType partnerType, long id) {
        launchFlow.openPartnerLongScreen(activity, partnerType, id);
    }

    public void openLongIfEnabled(Activity activity, long id) {
        // The enhanced item screen needs its flag; with the flag off, openItemScreen opens with
        // the same id.
        if (navigationState.isEnhancedItemScreenEnabled()) {
            launchFlow.openEnhancedItemScreen(activity, id);
        } else {
            launchFlow.openItemScreen(activity, id);
        }
    }

    public void openQuestionnaireScreen(Activity activity) {
        launchFlow.openQuestionnaireScreen(activity);
    }

    public void openGoalsScreen(Activity activity) {
        launchFlow.openGoalsScreen(activity);
    }

    public void openLongIntStringScreen(Activity activity, long id, int code, String name) {
        launchFlow.openLongIntStringScreen(activity, id, code, name);
    }

    public void openStatusCheck(Activity activity) {
        launchFlow.openStatusCheck(activity);
    }

    public void openLongScreenFive(Activity activity, long id) {
        // dataType 2: the VnaQuestionnaireInjector is dropped, then the VnaQuestionnaire for id
        // opens.
        openRoutedScreenTwo(activity, 2, id);
    }

    public void openConditionalThree(Activity activity) {
        // The feedback intro shows once; later calls open the feedback screen, the one
        // openFeedbackScreen opens.
        if (!sessionState.isFeedbackIntroShown()) {
            launchFlow.openFeedbackIntro(activity);
            sessionState.setFeedbackIntroShown();
        } else {
            launchFlow.openFeedbackScreen(activity);
        }
    }

    public void openRequestScreen(Activity activity) {
        launchFlow.openRequestScreen(activity);
    }

    public void openSetupScreen(Activity activity) {
        launchFlow.openSetupScreen(activity);
    }

    public void openChangePassword(Activity activity) {
        launchFlow.openChangePassword(activity);
    }

    /** After a password change the change screen closes and the confirmation opens. */
    public void navigateAfterPasswordChanged(Activity activity) {
        launchFlow.openPasswordChanged(activity);
        activity.finish();
    }

    public void onAppConfigChanged(AppVersionEvent event) {
        // A null event, or one that doesn't require an update, is ignored; otherwise the
        // application restarts with code 2 and the event's update info.
        if (event != null && event.isUpdateRequired()) {
            launchFlow.restartWithUpdate(application, 2, event.getUpdateInfo());
        }
    }

    public void openIntScreenThree(Activity activity, int id) {
        launchFlow.openIntScreenThree(activity, id);
    }

    public void openQuadStringScreen(Activity activity, int idA, int idB, String source, String text) {
        launchFlow.openQuadStringScreen(activity, idA, idB, source, text);
    }

    public void openMessageScreen(Activity activity) {
        launchFlow.openMessageScreen(activity);
    }

    public void openConditionalFive(Activity activity) {
        // With the preferred screen flag off, this falls back to openFallbackScreen.
        if (navigationState.isPreferredScreenEnabled()) {
            launchFlow.openPreferredScreen(activity);
        } else {
            openFallbackScreen(activity);
        }
    }

    public void openBooleanScreen(Activity activity, boolean value) {
        launchFlow.openBooleanScreen(activity, value);
    }

    public void openIntScreenFour(Activity activity, int id) {
        launchFlow.openIntScreenFour(activity, id);
    }

    public void openTrackerScreen(Activity activity) {
        launchFlow.openTrackerScreen(activity);
    }

    public void openStatementScreen(Activity activity) {
        launchFlow.openStatementScreen(activity);
    }

    public void openArchiveScreen(Activity activity) {
        launchFlow.openArchiveScreen(activity);
    }

    public void openCatalogueScreen(Activity activity) {
        launchFlow.openCatalogueScreen(activity);
    }

    public void openPickerForResult(Activity activity) {
        // The request code 10001 is also used by openIntentScreen, openSelectionForResult,
        // startLinkDevice and startDeviceLinking.
        launchFlow.openPickerForResult(activity, 10001);
    }

    public void openUpdatesScreen(Activity activity) {
        launchFlow.openUpdatesScreen(activity);
    }

    public void openPositionScreen(Activity activity, int position) {
        launchFlow.openPositionScreen(activity, position);
    }

    public void unregisterAndOpenHome() {
        // In-app preferences are cleared and the device is unregistered from Pushwoosh push
        // notifications before the restart with code 0 is requested; openHomeDefault,
        // openLandingScreen and resetAndOpenScreen all end here.
        pushNotificationManager.clear();
        Pushwoosh.getInstance().unregisterForPushNotifications();
        launchFlow.restartApplication(application, 0);
    }

    public void openRefreshScreen(Activity activity) {
        launchFlow.openRefreshScreen(activity);
    }

    public void openResultScreen(Activity activity) {
        launchFlow.openResultScreen(activity);
    }

    public void openVerificationScreen(Activity activity) {
        launchFlow.openVerificationScreen(activity);
    }

    public void openCompleteScreen(Activity activity) {
        launchFlow.openCompleteScreen(activity);
    }

    public void openTwoLongScreenTwo(Activity activity, long firstId, long secondId) {
        launchFlow.openLongPairScreen(activity, firstId, secondId);
    }


    /**
     * Takes a Context rather than an Activity, so it can be called from any Context;
     * openContextScreenTwo works the same way.
     */
    public void openContextScreen(Context context) {
        launchFlow.openContextScreen(context);
    }

    public void openRequestCodeScreen(Activity activity) {
        // The request code 10002 is also used by continueAfterDetailsSubmitted and
        // showLinkDeviceConfirmation.
        launchFlow.openRequestCodeScreen(activity, 10002);
    }

    public void openHealthScreenTwo(Activity activity) {
        launchFlow.openHealthOverview(activity);
    }


    public void openLongTextsScreen(Activity activity, long id, String firstName, String lastName) {
        launchFlow.openLongTextsScreen(activity, id, firstName, lastName);
    }

    public void openCalendarScreen(Activity activity) {
        launchFlow.openCalendarScreen(activity);
    }

    public void openIntentScreen(Activity activity) {
        launchFlow.openIntentScreen(activity, 10001);
    }

    public void openLaunchScreen(Activity activity) {
        launchFlow.openLaunchScreen(activity);
    }

    public void openNullableScreen(Activity activity, String valueA, String valueB, Integer count) {
        // count is a boxed Integer, so null can be passed through to the launcher unchanged.
        launchFlow.openNullableScreen(activity, valueA, valueB, count);
    }


    public void openNamedScreenTwo(Activity activity, String text) {
        launchFlow.openLabelledScreen(activity, text);
    }

    public void openContextScreenTwo(Context context) {
        launchFlow.openContextScreenTwo(context);
    }

    public void openLongScreenSeven(Activity activity, long id) {
        launchFlow.openItemById(activity, id);
    }

    public void openFlaggedScreen(Activity activity, String text, boolean first, boolean second) {
        launchFlow.openFlaggedScreen(activity, text, first, second);
    }

    public void finishWithLongScreen(Activity activity, long id) {
        launchFlow.openItemById(activity, id);
        activity.finish();
    }

    public void openLongScreenNine(Activity activity, long id) {
        launchFlow.openEntryById(activity, id);
    }

    public void openFinishingScreen(Activity activity) {
        // The notifications intro shows once, then the notifications screen, the same one
        // openNotificationsScreen opens.
        if (sessionState.isNotificationsIntroShown()) {
            launchFlow.openNotificationsScreen(activity);
        } else {
            launchFlow.openNotificationsIntro(activity);
            sessionState.setNotificationsIntroShown();
        }
    }

    public void openOffersScreen(Activity activity) {
        launchFlow.openOffersScreen(activity);
    }

    public void openUsageScreen(Activity activity) {
        launchFlow.openUsageScreen(activity);
    }

    public void saveAndOpenWithCredentials(Activity activity, String firstValue, String secondValue) {
        // The same two values are saved and then passed to the launcher;
        // navigateToLoginWithCredentials reaches this route with email and password.
        loginManager.saveCredentials(firstValue, secondValue);
        launchFlow.openWithCredentials(activity, firstValue, secondValue);
    }

    public void openScreenWithFlagTwo(Activity activity, boolean value) {
        // Opens the notifications screen whatever value is given.
        launchFlow.openNotificationsScreen(activity);
    }

    public void openLearnMoreMenu(Activity activity) {
        launchFlow.openLearnMoreMenu(activity);
    }

    public void openDiscountScreen(Activity activity) {
        launchFlow.openDiscountScreen(activity);
    }

    public void openPairScreen(Activity activity, String firstValue, String secondValue) {
        launchFlow.openPairScreen(activity, firstValue, secondValue);
    }

    public void resetAndOpenScreen(Activity activity) {
        // The restart is requested first, and the after-logout screen is then opened from the same
        // activity.
        unregisterAndOpenHome();
        launchFlow.openAfterLogout(activity);
    }


    public void openRewardsMenu(Activity activity) {
        launchFlow.openRewardsMenu(activity);
    }

    public void reopenRefreshScreen(Activity activity) {
        launchFlow.openRefreshScreen(activity);
    }

    public void openTextEntryScreen(Activity activity, String text) {
        launchFlow.openTextEntryScreen(activity, text);
    }

    public void openWelcomeTour(Activity activity) {
        launchFlow.openWelcomeTour(activity);
    }

    public void openUnitScreen(Activity activity, int value) {
        launchFlow.openUnitScreen(activity, value);
    }

    public void openLongScreenSix(Activity activity, long id) {
        launchFlow.openLongScreenSix(activity, id);
    }

    public void openLandingWithFlag(Activity activity) {
        launchFlow.openLanding(activity, true);
    }

    public void openGatedScreen(Activity activity) {
        // If the landing policy can refresh or isCameraAllowed is true, openWithoutBack opens the
        // screen with no back stack; the gated screen opens only when both are false.
        if (wellnessDeviceLandingState.canRefresh() || sessionState.isCameraAllowed()) {
            openWithoutBack(activity);
        } else {
            launchFlow.openGatedScreen(activity);
        }
    }

    public void openKnowledgeScreen(Activity activity) {
        launchFlow.openKnowledgeScreen(activity);
    }

    public void openLinksScreen(Activity activity) {
        launchFlow.openLinksScreen(activity);
    }

    public void openLongTextsScreenTwo(Activity activity, long id, String firstName, String lastName) {
        // Reorders the arguments for openFullScreen: firstName goes second, the flag is fixed to
        // true, and lastName goes last.
        openFullScreen(activity, id, firstName, true, lastName);
    }

    public void openLandingIntro(Activity activity) {
        launchFlow.openLandingIntro(activity);
    }

    public void openIntStringScreenTwo(Activity activity, int mode, String filter) {
        launchFlow.openFilteredList(activity, mode, filter);
    }

    public void openFallbackScreen(Activity activity) {
        launchFlow.openFallbackScreen(activity);
    }

    public void openFullScreen(Activity activity, long id, String firstName, boolean flag, String lastName) {
        launchFlow.openFullScreen(activity, id, firstName, flag, lastName);
    }

    public void openConditionalSix(Activity activity) {
        // The alternate refresh screen needs its flag; otherwise this is the same call as
        // openRefreshScreen and reopenRefreshScreen.
        if (navigationState.isAlternateRefreshEnabled()) {
            launchFlow.openAlternateRefreshScreen(activity);
        } else {
            launchFlow.openRefreshScreen(activity);
        }
    }

    public void openRewardOrProfile(Activity activity, RewardSelectionDetail reward) {
        // Both conditions must hold: endTime equal to 2600003 and selected true. reward.startTime
        // is the id either screen receives; for example, selected false with endTime 2600003 goes
        // to openItemById.
        if (reward.endTime == 2600003 && reward.selected) {
            launchFlow.openSelectedReward(activity, reward.startTime);
        } else {
            launchFlow.openItemById(activity, reward.startTime);
        }
    }

    public void openEventsScreen(Activity activity) {
        launchFlow.openEventsScreen(activity);
    }

    public void openStringScreenFour(Activity activity, String text) {
        launchFlow.openStringDetail(activity, text);
    }

    public void openNewsScreen(Activity activity) {
        launchFlow.openNewsScreen(activity, true);
    }

    public void openAppThemeScreen(Activity activity) {
        launchFlow.openThemedScreen(activity, R.style.AppTheme);
    }

    /**
     * An earned reward to claim: a wheel spin when its options are spun for (selection type 1),
     * else the list of options to choose from.
     */
    public void openRewardDetail(Activity activity, RewardSelectionGroup group) {
        // An empty options list goes straight to the choose screen without reading any option;
        // otherwise only the first option's sortOrder decides, so options with sortOrder 1 then 2
        // open the wheel spin with group.startTime.
        if (!group.options.isEmpty() && group.options.get(0).sortOrder == 1) {
            launchFlow.openWheelSpin(activity, group.startTime);
        } else {
            launchFlow.openChooseReward(activity, group.startTime);
        }
    }

    public void openStringScreenTwo(Activity activity, String message) {
        launchFlow.openTextDetail(activity, message, false);
    }

    public void openIntScreenSix(Activity activity, int code) {
        launchFlow.openCodeDetail(activity, code);
    }

    public void openLongStringScreenTwo(Activity activity, long id, String name) {
        launchFlow.openItemDetail(activity, id, name);
    }

    public void openStringLongScreen(Activity activity, String text, long id) {
        launchFlow.openStringLongScreen(activity, text, id);
    }

    public void openFourArgScreen(Activity activity, String first, String second, String third, int mode) {
        launchFlow.openFourArgScreen(activity, first, second, third, mode);
    }

    public void openPromptScreen(Activity activity) {
        launchFlow.openPromptScreen(activity);
    }

    public void openExtrasScreen(Activity activity) {
        launchFlow.openExtrasScreen(activity);
    }

    public void openViewerScreen(Activity activity) {
        launchFlow.openViewerScreen(activity);
    }

    public void openLongScreenEight(Activity activity, long id) {
        launchFlow.openRecordById(activity, id);
    }

    public void openMultiTextScreen(Activity activity, String first, String second, String third, String fourth, int mode) {
        launchFlow.openMultiTextScreen(activity, first, second, third, fourth, mode);
    }

    public void openLongScreenTen(Activity activity, long id) {
        // Same launcher call as openLongScreenSix.
        launchFlow.openLongScreenSix(activity, id);
    }

    public void openStringTrueScreen(Activity activity, String text) {
        launchFlow.openTextWithFlag(activity, text, true);
    }

    public void openLongScreenEleven(Activity activity, long id) {
        launchFlow.openHistoryItem(activity, id);
    }

    public void clearSharedRepository() {
        // The next getActivityInjector call then builds a new injector with a fresh RewardsModule.
        activityInjector = null;
    }

    public void openLandingDefault(Activity activity) {
        launchFlow.openLanding(activity, false);
    }

    public void openVitalityRouter(Activity activity) {
        // The primary screen wins if either its enabled or its forced check is true; the secondary
        // screen is considered only when both are false, and the default opens when all three
        // checks are false.
        if (navigationState.isVitalityPrimaryEnabled() || navigationState.isVitalityPrimaryForced()) {
            launchFlow.openVitalityPrimary(activity);
        } else if (navigationState.isVitalitySecondaryEnabled()) {
            launchFlow.openVitalitySecondary(activity);
        } else {
            launchFlow.openVitalityDefault(activity);
        }
    }

    public void returnToPrimaryScreen(Activity activity) {
        // returnToPrimaryScreen, showPrimaryScreen, navigateToPrimaryScreen and goToPrimaryScreen
        // are identical, as are openSimpleScreen, openDefaultDetailScreen and
        // openInfoDetailScreen.
        launchFlow.openPrimaryScreen(activity);
    }

    public void showPrimaryScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void navigateToPrimaryScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    public void goToPrimaryScreen(Activity activity) {
        launchFlow.openPrimaryScreen(activity);
    }

    // Home card routes: each home card opens its feature's entry screen.
    /** The health check's onboarding comes first, until the member goes on from it. */
    public void navigateToVitalityHealthCheck(Activity activity) {
        // Not set here: only navigateAfterVhcOnboarding and openOnboardingOrHome set
        // isJourneyIntroShown, so this route keeps opening the journey intro until one of them
        // runs.
        if (sessionState.isJourneyIntroShown()) {
            launchFlow.openVitalityHealthCheck(activity);
        } else {
            launchFlow.openJourneyIntro(activity);
        }
    }

    // Health check (vhc) routes.
    public void navigateAfterVhcOnboarding(Activity activity) {
        // The flag is set before the health check opens, so later visits through
        // navigateToVitalityHealthCheck skip the onboarding.
        sessionState.setJourneyIntroShown();
        launchFlow.openVitalityHealthCheck(activity);
    }

    public void navigateToVhcLearnMore(Activity activity) {
        launchFlow.openHealthScreen(activity);
    }

    /** item names the measurement of the learn-more detail. */
    public void navigateToItem(Activity activity, String item) {
        launchFlow.openVhcLearnMoreItem(activity, item);
    }

    public void navigateToVhcHelp(Activity activity) {
        launchFlow.openVhcHelp(activity);
    }

    public void navigateToVhcPartners(Activity activity) {
        launchFlow.openVhcPartners(activity);
    }

    public void navigateToVhcMeasurementGroup(Activity activity, int groupKey) {
        launchFlow.openVhcMeasurementGroup(activity, groupKey);
    }

    public void navigateToVhcCaptureResults(Activity activity) {
        launchFlow.openVhcCaptureResults(activity);
    }

    public void navigateToVhcAddProof(Activity activity) {
        launchFlow.openVhcAddProof(activity);
    }

    public void navigateToVhcSummary(Activity activity) {
        launchFlow.openVhcSummary(activity);
    }

    public void navigateToVhcPrivacyPolicy(Activity activity) {
        launchFlow.openVhcPrivacyPolicy(activity);
    }

    public void navigateToVhcMeasurementsConfirmed(Activity activity) {
        // The confirmation opens and then this screen finishes, so Android removes it from the
        // back stack and back from the confirmation does not return to it.
        launchFlow.openVhcMeasurementsConfirmed(activity);
        activity.finish();
    }

    /** Back to the landing, which loads the new points. */
    public void navigateAfterVhcMeasurementsConfirmed(Activity activity, boolean refresh) {
        // refresh is passed to the launcher, then the confirmation screen finishes.
        launchFlow.returnToVitalityHealthCheck(activity, refresh);
        activity.finish();
    }

    public void navigateToVitalityHealthReview(Activity activity) {
        launchFlow.openVitalityHealthReview(activity);
    }

    public void navigateToNutritionAssessment(Activity activity) {
        launchFlow.openNutritionAssessment(activity);
    }

    public void openMwb(Activity activity) {
        // openMwb, openLanding and the intro branch of openSectionOrIntro all open the section
        // intro; this route does not touch isSectionIntroShown.
        launchFlow.openSectionIntro(activity);
    }

    public void navigateToNonSmokersDeclaration(Activity activity) {
        launchFlow.openNonSmokersDeclaration(activity);
    }

    /** The onboarding comes first, once; its "get started" comes back here for the landing. */
    public void navigateToScreeningsAndVaccinations(Activity activity) {
        if (sessionState.isScreeningsIntroShown()) {
            launchFlow.openScreeningsAndVaccinations(activity);
        } else {
            launchFlow.openSnvOnboarding(activity);
            sessionState.setScreeningsIntroShown();
        }
    }

    /** The profile developer screen's screenings button. */
    public void onScreeningAndVaccinationClicked(Activity activity) {
        // Follows the same once-only onboarding gate as the home card route.
        navigateToScreeningsAndVaccinations(activity);
    }

    // Screenings and vaccinations (snv) routes.
    public void openInfoScreen(Activity activity, String text, boolean first, boolean second) { launchFlow.openFlaggedScreen(activity, text, first, second); }
    public void navigateToSnvHistory(Activity activity) { launchFlow.openSnvHistory(activity); }
    public void navigateFromConfirmAndSubmit(Activity activity) { launchFlow.openSnvAddProof(activity); }
    public void navigateBackFromSnvAddProof(Activity activity) { launchFlow.openSnvSummary(activity); }
    public void navigateToSubmitConfirmation(Activity activity) { launchFlow.openSnvPrivacyPolicy(activity); }
    public void navigateToSubmitted(Activity activity) {
        // navigateToSubmitted and navigateAfterPrivacyPolicy both open the data-confirmed screen
        // and finish the caller.
        launchFlow.openSnvDataConfirmed(activity);
        activity.finish();
    }
    public void navigateAfterPrivacyPolicy(Activity activity) {
        launchFlow.openSnvDataConfirmed(activity);
        activity.finish();
    }
    public void navigateAfterSnvDataConfirmed(Activity activity, boolean refresh) {
        // returnToScreeningsAndVaccinations takes no refresh flag, so refresh does not reach the
        // launcher here, unlike the health check route.
        launchFlow.returnToScreeningsAndVaccinations(activity);
        activity.finish();
    }

    public void navigateToFitnessEvents(Activity activity) {
        // Goes through openCheckedScreen, so the first visit shows the landing intro and
        // setBackupEnabled records it.
        openCheckedScreen(activity);
    }

    public void navigateToWellnessDevices(Activity activity) {
        launchFlow.openWellnessDevices(activity);
    }

    /** The onboarding comes first, once; its "get started" opens the landing (openGetStartedScreen). */
    public void openDeviceCashback(Activity activity) {
        if (sessionState.isDeviceCashbackIntroShown()) {
            launchFlow.openDeviceCashbackLanding(activity);
        } else {
            launchFlow.openDcOnboarding(activity);
            sessionState.setDeviceCashbackIntroShown();
        }
    }

    // Device cashback: onboarding, landing menus and buttons (the phone-maker variant's show… twins).
    public void navigateToQualifyingDevices(Activity activity) { launchFlow.openCatalogueScreen(activity); }
    public void showQualifyingDevices(Activity activity) { launchFlow.openSamsungQualifyingDevices(activity); }
    public void openDeviceCashbackLearnMore(Activity activity) { launchFlow.openDcLearnMore(activity); }
    public void showSupportPage(Activity activity) { launchFlow.openDcLearnMore(activity); }
    public void showLearnMore(Activity activity) { launchFlow.openSamsungDcLearnMore(activity); }
    public void showHelp(Activity activity) { navigateToHelp(activity); }
    /**
     * Several routes in this group are twins that open one launcher screen:
     * navigateToHowCashbackWorks, navigateToAnalytics and showAnalytics all call openDcHowToTrack
     * with showTable, and navigateToCashbacks/showCashbacks and navigateToDevices/showDevices pair
     * up the same way.
     */
    public void navigateToHowCashbackWorks(Activity activity, boolean showTable) { launchFlow.openDcHowToTrack(activity, showTable); }
    public void navigateToAnalytics(Activity activity, boolean showTable) { launchFlow.openDcHowToTrack(activity, showTable); }
    public void showAnalytics(Activity activity, boolean showTable) { launchFlow.openDcHowToTrack(activity, showTable); }
    /**
     * eventType is passed unchanged to the device points screen.
     */
    public void navigateToPointsMonitor(Activity activity, int eventType) { launchFlow.openDevicePoints(activity, eventType); }
    public void navigateToCashbacks(Activity activity) { launchFlow.openDcCashbackEarned(activity); }
    public void showCashbacks(Activity activity) { launchFlow.openDcCashbackEarned(activity); }
    public void navigateToDevices(Activity activity) { launchFlow.openDcDevice(activity); }
    public void showDevices(Activity activity) { launchFlow.openDcDevice(activity); }
    /**
     * Opens the landing and finishes the calling screen, so back from the landing does not return
     * to it.
     */
    public void openGetStartedScreen(Activity activity) { launchFlow.openDeviceCashbackLanding(activity); activity.finish(); }
    public void navigateToDeviceCashbackLanding(Activity activity) { launchFlow.openSamsungDcLanding(activity); }
    public void returnToDeviceCashbackLanding(Activity activity) { launchFlow.returnToDeviceCashbackLanding(activity); }
    // Purchase registration: details, receipts, summary, then the submitted and link-device confirmations.
    public void navigateToViewPurchase(Activity activity) { launchFlow.openDcPurchaseDetail(activity); }
    public void continueFromPurchaseDetail(Activity activity) { launchFlow.openDcAddProof(activity); }
    public void navigateToSummary(Activity activity) { launchFlow.openDcSummary(activity); }
    /**
     * The submitted screen replaces the calling screen; continueAfterDetailsSubmitted then opens
     * the link confirmation for a result under 10002 without finishing, and
     * showLinkDeviceConfirmation passes null as the device name.
     */
    public void continueAfterPurchaseRegistered(Activity activity, String deviceName) { launchFlow.openDcDetailsSubmitted(activity, deviceName); activity.finish(); }
    public void continueAfterDetailsSubmitted(Activity activity, String deviceName) { launchFlow.openDcLinkDeviceConfirmation(activity, deviceName, 10002); }
    public void showLinkDeviceConfirmation(Activity activity) { launchFlow.openDcLinkDeviceConfirmation(activity, null, 10002); }
    // Linking and activating open the device list; the Samsung landing's link button and the link confirmation open the link privacy screen (DCLinkPrivacyPolicyActivity), whose agreement comes back under request code 10001.
    public void navigateToLinkDevice(Activity activity) { launchFlow.openByodDevices(activity); }
    public void startLinkDevice(Activity activity) { launchFlow.openDcLinkPrivacyPolicy(activity, 10001); }
    public void startDeviceLinking(Activity activity) { launchFlow.openDcLinkPrivacyPolicy(activity, 10001); }
    public void navigateToActivateDevice(Activity activity) { launchFlow.openByodDevices(activity); }
    /**
     * url and requestCode are forwarded; action is not.
     */
    public void navigateToLinkWebView(Activity activity, String url, String action, int requestCode) { launchFlow.openDeviceWebLink(activity, url, requestCode); }
    public void navigateToCashbackEarnedDetails(Activity activity, String date, String total, String points, int imageId) { launchFlow.openDcCashbackEarnedDetails(activity, date, total, points, imageId); }
    public void openPreviousCashbackDetail(Activity activity, String title, long benefitId) { launchFlow.openDcPreviousCashbackDetail(activity, title, benefitId); }

    public void openActivationBarcode(Activity activity) {
        launchFlow.openActivationBarcode(activity);
    }

    public void openActivateRewards(Activity activity) {
        launchFlow.openActiveRewardsLanding(activity);
    }

    public void openRewards(Activity activity) {
        launchFlow.openActiveRewardsOnboarding(activity);
    }

    public void navigateToActiveRewardsLanding(Activity activity) {
        launchFlow.openActiveRewardsLanding(activity);
    }

    public void navigateToAvailableRewards(Activity activity) {
        launchFlow.openRewardsMenu(activity);
    }

    public void navigateToRewards(Activity activity) {
        launchFlow.openRewardsMenu(activity);
    }

    public void navigateToRewardChoice(Activity activity) {
        launchFlow.openRewardsMenu(activity);
    }

    public void navigateToRewardVoucher(Activity activity, long awardedRewardId) {
        launchFlow.openRewardVoucher(activity, awardedRewardId);
    }

    public void navigateToEarnedGift(Activity activity) {
        launchFlow.openEarnedGift(activity);
    }

    /** Insurance rewards are paid as policy cashback. */
    public void openInsurerRewards(Activity activity) {
        launchFlow.openPolicyCashback(activity);
    }

    public void openPolicyCashback(Activity activity) {
        launchFlow.openPolicyCashback(activity);
    }

    public void navigateToPartners(Activity activity, PartnerType partnerType) {
        // partnerType travels as its enum name, so NON_SMOKERS becomes "NON_SMOKERS"; it must not
        // be null, and openPartner makes the same call.
        launchFlow.openPartnerList(activity, partnerType.name());
    }

    public void openPartner(Activity activity, PartnerType partnerType) {
        launchFlow.openPartnerList(activity, partnerType.name());
    }

    public void openGymPartnerDetail(Activity activity, String benefitStartDate) {
        // benefitStartDate is passed as given to the gym partner landing;
        // navigateAfterRedeemVoucherTapped hands the same kind of value to the OTP screen.
        launchFlow.openGymPartnerLanding(activity, benefitStartDate);
    }

    public void openTimelineScreen(Activity activity) {
        launchFlow.openTimelineScreen(activity);
    }

    public void openSharingScreen(Activity activity) {
        launchFlow.openSharingScreen(activity);
    }

    public void openInboxScreen(Activity activity) {
        launchFlow.openInboxScreen(activity);
    }

    public void openSelectionForResult(Activity activity) {
        launchFlow.openSelectionForResult(activity, 10001);
    }

    public void openFeatureScreen(Activity activity) {
        launchFlow.openFeatureScreen(activity);
    }

    /** The login screen's register button: membership verification or the insurer-code form. */
    public void navigateToRegistration(Activity activity) {
        openAccountScreen(activity);
    }

    public void openLink(Activity activity, String url) {
        // Hands the URL to any app that handles ACTION_VIEW; Android's startActivity throws
        // ActivityNotFoundException if no app does, and this method does not catch it.
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** The walkthrough is done: home, and the walkthrough closes. */
    public void navigateFromOnboarding(Activity activity) {
        // Home opens with false, as in openHomeOrOnboarding's first branch, and the calling screen
        // then finishes.
        launchFlow.openHome(activity, false);
        activity.finish();
    }

    public void navigateToLogin(Activity activity) {
        launchFlow.openLoginScreen(activity);
    }

    public void navigateToLoginWithCredentials(Activity activity, String email, String password) {
        saveAndOpenWithCredentials(activity, email, password);
    }

    public void navigateToRegistrationSuccess(Activity activity, String email, String password) {
        launchFlow.openRegistrationSuccess(activity, email, password);
    }

    public void navigateAfterLoginDetailsCreated(Activity activity, String email, String password) {
        // email and password go on to the permission screen in that order, with nothing saved
        // here.
        launchFlow.openRegistrationPermission(activity, email, password);
    }

    public void showTermsAndConditions(Activity activity) {
        launchFlow.openTermsScreen(activity);
    }

    public void showPrivacyPolicy(Activity activity) {
        launchFlow.openStatementScreen(activity);
    }

    // Active rewards: activation, partners and the reward screens.
    public void openActiveRewardsActivated(Activity activity) {
        launchFlow.openActiveRewardsActivated(activity);
    }

    /** After the activated screen: this week's goal. */
    public void onActiveRewardsActivated(Activity activity) {
        // The landing opens and the activated screen finishes, so back from the landing does not
        // return to it.
        launchFlow.openActiveRewardsLanding(activity);
        activity.finish();
    }

    public void openParticipatingPartnerDetail(Activity activity, long partnerId) {
        launchFlow.openParticipatingPartnerDetail(activity, partnerId);
    }

    public void openTerms(Activity activity, String articleKey) {
        launchFlow.openPartnerTerms(activity, articleKey);
    }

    public void openRewardVoucher(Activity activity, long rewardId) {
        launchFlow.openRewardVoucher(activity, rewardId);
    }

    /** A reward whose voucher is the partner's own page. */
    public void navigateToVoucher(Activity activity, long rewardId, String voucherUrl, String rewardName) {
        // Only voucherUrl reaches the launcher; rewardId and rewardName are not passed on.
        launchFlow.openRewardVoucherPage(activity, voucherUrl);
    }

    public void navigateToVoucherSwap(Activity activity, long rewardUniqueId, int selection, String effectiveFrom) {
        // rewardUniqueId and effectiveFrom are forwarded; selection is not.
        launchFlow.openSwapReward(activity, rewardUniqueId, effectiveFrom);
    }

    public void navigateToRewardDetail(Activity activity, long rewardId) {
        launchFlow.openRewardVoucher(activity, rewardId);
    }

    /** A chosen option: the charity gets the donation screen, other partners the confirmation. */
    public void navigateToRewardDetail(Activity activity, long rewardUniqueId, long rewardId, long rewardValueLinkId) {
        // rewardId is compared with the fixed id 340000057; the donation screen receives rewardId
        // then rewardUniqueId, and every other reward opens the confirmation with rewardUniqueId
        // alone. rewardValueLinkId is not passed on.
        if (rewardId == 340000057L) {
            launchFlow.openRewardDonation(activity, rewardId, rewardUniqueId);
        } else {
            launchFlow.openRewardConfirmation(activity, rewardUniqueId);
        }
    }

    public void navigateAfterSelectionCleared(Activity activity, long rewardId) {
        // Reopens the voucher for rewardId and closes the caller; navigateToRewardChoice below
        // does the same and uses only rewardId.
        launchFlow.openRewardVoucher(activity, rewardId);
        activity.finish();
    }

    public void navigateToRewardChoice(Activity activity, long rewardId, String imageUrl, String effectiveFrom) {
        launchFlow.openRewardVoucher(activity, rewardId);
        activity.finish();
    }

    public void navigateAfterWheelSpin(Activity activity, RewardSelectionGroup reward) {
        // The group's startTime is the id the confirmation receives, the same field
        // openRewardDetail hands to the wheel spin.
        launchFlow.openRewardConfirmation(activity, reward.startTime);
        activity.finish();
    }

    public void navigateAfterDonation(Activity activity) {
        launchFlow.openRewardsMenu(activity);
        activity.finish();
    }

    public void showRewardConfirmation(Activity activity, long rewardUniqueId) {
        launchFlow.openCinemaRewardConfirmation(activity, rewardUniqueId);
    }

    public void navigateAfterRewardSwap(Activity activity) {
        activity.finish();
    }

    public void showVoucherSelection(Activity activity, long rewardId, long voucherId, long brandId) {
        // Passes an empty effectiveFrom, so the swap screen receives "" rather than a date;
        // voucherId and brandId are not forwarded.
        launchFlow.openSwapReward(activity, rewardId, "");
    }

    public void navigateBack(Activity activity) {
        activity.finish();
    }

    public void navigateOnRewardVoucherDone(Activity activity) {
        launchFlow.openRewardsMenu(activity);
        activity.finish();
    }

    public void navigateToPartnerWebsite(Activity activity, String partnerName, long partnerId, String partnerLink, boolean navigateEnabled) {
        // "MobileAccess" is read from the calling activity's own intent; getStringExtra returns
        // null when that extra is absent, and the null is passed on. partnerId is not forwarded.
        launchFlow.openPartnerWebsite(activity, partnerName, partnerLink, activity.getIntent().getStringExtra("MobileAccess"), navigateEnabled);
    }

    public void navigateAfterRedeemVoucherTapped(Activity activity, String benefitStartDate) {
        launchFlow.openGymPartnerOtp(activity, benefitStartDate);
    }

    public void showGymPartnerVoucher(Activity activity, long awardedRewardId, String agreementCode) {
        // Only awardedRewardId is forwarded, then the caller finishes; agreementCode is not passed
        // on.
        launchFlow.openGymPartnerVoucher(activity, awardedRewardId);
        activity.finish();
    }

    public void navigateToGetStarted(Activity activity) {
        // Fitness events opens and the caller finishes, so back from fitness events does not
        // return to it.
        launchFlow.openFitnessEvents(activity);
        activity.finish();
    }

    public void navigateToLearnMore(Activity activity) {
        // A caller whose class name starts with com.taldeza.va.devicecashback. gets the device
        // cashback learn-more list; every other caller gets the OFE learn more.
        if (activity.getClass().getName().startsWith("com.taldeza.va.devicecashback.")) {
            launchFlow.openDcLearnMoreList(activity);
        } else {
            launchFlow.openOfeLearnMore(activity);
        }
    }

    public void navigateToWellnessPartners(Activity activity) {
        launchFlow.openOfeFitnessEvents(activity);
    }

    public void navigateToFitnessEventDetails(Activity activity, String name, int eventType) {
        // name and eventType go to the detail screen unchanged.
        launchFlow.openOfeFitnessEventDetails(activity, name, eventType);
    }

    public void navigateToClaimPoints(Activity activity) {
        // The no-argument overload passes 0 as the event type.
        launchFlow.openOfeClaimPoints(activity, 0);
    }

    public void navigateToClaimPoints(Activity activity, int eventType) {
        launchFlow.openOfeClaimPoints(activity, eventType);
    }

    public void navigateToHistory(Activity activity) {
        launchFlow.openOfeHistory(activity);
    }

    public void navigateToOFEHistoryDetail(Activity activity, long historyId, String date) {
        launchFlow.openOfeHistoryDetail(activity, historyId, date);
    }

    public void navigateToImageProof(Activity activity) {
        launchFlow.openOfeImageProof(activity);
    }

    public void navigateToWeblinkProof(Activity activity) {
        launchFlow.openOfeWeblinkProof(activity);
    }

    // After a proof is added the claim's summary shows it, whatever its type.
    public void navigateToProofDetail(Activity activity, int proofType) {
        launchFlow.openOfeSummary(activity);
    }

    public void navigateToOFECompleted(Activity activity) {
        // The completed screen replaces the caller.
        launchFlow.openOfeCompleted(activity);
        activity.finish();
    }

    public void navigateToNothingToSubmit(Activity activity) {
        // navigateToNothingToSubmit keeps the calling screen open, while navigateAfterOFECompleted
        // also finishes it; neither forwards a refresh flag.
        launchFlow.returnToFitnessEvents(activity);
    }

    public void navigateAfterOFECompleted(Activity activity, boolean refresh) {
        launchFlow.returnToFitnessEvents(activity);
        activity.finish();
    }

    public void dismiss(Activity activity) {
        activity.finish();
    }

    // The declaration is sent: its screen closes, so only the policy's screen answers the policy.
    public void navigateAfterNonSmokersDeclaration(Activity activity) {
        launchFlow.openNonSmokersPrivacyPolicy(activity);
        activity.finish();
    }

    public void navigateAfterNonSmokersPrivacyPolicy(Activity activity) {
        // The complete screen replaces the privacy policy screen.
        launchFlow.openNonSmokersComplete(activity);
        activity.finish();
    }

    // "Got it" goes back home, which loads the declared card.
    public void navigateAfterNonSmokersAssessmentComplete(Activity activity) {
        launchFlow.openHome(activity, false);
        activity.finish();
    }

    // Only the health review onboarding calls it: its landing comes next.
    public void navigateToHome(Activity activity) {
        launchFlow.openQuestionnaireScreen(activity);
    }

    public void navigateAfterVnaOnboarding(Activity activity) {
        launchFlow.openVnaLanding(activity);
    }

    // The assessment landings share these routes; the nutrition screens are told apart by type.
    public void showMenuItem(Activity activity, MenuItemType<Integer> menuItemType) {
        // The typed MenuItemType<Integer> passes straight through to the raw-typed
        // navigateToMenuItem.
        navigateToMenuItem(activity, menuItemType);
    }

    public void navigateToMenuItem(Activity activity, MenuItemType menuItemType) {
        // Each constant is the receiver of equals, so a null type opens nothing. For LEARN_MORE,
        // the vna. package is checked first, then mwb., and anything else gets the summary; for
        // example, a class under com.taldeza.va.mwb. opens the mwb learn more. BENEFIT_GUIDES
        // opens the benefit guide PDF.
        if (MenuItemType.LEARN_MORE.equals(menuItemType)) {
            if (isNutrition(activity)) {
                launchFlow.openKnowYourHealthLearnMore(activity);
            } else if (activity.getClass().getName().startsWith("com.taldeza.va.mwb.")) {
                launchFlow.openMwbLearnMore(activity);
            } else {
                launchFlow.openSummaryScreen(activity);
            }
        } else if (MenuItemType.HELP.equals(menuItemType)) {
            if (isNutrition(activity)) {
                launchFlow.openVnaHelp(activity);
            } else {
                navigateToHelp(activity);
            }
        } else if (MenuItemType.BENEFIT_GUIDES.equals(menuItemType)) {
            openLearnMoreScreen(activity);
        }
    }

    private static boolean isNutrition(Activity activity) {
        // The prefix includes the trailing dot, so only classes in the vna package or its
        // subpackages match.
        return activity.getClass().getName().startsWith("com.taldeza.va.vna.");
    }

    public void openContent(Activity activity, String articleId) {
        launchFlow.openMwbArticle(activity, articleId);
    }

    public void navigateToQuestionnaireSection(Activity activity, long sectionId) {
        // vna. callers get the VnaQuestionnaire and every other caller gets the questionnaire,
        // both with sectionId.
        if (isNutrition(activity)) {
            launchFlow.openVnaQuestionnaire(activity, sectionId);
        } else {
            launchFlow.openQuestionnaire(activity, sectionId);
        }
    }

    public void openQuestionnaire(Activity activity, long id) {
        // Callers in com.taldeza.va.vhr. go to the completed screen with id narrowed to int;
        // others open the onboarding record. The cast keeps the low 32 bits, so an id of 5 stays 5
        // and ids above Integer.MAX_VALUE change.
        if (activity.getClass().getName().startsWith("com.taldeza.va.vhr.")) {
            showQuestionnaireCompleted(activity, (int) id);
        } else {
            launchFlow.openOnboardingRecord(activity, id);
        }
    }

    // Reopens the questionnaire screen (1 health review, 2 nutrition, 3 mental wellbeing) at its next page.
    public void navigateToQuestionnaire(Activity activity, int screenId, long questionnaireType) {
        // Any screenId other than 2 or 3, including 1, reopens the questionnaire, and the caller
        // finishes afterwards in every case.
        if (screenId == 2) {
            launchFlow.openVnaQuestionnaire(activity, questionnaireType);
        } else if (screenId == 3) {
            launchFlow.openOnboardingRecord(activity, questionnaireType);
        } else {
            launchFlow.openQuestionnaire(activity, questionnaireType);
        }
        activity.finish();
    }

    public void navigateToNextQuestionnaireScreen(Activity activity, long questionnaireType) {
        // Both this route and navigateAfterQuestionnaire narrow questionnaireType to int and reach
        // showQuestionnaireCompleted.
        showQuestionnaireCompleted(activity, (int) questionnaireType);
    }

    public void navigateAfterQuestionnaire(Activity activity, long questionnaireType) {
        showQuestionnaireCompleted(activity, (int) questionnaireType);
    }

    // Questionnaire types: 1 health review, 2 nutrition, 3 mental wellbeing, told apart by the
    // screen; questionnaireType is the section the screen sent.
    public void showQuestionnaireCompleted(Activity activity, int questionnaireType) {
        // A caller under com.taldeza.va.vna. yields 2, one under com.taldeza.va.mwb. yields 3, and
        // any other, such as one under com.taldeza.va.vhr., yields 1; the completed screen then
        // replaces the caller.
        String screen = activity.getClass().getName();
        launchFlow.openQuestionnaireCompleted(activity, screen.startsWith("com.taldeza.va.vna.") ? 2 : screen.startsWith("com.taldeza.va.mwb.") ? 3 : 1, questionnaireType);
        activity.finish();
    }

    public void closeQuestionnaire(Activity activity) {
        activity.finish();
    }

    public void closeScreen(Activity activity) {
        activity.finish();
    }

    public void navigateOnNegativeClick(Activity activity) {
        activity.finish();
    }

    public void openLanding(Activity activity, int versionCode) {
        // versionCode is not passed on; this opens the section intro, as openMwb does.
        launchFlow.openSectionIntro(activity);
    }
}
