/*
 * Turns navigation requests into explicit Android intents and starts them. Nearly every public
 * method goes through open(), which has intent() build the intent. intent() prefixes a relative
 * class name with the app package and copies alternating key/value extras; open() then decides
 * whether to clear the task before calling startActivity. Routes that need a result, a nested
 * Bundle or back-stack flags call intent() directly and start the activity themselves. restart()
 * opens the launch screen as a new root carrying a reason code. The class keeps no instance state,
 * so one instance can serve every caller.
 */
package com.taldeza.va.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.taldeza.va.snv.partners.model.PartnerSnapshot;

import java.io.Serializable;

/**
 * Starts the screens the central navigator routes to. Screens are named by class so this class
 * does not depend on every feature; values go along as extras under the names the navigator gives
 * them (or the keys the target reads). Root screens (splash, login, home) replace the task. Routes
 * whose destination the code no longer names open the home screen with their values.
 */
public class ActivityLauncher {
    /**
     * Joined to each relative screen name: "home.HomeActivity" becomes
     * "com.taldeza.va.home.HomeActivity". setClassName(Context, String) takes the component's
     * package from the context, so every target must be an activity of this app.
     */
    static final String PACKAGE = "com.taldeza.va.";
    /**
     * Key under which restart() stores its int reason code on the launch intent.
     */
    public static final String EXTRA_RESTART_CODE = "restart_code";
    /**
     * Key for the value that restartWithUpdate passes on. When no value is given the key is
     * missing from the intent entirely, because intent() skips nulls.
     */
    public static final String EXTRA_UPDATE_INFO = "update_info";

    /**
     * extras alternate key and value; for example {"id", 5L} puts 5 under "id". Every key must be
     * a String, or the cast throws ClassCastException. An odd number of elements throws
     * ArrayIndexOutOfBoundsException when the last key looks for its value.
     */
    private static Intent intent(Context from, String screen, Object... extras) {
        Intent intent = new Intent().setClassName(from, PACKAGE + screen);
        // Steps by two, so i always points at a key and i + 1 at that key's value.
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            // The instanceof chain routes each value to a typed putExtra call. String is tested
            // before the wider Serializable, and Bundle values take the Parcelable branch. A null,
            // or an object of any other type, matches no branch and is silently left out, so the
            // target finds the key absent and falls back to its own default.
            if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (Long) value);
            else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
            else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
        }
        // Returned without flags; open() and the direct callers add their own.
        return intent;
    }

    /**
     * root is true for screens that must become the only activity in the task, such as splash,
     * login and home.
     */
    private static void open(Context from, String screen, boolean root, Object... extras) {
        Intent intent = intent(from, screen, extras);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity. Such callers therefore get both flags even when root is false. CLEAR_TASK then
        // finishes every activity already in the task, so back from the new screen leaves the app.
        if (root || !(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // Started without a request code, so the opener receives no result; the routes that need
        // one call startActivityForResult themselves.
        from.startActivity(intent);
    }

    /** Starts the app again at the launcher; code says why (0 logout, 1 session expired, 2 update, 3 reset). */
    private static void restart(Context from, int code, Object... updateInfo) {
        // Only the first element of updateInfo is used. With none, null is passed and intent()
        // drops it: restart(ctx, 1) yields just restart_code = 1. root is true, so the launcher
        // replaces the whole task.
        open(from, "launch.LaunchActivity", true, EXTRA_RESTART_CODE, code, EXTRA_UPDATE_INFO, updateInfo.length > 0 ? updateInfo[0] : null);
    }

    /**
     * Opens the home screen on top of the caller with no extras and no task clearing, like the
     * other bare HomeActivity routes below.
     */
    public void openAboutScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openAccountScreen(Activity from) { open(from, "registration.identification.IdentificationActivity", false); }
    /**
     * currentItem reaches the detail screen only if it is Parcelable or Serializable; any other
     * object is dropped by intent().
     */
    public void openActiveRewardsItem(Activity from, Object currentItem) { open(from, "activerewards.eventdetail.ActiveRewardsEventDetailActivity", false, "EXTRA_ACTIVITY_ITEM", currentItem); }
    /**
     * goalProgress follows the same rule, sent under "EXTRA_DATA".
     */
    public void openActiveRewardsScreen(Activity from, Object goalProgress) { open(from, "activerewards.history.detailedscreen.HistoryWeekDetailsActivity", false, "EXTRA_DATA", goalProgress); }
    public void openActivityMenu(Activity from) { open(from, "activerewards.history.GoalHistoryActivity", false); }
    /**
     * Login becomes the task root, so back from it leaves the app instead of returning to the
     * screen that was showing.
     */
    public void openAfterLogin(Activity from) { open(from, "login.LoginActivity", true); }
    /**
     * Same target and flags as openAfterLogin; the two routes differ only in their callers.
     */
    public void openAfterLogout(Activity from) { open(from, "login.LoginActivity", true); }
    /**
     * The splash screen replaces the task as its root.
     */
    public void openAlternateLanding(Activity from) { open(from, "splashscreen.SplashScreenActivity", true); }
    /**
     * id is sent as a long, so the target must read it with getLongExtra; getIntExtra would return
     * its default.
     */
    public void openAlternateLongScreen(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openAlternateRefreshScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openAlternateStandardScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openArchiveScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openBannerScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openBasicScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openBenefitScreen(Activity from) { open(from, "devicecashback.landing.DeviceCashbackLandingActivity", false); }
    /**
     * The boolean is boxed and travels under "value".
     */
    public void openBooleanScreen(Activity from, boolean value) { open(from, "home.HomeActivity", false, "value", value); }
    public void openCalendarScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openCardScreen(Activity from) { open(from, "membershippass.MembershipPassActivity", false); }
    public void openCatalogueScreen(Activity from) { open(from, "devicecashback.qualifyingDevices.QualifyingDevicesActivity", false); }
    /**
     * code is boxed to Integer and stored under "code"; openCodeScreen writes the same key.
     */
    public void openCodeDetail(Activity from, int code) { open(from, "home.HomeActivity", false, "code", code); }
    public void openCodeScreen(Activity from, int code) { open(from, "home.HomeActivity", false, "code", code); }
    public void openCompleteScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Only the profile screen is opened; none of the five values is put on the intent.
     */
    public void openComplexScreen(Activity from, int tabIndex, int subIndex, String firstValue, String secondValue, int id) { open(from, "myhealth.vnadetails.MyHealthVNAProfileActivity", false); }
    /**
     * Takes a Context rather than an Activity. From a service or the application context, open()
     * adds the task-clearing flags even though root is false.
     */
    public void openContextScreen(Context from) { open(from, "home.HomeActivity", false); }
    /**
     * Same behaviour as openContextScreen, including task clearing for contexts that are not
     * Activities.
     */
    public void openContextScreenTwo(Context from) { open(from, "home.HomeActivity", false); }
    public void openCoverScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Like openAlternateLanding, this makes splash the new task root.
     */
    public void openDashboard(Activity from) { open(from, "splashscreen.SplashScreenActivity", true); }
    public void openDetailScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openDetailedOverview(Activity from) { open(from, "myhealth.mwbdetails.MyHealthMWBSocialProfileActivity", false); }
    /** mode is a mental wellbeing section, 14 to 16, which are feedback types 7 to 9. */
    public void openDetailedScreen(Activity from, int benefitId, int value, String text1, String text2, int mode, int flag) { open(from, "myhealth.mwb.MentalWellBeingActivity", false, "FEEDBACK_TYPE", mode - 7); }
    /**
     * Opens the policy cashback landing with no extras.
     */
    public void openDiscountScreen(Activity from) { open(from, "policycashback.landing.PolicyCashbackLandingActivity", false); }
    /**
     * Same target as openActivationBarcode.
     */
    public void openDocumentScreen(Activity from) { open(from, "activationbarcode.PDFActivationBarcodeActivity", false); }
    public void openEditorIntro(Activity from) { open(from, "ofe.onboarding.OFEOnboardingActivity", false); }
    /**
     * value1 goes to the claim-points screen under the key "value1".
     */
    public void openEditorScreen(Activity from, boolean value1) { open(from, "ofe.claimpoints.OFEClaimPointsActivity", false, "value1", value1); }
    public void openEmptyScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openEnhancedItemScreen(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openEntryById(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openEntryScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Opens the events feed with no extras.
     */
    public void openEventsScreen(Activity from) { open(from, "eventsfeed.views.EventsFeedActivity", false); }
    public void openExtrasScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openFallbackScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openFeatureScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /** Feedback answers its opener with FEEDBACK_SUCCESSFUL (settings shows it as a snackbar). */
    public void openFeedbackIntro(Activity from) { from.startActivityForResult(intent(from, "feedback.FeedbackHostActivity"), 0); }
    /**
     * Request code 0 with no extras; the result arrives in from's onActivityResult with code 0.
     */
    public void openFeedbackScreen(Activity from) { from.startActivityForResult(intent(from, "feedback.FeedbackActivity"), 0); }
    /**
     * deviceDetailParcel must be Parcelable or Serializable to reach the target; otherwise the
     * detail screen starts without it.
     */
    public void openFilteredDetail(Activity from, Object deviceDetailParcel) { open(from, "wellnessdevices.linking.SHealthDeviceDetailsActivity", false, "deviceDetailParcel", deviceDetailParcel); }
    /**
     * mode and filter go as two separate extras; a null filter is simply left out.
     */
    public void openFilteredList(Activity from, int mode, String filter) { open(from, "home.HomeActivity", false, "mode", mode, "filter", filter); }
    /**
     * Same parcel rule as openFilteredDetail, plus mode as an int.
     */
    public void openFilteredScreen(Activity from, Object deviceDetailParcel, int mode) { open(from, "wellnessdevices.linking.WellnessDevicesDetailsActivity", false, "deviceDetailParcel", deviceDetailParcel, "mode", mode); }
    public void openFinalScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Same onboarding target as openOnboarding and openWelcomeTour.
     */
    public void openFirstTimeScreen(Activity from) { open(from, "onboarding.NewOnboardingActivity", false); }
    /** Screenings and vaccinations learn more; text names the screen it came from. */
    public void openFlaggedScreen(Activity from, String text, boolean first, boolean second) { open(from, "snv.learnmore.ScreeningAndVaccinationsLearnMoreActivity", false, "text", text, "first", first, "second", second); }
    public void openFlowScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openFooterScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openFormScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Three strings and an int; any null string is dropped rather than stored as null.
     */
    public void openFourArgScreen(Activity from, String first, String second, String third, int mode) { open(from, "home.HomeActivity", false, "first", first, "second", second, "third", third, "mode", mode); }
    /**
     * Mixed types go through different branches of intent(): long id, String names and a boolean
     * flag.
     */
    public void openFullScreen(Activity from, long id, String firstName, boolean flag, String lastName) { open(from, "home.HomeActivity", false, "id", id, "firstName", firstName, "flag", flag, "lastName", lastName); }
    public void openGatedScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openGeneralLearnMore(Activity from) { open(from, "ofe.learnmore.OFELearnMoreActivity", false); }
    public void openGoalsScreen(Activity from) { open(from, "gympartner.landing.GymPartnerLandingActivity", false); }
    /**
     * The two ints travel as separate extras on the home intent.
     */
    public void openGridScreen(Activity from, int columnCount, int rowCount) { open(from, "home.HomeActivity", false, "columnCount", columnCount, "rowCount", rowCount); }
    public void openGuideScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Same landing as openVitalityHealthCheck.
     */
    public void openHealthOverview(Activity from) { open(from, "vhc.landing.VHCLandingActivity", false); }
    public void openHealthScreen(Activity from) { open(from, "vhc.learnmore.VHCLearnMoreActivity", false); }
    public void openHelpScreen(Activity from) { open(from, "myhealth.vnadetails.MyHealthVNAProfileActivity", false); }
    public void openHistoryItem(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    /**
     * Opens the health-check history screen with no extras.
     */
    public void openHistoryScreen(Activity from) { open(from, "vhc.VHCHistoryActivity", false); }
    /**
     * Home becomes the new task root and every screen below it is cleared; value1 rides along as a
     * boolean.
     */
    public void openHome(Activity from, boolean value1) { open(from, "home.HomeActivity", true, "value1", value1); }
    /**
     * recordId is a long under "recordId", which the fitness-event details screen receives.
     */
    public void openIdScreen(Activity from, long recordId) { open(from, "ofe.fitness.details.OFEFitnessEventsDetailsActivity", false, "recordId", recordId); }
    public void openInboxScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openInfoScreen(Activity from) { open(from, "snv.landing.ScreeningsAndVaccinationsOnboardingActivity", false); }
    public void openInformationScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openIntScreen(Activity from, int id) { open(from, "home.HomeActivity", false, "id", id); }
    /**
     * Flat int extra under SUBFEATURE_KEY, unlike openIntStringScreen, which nests its values in a
     * Bundle.
     */
    public void openIntScreenFour(Activity from, int id) { open(from, "vitalitystatus.earningpoints.VitalityStatusDetailsActivity", false, "SUBFEATURE_KEY", id); }
    /**
     * Flat int extra under PRODUCT_FEATURE_KEY.
     */
    public void openIntScreenThree(Activity from, int id) { open(from, "vitalitystatus.earningpoints.VitalityStatusEarningPointsActivity", false, "PRODUCT_FEATURE_KEY", id); }
    public void openIntScreenTwo(Activity from, int index) { open(from, "home.HomeActivity", false, "index", index); }
    public void openIntStringScreen(Activity from, int id, String message) {
        // The points screen reads its feature from a bundle extra.
        Bundle bundle = new Bundle();
        // The same key name as openIntScreenThree, but here it sits inside the nested Bundle.
        bundle.putInt("PRODUCT_FEATURE_KEY", id);
        // A null message is stored in the Bundle as a null string, because Bundle.putString does
        // not skip it the way intent() does.
        bundle.putString("NAME", message);
        // The Bundle passes intent()'s Parcelable test and lands as a single extra, so the target
        // must unwrap BUNDLE_KEY to reach both values.
        open(from, "vitalitystatus.earningpoints.StatusPointsActivity", false, "BUNDLE_KEY", bundle);
    }
    public void openIntentScreen(Activity from, int value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    /**
     * id is an Object here, so it survives only if it is one of the types intent() handles.
     */
    public void openItemById(Activity from, Object id) { open(from, "home.HomeActivity", false, "id", id); }
    /**
     * A long id plus a name string.
     */
    public void openItemDetail(Activity from, long id, String name) { open(from, "home.HomeActivity", false, "id", id, "name", name); }
    public void openItemScreen(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openItemWithText(Activity from, long id, String text) { open(from, "home.HomeActivity", false, "id", id, "text", text); }
    public void openJourneyIntro(Activity from) { open(from, "vhc.VHCOnboardingActivity", false); }
    /**
     * Home opened as the task root, with no extras.
     */
    public void openJourneyScreen(Activity from) { open(from, "home.HomeActivity", true); }
    public void openKnowYourHealthLearnMore(Activity from) { open(from, "vna.VNALearnMoreActivity", false); }
    public void openKnowledgeScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * text goes to the language preference screen under "text".
     */
    public void openLabelledScreen(Activity from, String text) { open(from, "userpreferences.LanguagePreferenceActivity", false, "text", text); }
    public void openLanding(Activity from, boolean value1) { open(from, "ofe.landing.OFELandingActivity", false, "value1", value1); }
    public void openLandingIntro(Activity from) { open(from, "ofe.onboarding.OFEOnboardingActivity", false); }
    public void openLaunchScreen(Activity from) { open(from, "onboarding.NewOnboardingActivity", false); }
    public void openLearnMoreMenu(Activity from) { open(from, "activerewards.ActiveRewardsLearnMoreActivity2", false); }
    public void openLinksScreen(Activity from) { open(from, "wellnessdevices.WellnessDevicesLearnMoreActivity", false); }
    public void openListScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Login as the task root, the same as openAfterLogin.
     */
    public void openLoginScreen(Activity from) { open(from, "login.LoginActivity", true); }
    public void openLongIntStringScreen(Activity from, long id, int code, String name) { open(from, "home.HomeActivity", false, "id", id, "code", code, "name", name); }
    public void openLongPairScreen(Activity from, long firstId, long secondId) { open(from, "home.HomeActivity", false, "firstId", firstId, "secondId", secondId); }
    public void openLongScreen(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openLongScreenSix(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openLongStringScreen(Activity from, long id, String text) { open(from, "home.HomeActivity", false, "id", id, "text", text); }
    public void openLongTextsScreen(Activity from, long id, String firstName, String lastName) { open(from, "home.HomeActivity", false, "id", id, "firstName", firstName, "lastName", lastName); }
    /** Screenings and vaccinations: confirm the ones done and submit them. */
    public void openMainScreen(Activity from) { open(from, "snv.confirmandsubmit.view.ConfirmAndSubmitActivity", false); }
    public void openMessageScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * The four strings map in order to email, mobile number, reference id and year of birth; mode
     * goes under CONTEXT_ID as an int.
     */
    public void openMultiTextScreen(Activity from, String first, String second, String third, String fourth, int mode) { open(from, "registration.otp.OTPActivity", false, "EMAIL_Address", first, "MOBILE_NUMBER", second, "REFERENCE_ID", third, "YEAR_OF_BIRTH", fourth, "CONTEXT_ID", mode); }
    public void openNamedScreen(Activity from, String userName) { open(from, "home.HomeActivity", false, "userName", userName); }
    public void openNewsScreen(Activity from, boolean value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openNextScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openNoticeScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Same target as openNotificationsScreen.
     */
    public void openNotificationsIntro(Activity from) { open(from, "userpreferences.CommunicationPreferencesActivity", false); }
    public void openNotificationsScreen(Activity from) { open(from, "userpreferences.CommunicationPreferencesActivity", false); }
    /**
     * count is an Integer. When null it is dropped, so the target sees no count at all rather than
     * zero.
     */
    public void openNullableScreen(Activity from, String valueA, String valueB, Integer count) { open(from, "home.HomeActivity", false, "valueA", valueA, "valueB", valueB, "count", count); }
    /**
     * value goes to the number screen as an int.
     */
    public void openNumberedScreen(Activity from, int value) { open(from, "membershippass.VitalityNumberActivity", false, "value", value); }
    public void openOffersScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openOnboarding(Activity from) { open(from, "onboarding.NewOnboardingActivity", false); }
    /**
     * id is a long under questionnaireTypeKey, the same key the other questionnaire routes use.
     */
    public void openOnboardingRecord(Activity from, long id) { open(from, "mwb.questions.MWBQuestionnaireActivity", false, "questionnaireTypeKey", id); }
    public void openOptionScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openOverviewScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openPairScreen(Activity from, String firstValue, String secondValue) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue); }
    public void openPanelScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * partnerType must be an enum constant, or the cast throws ClassCastException; only its name()
     * string is sent. id travels as a long under PARTNER_NAME.
     */
    public void openPartnerLongScreen(Activity from, Object partnerType, long id) { open(from, "partnerjourney.PartnerDetailsActivity", false, "EXTRA_PARTNER_TYPE", ((Enum<?>) partnerType).name(), "PARTNER_NAME", id); }
    /** The snapshot keeps no partner key, only the name and the HTML long description the offline details show (as for category 3). */
    public void openPartnerScreen(Activity from, Object partnerSnapshot) {
        // Any object that is not a PartnerSnapshot makes this cast throw before any intent is
        // built.
        PartnerSnapshot partner = (PartnerSnapshot) partnerSnapshot;
        // Both strings come straight from the snapshot, and a null one is dropped by intent()
        // rather than sent.
        open(from, "partnerjourney.PartnerDetailsOfflineActivity", false, "PARTNERS_TITLE", partner.getName(),
                "PARTNERS_LONG_DESCRIPTION", partner.getLongDescription(), "PARTNERS_CATEGORY_TYPEKEY", 3);
    }
    /**
     * The enum's name() string is sent, so the list screen receives text such as "HEALTH" rather
     * than the enum object.
     */
    public void openPartnerScreenWithType(Activity from, Object value1) { open(from, "partnerjourney.PartnerListActivity", false, "EXTRA_PARTNER_TYPE", ((Enum<?>) value1).name()); }
    /**
     * Same conversion as openPartnerScreenWithType; openVhcPartners also routes through here.
     */
    public void openPartnerTypeScreen(Activity from, Object partnerType) { open(from, "partnerjourney.PartnerListActivity", false, "EXTRA_PARTNER_TYPE", ((Enum<?>) partnerType).name()); }
    /**
     * value1 is the file name, and TITLE is sent as an int rather than a string.
     */
    public void openPdf(Activity from, String value1, int value2) { open(from, "vhc.PDFActivity", false, "FILE_NAME", value1, "TITLE", value2); }
    public void openPickerForResult(Activity from, int value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openPointsIntro(Activity from) { open(from, "vitalitystatus.onboarding.VitalityStatusOnboarding", false); }
    public void openPointsScreen(Activity from, boolean value1) { open(from, "pointsmonitor.PointsMonitorActivity", false, "value1", value1); }
    public void openPopupScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openPositionScreen(Activity from, int position) { open(from, "home.HomeActivity", false, "position", position); }
    public void openPreferredScreen(Activity from) { open(from, "userpreferences.PrivacyPreferencesActivity", false); }
    /**
     * Home as the task root, with no extras.
     */
    public void openPrimaryScreen(Activity from) { open(from, "home.HomeActivity", true); }
    public void openProfileScreen(Activity from) { open(from, "profile.ProfileActivity", false); }
    public void openPersonalDetails(Activity from) { open(from, "profile.PersonalDetailsActivity", false); }
    public void openProgressScreen(Activity from) { open(from, "activerewards.participatingpartners.ActiveRewardsParticipatingPartnersActivity", false); }
    public void openPromptScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openQuadScreen(Activity from, int idA, int idB, int idC, int idD) { open(from, "home.HomeActivity", false, "idA", idA, "idB", idB, "idC", idC, "idD", idD); }
    public void openQuadStringScreen(Activity from, int idA, int idB, String source, String text) { open(from, "myhealth.vitalityage.VitalityAgeActivity", false, "idA", idA, "idB", idB, "source", source, "text", text); }
    /**
     * id is a long under questionnaireTypeKey for the health-review questions screen.
     */
    public void openQuestionnaire(Activity from, long id) { open(from, "vhr.questions.VHRQuestionnaireActivity", false, "questionnaireTypeKey", id); }
    /**
     * Opens the health-review landing with no extras.
     */
    public void openQuestionnaireScreen(Activity from) { open(from, "vhr.landing.VHRLandingActivity", false); }
    /**
     * code is sent as SECTION_TYPE_KEY and delay as PARENT_TYPE_KEY, both as ints.
     */
    public void openRangeScreen(Activity from, int code, int delay) { open(from, "myhealth.vitalityageprofile.MyHealthTipsMoreResultsActivity", false, "SECTION_TYPE_KEY", code, "PARENT_TYPE_KEY", delay); }
    public void openRecordById(Activity from, long id) { open(from, "home.HomeActivity", false, "id", id); }
    public void openRecordDetail(Activity from, long id) { open(from, "ofe.history.OFEHistoryDetailActivity", false, "id", id); }
    public void openRecordScreen(Activity from) { open(from, "ofe.history.OFEHistoryActivity", false); }
    public void openRefreshScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openRegistrationScreen(Activity from) { open(from, "register.view.RegisterActivity", false); }
    /**
     * requestCode is handed to startActivityForResult unchanged. Android returns a result only
     * when the code is zero or greater.
     */
    public void openResendInsurerCode(Activity from, int requestCode) { from.startActivityForResult(intent(from, "resend_insurer_code.view.ResendInsurerCodeActivity"), requestCode); }
    public void openReportScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openRequestCodeScreen(Activity from, int value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openRequestScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openResultScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openRewardLearnMore(Activity from) { open(from, "activerewards.ActiveRewardsLearnMoreActivity2", false); }
    public void openRewardsMenu(Activity from) { open(from, "activerewards.rewards.RewardsMenuActivity", false); }
    public void openRewardsScreen(Activity from) { open(from, "myhealth.mwbdetails.MyHealthMWBPsychologicalProfileActivity", false); }
    /**
     * className only travels as a string extra to home; nothing here resolves it into a screen.
     */
    public void openScreenByName(Activity from, String className) { open(from, "home.HomeActivity", false, "className", className); }
    public void openScreenForResult(Activity from, int requestCode) { open(from, "home.HomeActivity", false, "requestCode", requestCode); }
    public void openScreenNoSave(Activity from, boolean value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    /**
     * requestCode is sent as an int extra and the screen is started with open(), so no result is
     * requested.
     */
    public void openScreenWithCode(Activity from, int requestCode) { open(from, "feedback.FeedbackAddProofActivity", false, "requestCode", requestCode); }
    public void openScreenWithFlag(Activity from, boolean flag) { open(from, "home.HomeActivity", false, "flag", flag); }
    public void openScreenWithIdAndText(Activity from, int id, String text) { open(from, "home.HomeActivity", false, "id", id, "text", text); }
    /**
     * benefitId, startYear and endYear map in order to SECTION_TYPE_KEY, ATTRIBUTE_TYPE_KEY and
     * PARENT_TYPE_KEY.
     */
    public void openScreenWithIds(Activity from, int benefitId, int startYear, int endYear) { open(from, "myhealth.healthattributes.MyHealthAttributeDetailActivity", false, "SECTION_TYPE_KEY", benefitId, "ATTRIBUTE_TYPE_KEY", startYear, "PARENT_TYPE_KEY", endYear); }
    /**
     * tipId goes as an int and tipName as a string.
     */
    public void openTipDetail(Activity from, int tipId, String tipName) { open(from, "myhealth.tipdetail.MyHealthTipDetailActivity", false, "TIP_ID", tipId, "TIP_NAME", tipName); }
    /**
     * status goes as an int and age as a string, under STATUS and AGE.
     */
    public void openVitalityAgeLearnMore(Activity from, int status, String age) { open(from, "myhealth.learnmore.VitalityAgeLearnMoreActivity", false, "STATUS", status, "AGE", age); }
    /**
     * feedbackType travels under FEEDBACKTYPE, a key written without an underscore.
     */
    public void openNutritionLearnMore(Activity from, int feedbackType) { open(from, "vna.learnmore.VNAResultsLearnMoreActivity", false, "FEEDBACKTYPE", feedbackType); }
    /**
     * Two ints for the learn-more screen, under ASSESSMENT and STATUS.
     */
    public void openWellbeingLearnMore(Activity from, int assessment, int status) { open(from, "mwb.learnmore.DynamicLearnMoreActivity", false, "ASSESSMENT", assessment, "STATUS", status); }
    public void openMyHealthOnboarding(Activity from) { open(from, "myhealth.onboarding.MyHealthOnboardingActivity", false); }
    public void openScreenWithOption(Activity from, boolean toggle) { open(from, "home.HomeActivity", false, "toggle", toggle); }
    public void openScreenWithPair(Activity from, String firstValue, String secondValue) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue); }
    public void openScreenWithPairThree(Activity from, String firstValue, String secondValue) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue); }
    public void openScreenWithPairTwo(Activity from, String firstValue, String secondValue) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue); }
    /**
     * Two strings for the history detail screen.
     */
    public void openScreenWithTexts(Activity from, String text1, String text2) { open(from, "snv.history.views.SNVHistoryDetailActivity", false, "text1", text1, "text2", text2); }
    public void openScreenWithThreeTexts(Activity from, String title, String heading, String body, boolean flag) { open(from, "home.HomeActivity", false, "title", title, "heading", heading, "body", body, "flag", flag); }
    public void openScreenWithToggle(Activity from, boolean toggle) { open(from, "home.HomeActivity", false, "toggle", toggle); }
    /**
     * query goes to the search results screen; a null query is dropped.
     */
    public void openSearchScreen(Activity from, String query) { open(from, "search.SearchResultsActivity", false, "query", query); }
    /**
     * Like openHome, this clears the task and makes home the root.
     */
    public void openSectionHome(Activity from, boolean value1) { open(from, "home.HomeActivity", true, "value1", value1); }
    /**
     * Opens the mental wellbeing landing with no extras.
     */
    public void openSectionIntro(Activity from) { open(from, "mwb.landing.MWBLandingActivity", false); }
    public void openNonSmokersPrivacyPolicy(Activity from) { open(from, "nonsmokersdeclaration.NonSmokersPrivacyPolicyActivity", false); }
    public void openNonSmokersComplete(Activity from) { open(from, "nonsmokersdeclaration.NonSmokersAssessmentCompleteActivity", false); }
    /**
     * Opens the nutrition landing with no extras.
     */
    public void openVnaLanding(Activity from) { open(from, "vna.landing.VNALandingActivity", false); }
    public void openVnaHelp(Activity from) { open(from, "vna.help.VNAHelpActivity", false); }
    public void openMwbLearnMore(Activity from) { open(from, "mwb.learnmore.MWBLearnMoreActivity", false); }
    /**
     * articleId is a string under LEARN_MORE_ITEM, the same key that openVhcLearnMoreItem uses.
     */
    public void openMwbArticle(Activity from, String articleId) { open(from, "mwb.view.MWBLearnMoreMenuActivity", false, "LEARN_MORE_ITEM", articleId); }
    /** Questionnaire types: 1 health review, 2 nutrition, 3 mental wellbeing; the section just sent. */
    public void openQuestionnaireCompleted(Activity from, int type, long sectionId) {
        // Worked cases: type 2 opens the nutrition completion screen and 3 the mental wellbeing
        // one. Any other value, including 1, 0 or 9, falls through to the health-review screen.
        // sectionId goes under questionnaireTypeKey in all three cases.
        open(from, type == 2 ? "vna.VNAQuestionnaireCompletedActivity" : type == 3 ? "mwb.questions.MWBQuestionnaireCompletedActivity" : "vhr.questions.VHRQuestionnaireCompletedActivity", false, "questionnaireTypeKey", sectionId);
    }
    /**
     * value1 reaches the voucher screen only if it is Parcelable or Serializable.
     */
    public void openSelectedReward(Activity from, Object value1) { open(from, "activerewards.rewards.RewardVoucherActivity", false, "value1", value1); }
    public void openSelectionForResult(Activity from, int value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openServiceScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Opens settings with no extras.
     */
    public void openSettingsScreen(Activity from) { open(from, "settings.SettingsActivity", false); }
    public void openSetupScreen(Activity from) { open(from, "userpreferences.SecurityPreferencesActivity", false); }
    /**
     * Opens the change-password screen with no extras.
     */
    public void openChangePassword(Activity from) { open(from, "settings.SettingChangePasswordActivity", false); }
    public void openPasswordChanged(Activity from) { open(from, "settings.PasswordChangedActivity", false); }
    public void openSharingScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Same declare screen as openNonSmokersDeclaration, with no extras.
     */
    public void openSmokerCheckScreen(Activity from) { open(from, "nonsmokersdeclaration.NonSmokersDeclareActivity", false); }
    public void openSmokerIntro(Activity from) { open(from, "nonsmokersdeclaration.onboarding.NonSmokersDeclarationOnboardingActivity", false); }
    /**
     * The same declare screen, this time with a boolean under "value1".
     */
    public void openSmokerStatus(Activity from, boolean value1) { open(from, "nonsmokersdeclaration.NonSmokersDeclareActivity", false, "value1", value1); }
    public void openStandardScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openStartScreen(Activity from) { open(from, "myhealth.mwbdetails.MyHealthMWBStressorProfileActivity", false); }
    public void openStatementScreen(Activity from) { open(from, "userpreferences.PrivacyStatementActivity", false); }
    public void openStatusCheck(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * Same target as openVitalityDefault.
     */
    public void openStatusScreen(Activity from) { open(from, "vitalitystatus.landing.VitalityStatusLandingScreen", false); }
    /**
     * No class is named, so Android picks whatever app handles the parsed URI. When no app does,
     * startActivity throws ActivityNotFoundException. None of open()'s flags apply here.
     */
    public void openStringDetail(Activity from, String text) { from.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text))); }
    public void openStringIntScreen(Activity from, String message, int id) { open(from, "home.HomeActivity", false, "message", message, "id", id); }
    public void openStringLongScreen(Activity from, String text, long id) { open(from, "home.HomeActivity", false, "text", text, "id", id); }
    /** text is HEALTH_ACTION_SCREENINGS or HEALTH_ACTION_VACCINATIONS: the member's actions of that kind. */
    public void openStringScreen(Activity from, String text) { open(from, "snv.landing.healthactions.HealthActionsActivity", false, "text", text); }
    /**
     * Opens the health-review learn-more screen.
     */
    public void openSummaryScreen(Activity from) { open(from, "vhr.VHRLearnMoreActivity", false); }
    public void openSupportScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * tabIndex rides on a home intent that clears the task and becomes its root.
     */
    public void openTabScreen(Activity from, int tabIndex) { open(from, "home.HomeActivity", true, "tabIndex", tabIndex); }
    /**
     * Terms screen with the agree bar; openTermsScreen opens the variant without it.
     */
    public void openTermsAndConditions(Activity from) { open(from, "termsandconditions.TermsAndConditionsActivity", false); }
    public void openTermsScreen(Activity from) { open(from, "termsandconditions.TermAndConditionsWithoutAgreeButtonBarActivity", false); }
    public void openTextDetail(Activity from, String message, boolean value2) { open(from, "home.HomeActivity", false, "message", message, "value2", value2); }
    public void openTextEntryScreen(Activity from, String text) { open(from, "home.HomeActivity", false, "text", text); }
    public void openTextOnlyScreen(Activity from, String text) { open(from, "home.HomeActivity", false, "text", text); }
    public void openTextOrEmptyScreen(Activity from, String value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openTextScreen(Activity from, String text) { open(from, "home.HomeActivity", false, "text", text); }
    public void openTextWithFlag(Activity from, String text, boolean value2) { open(from, "home.HomeActivity", false, "text", text, "value2", value2); }
    public void openTextsWithCode(Activity from, String firstValue, String secondValue, int id) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue, "id", id); }
    /**
     * value1 goes to the help screen as an int.
     */
    public void openThemedScreen(Activity from, int value1) { open(from, "help.HelpActivity", false, "value1", value1); }
    public void openThreeLongScreen(Activity from, long firstId, long secondId, long thirdId) { open(from, "home.HomeActivity", false, "firstId", firstId, "secondId", secondId, "thirdId", thirdId); }
    public void openTimelineScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openTitledScreen(Activity from, String title) { open(from, "home.HomeActivity", false, "title", title); }
    /**
     * Same target as openDevicePoints, but without the KeyBundle extra.
     */
    public void openTrackerScreen(Activity from) { open(from, "wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity", false); }
    public void openTwoLongScreen(Activity from, long firstId, long secondId) { open(from, "home.HomeActivity", false, "firstId", firstId, "secondId", secondId); }
    public void openTwoTextsIntScreen(Activity from, String firstValue, String secondValue, int id) { open(from, "home.HomeActivity", false, "firstValue", firstValue, "secondValue", secondValue, "id", id); }
    public void openUnitScreen(Activity from, int value) { open(from, "home.HomeActivity", false, "value", value); }
    public void openUpdatesScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openUsageScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openVerificationScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openViewerScreen(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * activitySource is sent only if intent() supports its type.
     */
    public void openVitalityAgeProfile(Activity from, Object activitySource) { open(from, "myhealth.vitalityageprofile.MyHealthVitalityAgeProfileActivity", false, "activitySource", activitySource); }
    public void openVitalityDefault(Activity from) { open(from, "vitalitystatus.landing.VitalityStatusLandingScreen", false); }
    public void openVitalityPrimary(Activity from) { open(from, "home.HomeActivity", false); }
    public void openVitalityScreen(Activity from, int value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    public void openVitalitySecondary(Activity from) { open(from, "home.HomeActivity", false); }
    /**
     * id is a long under questionnaireTypeKey for the nutrition questionnaire.
     */
    public void openVnaQuestionnaire(Activity from, long id) { open(from, "vna.VNAQuestionnaireActivity", false, "questionnaireTypeKey", id); }
    public void openWelcomeBack(Activity from) { open(from, "home.HomeActivity", false); }
    public void openWelcomeScreen(Activity from) { open(from, "home.HomeActivity", false); }
    public void openWelcomeTour(Activity from) { open(from, "onboarding.NewOnboardingActivity", false); }
    public void openWithBackStack(Activity from, boolean value1) { open(from, "home.HomeActivity", false, "value1", value1); }
    /**
     * Login becomes the task root with both strings as extras; either one is dropped if null.
     */
    public void openWithCredentials(Activity from, String firstValue, String secondValue) { open(from, "login.LoginActivity", true, "EMAIL_Address", firstValue, "PASSWORD", secondValue); }
    /** Logout, an ended session or a reset: the member's data is wiped and the app starts over. */
    public void restartApplication(Context from, int value1) {
        // Like a new process, the wipe and the fresh start run on the main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ((com.taldeza.va.TaldeZaApplication) from.getApplicationContext()).restartApplication();
            // Runs on the main thread after the application's own restartApplication() returns. No
            // update info is passed, so the launch intent carries only the restart code. The cast
            // requires the application context to be a TaldeZaApplication.
            restart(from, value1);
        });
    }
    /**
     * Unlike restartApplication, this starts the launcher at once on the calling thread and does
     * not run the application's restart first. value2 is sent only if its type is one intent()
     * handles.
     */
    public void restartWithUpdate(Context from, int value1, Object value2) { restart(from, value1, value2); }
    /**
     * Email and password go as plain string extras to the success screen.
     */
    public void openRegistrationSuccess(Activity from, String email, String password) { open(from, "registration.success.SuccessActivity", false, "EMAIL_Address", email, "PASSWORD", password); }
    /**
     * Same two extras as openRegistrationSuccess, sent to the permission screen.
     */
    public void openRegistrationPermission(Activity from, String email, String password) { open(from, "registration.permission.PermissionActivity", false, "EMAIL_Address", email, "PASSWORD", password); }
    // Home card destinations (the home cards of home_v2/featurecards).
    public void openVitalityHealthCheck(Activity from) { open(from, "vhc.landing.VHCLandingActivity", false); }
    // Health check (vhc): the screens of a capture, from results to their confirmation.
    public void openVhcCaptureResults(Activity from) { open(from, "vhc.captureresults.VHCCaptureResultsActivity", false); }
    /**
     * Opens the health-check proof screen with no extras.
     */
    public void openVhcAddProof(Activity from) { open(from, "vhc.addproof.VHCAddProofActivity", false); }
    /**
     * Opens the health-check summary with no extras.
     */
    public void openVhcSummary(Activity from) { open(from, "vhc.VHCSummaryActivity", false); }
    public void openVhcPrivacyPolicy(Activity from) { open(from, "vhc.VHCPrivacyPolicyActivity", false); }
    /**
     * Opens the confirmation screen that ends a health-check capture.
     */
    public void openVhcMeasurementsConfirmed(Activity from) { open(from, "vhc.VHCMeasurementsConfirmedActivity", false); }
    /**
     * groupKey goes as an int under HEALTH_ATTRIBUTE_GROUP_TYPE_KEY.
     */
    public void openVhcMeasurementGroup(Activity from, int groupKey) { open(from, "vhc.detail.HealthAttributeDetailActivity", false, "HEALTH_ATTRIBUTE_GROUP_TYPE_KEY", groupKey); }
    /**
     * item is a string under LEARN_MORE_ITEM.
     */
    public void openVhcLearnMoreItem(Activity from, String item) { open(from, "vhc.learnmore.VHCLearnMoreItemDetailActivity", false, "LEARN_MORE_ITEM", item); }
    /**
     * Opens the health-check help screen with no extras.
     */
    public void openVhcHelp(Activity from) { open(from, "vhc.VHCHelpActivity", false); }
    /** The health check's participating partners: the health partners, as its learn-more link opens them. */
    public void openVhcPartners(Activity from) { openPartnerTypeScreen(from, com.taldeza.va.partnerjourney.PartnerType.HEALTH); }
    /** Back to the landing below, closing the screens of the capture above it; refresh: it fetches its points again. */
    public void returnToVitalityHealthCheck(Activity from, boolean refresh) {
        // REFRESH travels on the intent. With CLEAR_TOP and SINGLE_TOP, an existing landing in the
        // task has the screens above it finished and receives this intent in onNewIntent rather
        // than being recreated. If no landing exists, a new one starts.
        from.startActivity(intent(from, "vhc.landing.VHCLandingActivity", "REFRESH", refresh).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    /**
     * Opens the health-review onboarding screen.
     */
    public void openVitalityHealthReview(Activity from) { open(from, "vhr.VHROnBoardingActivity", false); }
    /**
     * Opens the nutrition onboarding screen.
     */
    public void openNutritionAssessment(Activity from) { open(from, "vna.onboarding.VNAOnboardingActivity", false); }
    public void openNonSmokersDeclaration(Activity from) { open(from, "nonsmokersdeclaration.NonSmokersDeclareActivity", false); }
    /**
     * Same onboarding target as openInfoScreen.
     */
    public void openScreeningsAndVaccinations(Activity from) { open(from, "snv.landing.ScreeningsAndVaccinationsOnboardingActivity", false); }
    // Screenings and vaccinations (snv): a confirmation from its proof to "data confirmed".
    public void openSnvOnboarding(Activity from) { open(from, "snv.SNVOnboardingActivity", false); }
    /**
     * Opens the proof screen with no extras.
     */
    public void openSnvAddProof(Activity from) { open(from, "snv.confirmandsubmit.view.SNVAddProofActivity", false); }
    /**
     * Opens the summary screen with no extras.
     */
    public void openSnvSummary(Activity from) { open(from, "snv.confirmandsubmit.view.SNVSummaryActivity", false); }
    public void openSnvPrivacyPolicy(Activity from) { open(from, "snv.confirmandsubmit.view.SNVPrivacyPolicyActivity", false); }
    /**
     * Opens the data-confirmed screen that ends the flow.
     */
    public void openSnvDataConfirmed(Activity from) { open(from, "snv.confirmandsubmit.view.SNVDataConfirmedActivity", false); }
    /** The article of one screening or vaccination, by its event type key. */
    public void openSnvArticle(Activity from, int eventKey, String eventName) { open(from, "snv.learnmore.SNVLearnMoreDetailActivity", false, "eventKey", eventKey, "eventName", eventName); }
    /**
     * Opens the screenings and vaccinations partners screen with no extras.
     */
    public void openSnvPartners(Activity from) { open(from, "snv.partners.SnvParticipatingPartnersActivity", false); }
    /**
     * Opens the screenings and vaccinations history with no extras.
     */
    public void openSnvHistory(Activity from) { open(from, "snv.history.views.SNVHistoryActivity", false); }
    /** Back to the screenings and vaccinations landing below, closing the screens above it; the landing starts anew and loads its points. */
    public void returnToScreeningsAndVaccinations(Activity from) {
        // Only CLEAR_TOP is set, without SINGLE_TOP. Under a standard launch mode the existing
        // landing is finished along with the screens above it, then created again.
        from.startActivity(intent(from, "snv.landing.ScreeningsAndVaccinationsOnboardingActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
    /**
     * Same landing that returnToFitnessEvents brings back to the top.
     */
    public void openFitnessEvents(Activity from) { open(from, "ofe.landing.OFELandingActivity", false); }
    // Organised fitness events (ofe): event types, a claim from its form to completion, history.
    public void openOfeLearnMore(Activity from) { open(from, "ofe.learnmore.OFELearnMoreActivity", false); }
    /**
     * Opens the list of fitness event types.
     */
    public void openOfeFitnessEvents(Activity from) { open(from, "ofe.fitness.OFEFitnessEventsActivity", false); }
    /**
     * name goes under fitnessEventDisplay and eventType under detailsTypeKey.
     */
    public void openOfeFitnessEventDetails(Activity from, String name, int eventType) { open(from, "ofe.fitness.details.OFEFitnessEventsDetailsActivity", false, "fitnessEventDisplay", name, "detailsTypeKey", eventType); }
    /**
     * eventType goes under eventTypeKeySelected, the same key the distance picker uses.
     */
    public void openOfeClaimPoints(Activity from, int eventType) { open(from, "ofe.claimpoints.OFEClaimPointsActivity", false, "eventTypeKeySelected", eventType); }
    /**
     * Starts for a result with no extras; the chosen type comes back to from's onActivityResult
     * under requestCode.
     */
    public void openOfeEventTypeSelection(Activity from, int requestCode) { from.startActivityForResult(intent(from, "ofe.claimpoints.search.SearchEventTypeActivity"), requestCode); }
    public void openOfeDistanceSelection(Activity from, int requestCode, int eventType, int feature, int category) {
        // The three ints go with the result request; feature is sent under
        // DISTANCE_TYPE_KEY_SELECTED and category under CATEGORY_KEY_SELECTED.
        from.startActivityForResult(intent(from, "ofe.claimpoints.distance.DistanceActivity", "eventTypeKeySelected", eventType, "DISTANCE_TYPE_KEY_SELECTED", feature, "CATEGORY_KEY_SELECTED", category), requestCode);
    }
    /**
     * Opens the proof landing with no extras.
     */
    public void openOfeAddProof(Activity from) { open(from, "ofe.addproof.AddProofLandingActivity", false); }
    public void openOfeImageProof(Activity from) { open(from, "ofe.addproof.OFEAddProofActivity", false); }
    public void openOfeWeblinkProof(Activity from) { open(from, "ofe.addproof.OFEAddWeblinkProofActivity", false); }
    /**
     * Opens the claim summary with no extras.
     */
    public void openOfeSummary(Activity from) { open(from, "ofe.summary.OFESummaryActivity", false); }
    /**
     * Opens the completion screen with no extras.
     */
    public void openOfeCompleted(Activity from) { open(from, "ofe.screens.OFECompletedActivity", false); }
    public void openOfeHistory(Activity from) { open(from, "ofe.history.OFEHistoryActivity", false); }
    /**
     * historyId is a long under HISTORY_ID and date a string under EXTRA_HISTORY_DATE.
     */
    public void openOfeHistoryDetail(Activity from, long historyId, String date) { open(from, "ofe.history.OFEHistoryDetailActivity", false, "HISTORY_ID", historyId, "EXTRA_HISTORY_DATE", date); }
    /** Back to the fitness-events landing below, closing the screens of the claim above it. */
    public void returnToFitnessEvents(Activity from) {
        // Same flags as returnToVitalityHealthCheck, but with no REFRESH extra.
        from.startActivity(intent(from, "ofe.landing.OFELandingActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    /**
     * Opens the wellness devices landing with no extras.
     */
    public void openWellnessDevices(Activity from) { open(from, "wellnessdevices.landing.WellnessDevicesLandingActivity", false); }
    public void openDeviceCashbackLanding(Activity from) { open(from, "devicecashback.landing.DeviceCashbackLandingActivity", false); }
    public void openDcOnboarding(Activity from) { open(from, "devicecashback.onboarding.DeviceCashbackOnboardingActivity", false); }
    /** Back to the cashback landing below, closing the screens of the flow above it. */
    public void returnToDeviceCashbackLanding(Activity from) {
        // An existing cashback landing is reused through SINGLE_TOP rather than recreated.
        from.startActivity(intent(from, "devicecashback.landing.DeviceCashbackLandingActivity").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    /**
     * Opens the Samsung cashback landing with no extras.
     */
    public void openSamsungDcLanding(Activity from) { open(from, "devicecashback.samsung.landing.SamsungDeviceCashbackLandingActivity", false); }
    public void openSamsungQualifyingDevices(Activity from) { open(from, "devicecashback.samsung.qualifyingDevices.SamsungQualifyingDevicesActivity", false); }
    public void openDcLearnMore(Activity from) { open(from, "devicecashback.learnmore.DeviceCashbackLearnMoreActivity", false); }
    public void openDcLearnMoreList(Activity from) { open(from, "devicecashback.learnmore.DeviceCashbackLearnmoreListActivity", false); }
    public void openSamsungDcLearnMore(Activity from) { open(from, "devicecashback.samsung.learnmore.SamsungDeviceCashbackLearnMoreActivity", false); }
    /**
     * The boolean travels under show_table.
     */
    public void openDcHowToTrack(Activity from, boolean showTable) { open(from, "devicecashback.howToTrack.HowToTrackYourCashbackActivity", false, "show_table", showTable); }
    public void openDevicePoints(Activity from, int eventType) {
        Bundle extra = new Bundle();
        // The event type is nested in a Bundle under KeyBundle. The Bundle is put with
        // Intent.putExtra directly, bypassing the key/value list of intent().
        extra.putInt("EventType", eventType);
        // Started without open(), so no root flags are added even if the task would otherwise be
        // cleared.
        from.startActivity(intent(from, "wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity").putExtra("KeyBundle", extra));
    }
    public void openDcCashbackEarned(Activity from) { open(from, "devicecashback.cashbackEarned.DcCashbackEarnedActivity", false); }
    /**
     * The four values are nested under DC_CASHBACK_EARNED_KEY_BUNDLE, not sent as flat extras.
     */
    public void openDcCashbackEarnedDetails(Activity from, String date, String total, String points, int imageId) {
        Bundle extra = new Bundle();
        extra.putString("DC_CASHBACK_EARNED_DATE", date);
        extra.putString("DC_CASHBACK_EARNED_TOTAL", total);
        extra.putString("DC_CASHBACK_EARNED_POINTS", points);
        // imageId is the only int in the Bundle; the other three values are strings.
        extra.putInt("DC_CASHBACK_IMAGE_ID", imageId);
        from.startActivity(intent(from, "devicecashback.cashbackEarned.DcCashbackEarnedDetailsActivity").putExtra("DC_CASHBACK_EARNED_KEY_BUNDLE", extra));
    }
    /**
     * title goes under dc_date and benefitId as a long.
     */
    public void openDcPreviousCashbackDetail(Activity from, String title, long benefitId) { open(from, "devicecashback.previousCashback.DcPreviousCashbackDetailActivity", false, "dc_date", title, "DC_PREVIOUS_CASHBACK_DETAIL_BENEFIT_ID", benefitId); }
    public void openDcDevice(Activity from) { open(from, "devicecashback.device.DeviceCashbackDeviceActivity", false); }
    public void openDcPurchaseDetail(Activity from) { open(from, "devicecashback.purchaseDetail.DCPurchaseDetailActivity", false); }
    public void openDcAddProof(Activity from) { open(from, "devicecashback.addproof.DeviceCashbackAddProofActivity", false); }
    public void openDcSummary(Activity from) { open(from, "devicecashback.summary.DeviceCashbackSummaryActivity", false); }
    /**
     * deviceName goes under DEVICE_NAME to the confirmation screen.
     */
    public void openDcDetailsSubmitted(Activity from, String deviceName) { open(from, "devicecashback.screens.DCDetailsSubmittedConfirmationActivity", false, "DEVICE_NAME", deviceName); }
    /**
     * DEVICE_NAME is sent with a result request; the answer comes back under requestCode.
     */
    public void openDcLinkDeviceConfirmation(Activity from, String deviceName, int requestCode) { from.startActivityForResult(intent(from, "devicecashback.screens.DCLinkDeviceConfirmationActivity", "DEVICE_NAME", deviceName), requestCode); }
    /**
     * A result request with no extras.
     */
    public void openDcLinkPrivacyPolicy(Activity from, int requestCode) { from.startActivityForResult(intent(from, "devicecashback.privacypolicy.DCLinkPrivacyPolicyActivity"), requestCode); }
    /**
     * Opens the device landing screen with no extras.
     */
    public void openByodDevices(Activity from) { open(from, "devicecashback.screens.BYODWellnessDeviceLandingActivity", false); }
    public void openDeviceWebLink(Activity from, String url, int requestCode) {
        Bundle extra = new Bundle();
        // url is stored as PartnerLink inside the WebExtra Bundle, the same wrapper key that
        // openPartnerWebsite uses.
        extra.putString("PartnerLink", url);
        // A result request, so the web screen's outcome returns to from under requestCode.
        from.startActivityForResult(intent(from, "wellnessdevices.linking.web.WellnessDevicesWebActivity").putExtra("WebExtra", extra), requestCode);
    }
    /**
     * Same target as openDocumentScreen.
     */
    public void openActivationBarcode(Activity from) { open(from, "activationbarcode.PDFActivationBarcodeActivity", false); }
    public void openActiveRewardsActivated(Activity from) { open(from, "activerewards.ActiveRewardsActivatedActivity", false); }
    public void openActiveRewardsOnboarding(Activity from) { open(from, "activerewards.onboarding.ActiveRewardsOnboardingActivity", false); }
    /**
     * awardedRewardId is a long under REWARD_ID.
     */
    public void openRewardVoucher(Activity from, long awardedRewardId) { open(from, "activerewards.rewards.RewardVoucherActivity", false, "REWARD_ID", awardedRewardId); }
    public void openEarnedGift(Activity from) { open(from, "activerewards.rewards.BonusGiftCardActivity", false); }
    /**
     * partnerType is already a string here, unlike the enum-taking routes that send name().
     */
    public void openPartnerList(Activity from, String partnerType) { open(from, "partnerjourney.PartnerListActivity", false, "EXTRA_PARTNER_TYPE", partnerType); }
    /**
     * benefitStartDate is a string under NEXT_BENEFIT_START_DATE; openGymPartnerOtp uses the same
     * key.
     */
    public void openGymPartnerLanding(Activity from, String benefitStartDate) { open(from, "gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity", false, "NEXT_BENEFIT_START_DATE", benefitStartDate); }
    public void openPolicyCashback(Activity from) { open(from, "policycashback.landing.PolicyCashbackLandingActivity", false); }
    public void openActiveRewardsLanding(Activity from) { open(from, "activerewards.landing.ActiveRewardsLandingActivity", false); }
    /**
     * partnerId is a long under ParticipatingPartnerId.
     */
    public void openParticipatingPartnerDetail(Activity from, long partnerId) { open(from, "activerewards.participatingpartners.ParticipatingPartnerDetailActivity", false, "ParticipatingPartnerId", partnerId); }
    /** Gym-partner benefit: the one-time code screen, then the voucher it earned. */
    public void openGymPartnerOtp(Activity from, String benefitStartDate) { open(from, "gympartner.otp.GymPartnerOTPActivity", false, "NEXT_BENEFIT_START_DATE", benefitStartDate); }
    /**
     * awardedRewardId is a long under AWARDED_REWARD_ID, a different key from the REWARD_ID that
     * openRewardVoucher uses.
     */
    public void openGymPartnerVoucher(Activity from, long awardedRewardId) { open(from, "gympartner.displayvoucher.GymPartnerDisplayVoucherActivity", false, "AWARDED_REWARD_ID", awardedRewardId); }
    /** The partner site with single sign-on: the screen reads its values from the "WebExtra" bundle. */
    public void openPartnerWebsite(Activity from, String partnerName, String partnerLink, String accessToken, boolean navigateEnabled) {
        Bundle extra = new Bundle();
        extra.putString("PartnerName", partnerName);
        extra.putString("PartnerLink", partnerLink);
        // The access token is stored in the Bundle under MobileAccess, alongside the other three
        // values.
        extra.putString("MobileAccess", accessToken);
        extra.putBoolean("IsNavigateEnabled", navigateEnabled);
        // The Bundle goes under WebExtra and the activity is started directly, without open()'s
        // flags.
        from.startActivity(intent(from, "partnerjourney.MobileSSOActivity").putExtra("WebExtra", extra));
    }
    /**
     * articleKey is a string under TERMS_AND_CONDITIONS_ARTICLE_ID.
     */
    public void openPartnerTerms(Activity from, String articleKey) { open(from, "partnerjourney.PartnerTermsAndConditionsActivity", false, "TERMS_AND_CONDITIONS_ARTICLE_ID", articleKey); }
    /**
     * rewardUniqueId is a long under REWARD_UNIQUE_ID; openChooseReward and openRewardConfirmation
     * use the same key.
     */
    public void openWheelSpin(Activity from, long rewardUniqueId) { open(from, "activerewards.rewards.WheelSpinActivity", false, "REWARD_UNIQUE_ID", rewardUniqueId); }
    public void openChooseReward(Activity from, long rewardUniqueId) { open(from, "activerewards.rewards.ChooseRewardActivity", false, "REWARD_UNIQUE_ID", rewardUniqueId); }
    public void openRewardConfirmation(Activity from, long rewardUniqueId) { open(from, "activerewards.rewards.CentralAssetWheelSpinConfirmationActivity", false, "REWARD_UNIQUE_ID", rewardUniqueId); }
    /**
     * The same kind of id, but under WHEEL_SPIN_UNCLAIMED_REWARD_UNIQUE_ID.
     */
    public void openCinemaRewardConfirmation(Activity from, long rewardUniqueId) { open(from, "activerewards.rewards.CinemaRewardConfirmationActivity", false, "WHEEL_SPIN_UNCLAIMED_REWARD_UNIQUE_ID", rewardUniqueId); }
    /**
     * Two longs: REWARD_ID and REWARD_UNIQUE_ID.
     */
    public void openRewardDonation(Activity from, long rewardId, long rewardUniqueId) { open(from, "activerewards.rewards.RewardDonationActivity", false, "REWARD_ID", rewardId, "REWARD_UNIQUE_ID", rewardUniqueId); }
    /**
     * rewardUniqueId goes under SWAP_REWARD_UNCLAIMED_REWARD_UNIQUE_ID and effectiveFrom as a
     * string.
     */
    public void openSwapReward(Activity from, long rewardUniqueId, String effectiveFrom) { open(from, "activerewards.rewards.SwapRewardActivity", false, "SWAP_REWARD_UNCLAIMED_REWARD_UNIQUE_ID", rewardUniqueId, "REWARD_EFFECTIVE_FROM_DATE", effectiveFrom); }
    /**
     * voucherUrl is sent under PARTNER_SYSTEM_REWARD_ID.
     */
    public void openRewardVoucherPage(Activity from, String voucherUrl) { open(from, "activerewards.rewards.RewardVoucherWebViewActivity", false, "PARTNER_SYSTEM_REWARD_ID", voucherUrl); }
}
