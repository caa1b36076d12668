package com.taldeza.va.questionnaire;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.onboarding2.BaseOnboardingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** The assessments (area 7) on their screens, reached by their routes, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screen the intent names, started with that intent. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        await(() -> false, 300);
        return activity;
    }

    static Intent next(Activity from, String screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("com.taldeza.va." + screen, intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the button of the row showing the text, as the member does. */
    static void tap(Activity activity, String text, int button) {
        ((View) find(activity.getWindow().getDecorView(), text).getParent()).findViewById(button).performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Types the value into the page's field and goes on with the next button. */
    static void answer(Activity screen, String value) throws Exception {
        ((TextView) screen.findViewById(R.id.vhr_input_value)).setText(value);
        await(() -> false, 300);
        find(screen.getWindow().getDecorView(), "Next button title").performClick();
        await(() -> false, 300);
    }

    /** 7.1: the home card's onboarding, the landing's sections, a section's pages with their value rules, then the completed screen. */
    @Test
    public void healthReviewSectionToCompleted() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        navigator.navigateToVitalityHealthReview(home);
        BaseOnboardingActivity onboarding = (BaseOnboardingActivity) open(next(home, "vhr.VHROnBoardingActivity"));
        onboarding.onGetStartedTapped(null);
        Activity landing = open(next(onboarding, "vhr.landing.VHRLandingActivity"));
        assertTrue(shown(landing).toString(), shown(landing).containsAll(List.of("About you", "Lifestyle")));
        tap(landing, "About you", R.id.vhr_item_button_start);
        Activity questions = open(next(landing, "vhr.questions.VHRQuestionnaireActivity"));
        assertTrue(shown(questions).contains("Systolic blood pressure"));
        answer(questions, "20");   // below the lowest valid value: the page stays
        assertTrue(shown(questions).contains("Systolic blood pressure"));
        answer(questions, "120");
        assertTrue(shown(questions).contains("Diastolic blood pressure"));
        answer(questions, "80");
        open(next(questions, "vhr.questions.VHRQuestionnaireCompletedActivity"));
    }

    /** 7.3: the home card's onboarding, its landing, a section's questions, then the completed screen. */
    @Test
    public void nutritionAssessmentSectionToCompleted() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        navigator.navigateToNutritionAssessment(home);
        BaseOnboardingActivity onboarding = (BaseOnboardingActivity) open(next(home, "vna.onboarding.VNAOnboardingActivity"));
        onboarding.onGetStartedTapped(null);
        Activity landing = open(next(onboarding, "vna.landing.VNALandingActivity"));
        assertTrue(shown(landing).contains("Eating habits"));
        tap(landing, "Eating habits", R.id.vhr_item_button_start);
        Activity questions = open(next(landing, "vna.VNAQuestionnaireActivity"));
        assertTrue(shown(questions).contains("How often do you eat breakfast?"));
        questions.findViewById(R.id.button_bar_forward_button).performClick();
        await(() -> false, 300);
        next(questions, "vna.VNAQuestionnaireCompletedActivity");
    }

    /** 7.7: the home card's declaration; accepting it sends the voucher event, then the policy and the completed screen. */
    @Test
    public void nonSmokerDeclaration() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        navigator.navigateToNonSmokersDeclaration(home);
        Activity declare = open(next(home, "nonsmokersdeclaration.NonSmokersDeclareActivity"));
        declare.findViewById(R.id.terms_and_conditions_agree_button).performClick();
        await(() -> false, 300);
        assertTrue(server.store.events.get(100001L).stream().anyMatch(e -> e.contains("\"eventTypeKey\":46")));
        Activity policy = open(next(declare, "nonsmokersdeclaration.NonSmokersPrivacyPolicyActivity"));
        policy.findViewById(R.id.terms_and_conditions_agree_button).performClick();
        await(() -> false, 300);
        Activity done = open(next(policy, "nonsmokersdeclaration.NonSmokersAssessmentCompleteActivity"));
        assertTrue(shown(done).contains("Your non-smoker declaration is complete"));
    }

    /** 7.2, 7.4, 7.6: the learn-more and help screens the landing menus open. */
    @Test
    public void learnMoreAndHelp() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        com.taldeza.va.launch.ActivityLauncher launcher = new com.taldeza.va.launch.ActivityLauncher();
        launcher.openSummaryScreen(home);
        assertTrue(shown(open(next(home, "vhr.VHRLearnMoreActivity"))).contains("Learn more section 1 title"));
        launcher.openKnowYourHealthLearnMore(home);
        assertTrue(shown(open(next(home, "vna.VNALearnMoreActivity"))).contains("Vna learn more section 1 title"));
        launcher.openVnaHelp(home);
        assertTrue(shown(open(next(home, "vna.help.VNAHelpActivity"))).contains("How do I earn points?"));
        launcher.openMwbLearnMore(home);
        Activity mwb = open(next(home, "mwb.learnmore.MWBLearnMoreActivity"));
        assertTrue(shown(mwb).contains("About the mental wellbeing assessment"));
        // A topic of its menu opens the topic's article.
        launcher.openMwbArticle(mwb, "Disclaimer");
        Activity article = open(next(mwb, "mwb.view.MWBLearnMoreMenuActivity"));
        assertEquals(View.VISIBLE, article.findViewById(R.id.mwb_learnmore_menu_webview).getVisibility());
        assertTrue(server.log().contains("GET /liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/20143/urlTitle/mwb-disclaimer-content 200"));
    }

    /** 7.5: the home card's landing lists the sections; a section's questions end on the completed screen. */
    @Test
    public void mentalWellbeingSectionToCompleted() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = binding("activityNavigatorProvider");
        navigator.openMwb(home);
        Activity landing = open(next(home, "mwb.landing.MWBLandingActivity"));
        assertTrue(shown(landing).containsAll(List.of("Stressors", "Social support")));
        tap(landing, "Stressors", R.id.vhr_item_button_start);
        Activity questions = open(next(landing, "mwb.questions.MWBQuestionnaireActivity"));
        assertTrue(shown(questions).contains("How stressed were you this month?"));
        questions.findViewById(R.id.button_bar_forward_button).performClick();
        await(() -> false, 300);
        next(questions, "mwb.questions.MWBQuestionnaireCompletedActivity");
    }
}
