package com.taldeza.va.questionnaire;

import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.AppPreferences;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.answers.Answer;
import com.taldeza.va.answers.AnswerContext;
import com.taldeza.va.questionnaire.types.InputValueQuestion;
import com.taldeza.va.questionnaire.validations.AnswerValidation;
import com.taldeza.va.questionnaire.validations.DefaultQuestionValidator;
import com.taldeza.va.support.Member;
import com.taldeza.va.vhr.disclaimer.VHRDisclaimerActivity;
import com.taldeza.va.vna.disclaimer.VNADisclaimerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The assessments (area 7), from the launcher: each job started from its home card and done as a member does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssessmentsTest {
    private static final String SUBMIT = "POST /vitality-manage-questionnaire-service-v1/1.0/svc/40/submitQuestionnaire/";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static long count(String request) {
        return server.log().stream().filter(line -> line.startsWith(request)).count();
    }

    /** Signs in; a rating prompt that home may show first (after earlier tests' happy moments) is closed. */
    private static Member signIn(String email, String password) {
        Member member = Member.signIn(email, password);
        return member.shown().contains("Ratings initial prompt title") ? member.back() : member;
    }

    /** Whether every button the screen shows has words. */
    private static boolean buttonsNamed(Member member) {
        return find(member.screen().getWindow().getDecorView(), Button.class, new ArrayList<>()).stream().allMatch(b -> !b.isShown() || b.getText().length() > 0);
    }

    /** Deletes the typed value key by key. */
    private static void deleteValue(Member member) {
        EditText field = member.screen().findViewById(R.id.vhr_input_value);
        while (field.getText().length() > 0) field.getText().delete(field.getText().length() - 1, field.getText().length());
        member.settle();
    }

    /** Both sections page by page (a value out of range refused, then mended), each sent; the landing and home show it done with its points. */
    @Test
    public void healthReview() {
        Member noor = signIn("noor@example.com", "NoorPass2024x");
        noor.tap("Home v2 vhr start title").tap("Get started button title");
        assertTrue(noor.sees("0/2"));
        noor.tap("Landing screen start button").type(R.id.vhr_input_value, "135"); // checked on each key: 1 and 13 are refused
        assertFalse(noor.shown().contains("Error range: 70 250"));
        noor.tap("Next button title");
        assertTrue(noor.sees("Diastolic blood pressure"));
        noor.type(R.id.vhr_input_value, "80").tap("Done button title");
        assertTrue(noor.shown().contains("About you"));
        noor.picture("7.1-completed").tap("Got it");
        assertTrue(noor.sees("1/2") && buttonsNamed(noor));

        noor.tap("Landing screen start button").type(R.id.vhr_input_value, "30");
        assertTrue(noor.shown().contains("Error range: 0 24"));
        assertFalse(noor.screen().findViewById(R.id.button_bar_forward_button).isEnabled());
        deleteValue(noor);
        noor.type(R.id.vhr_input_value, "8").tap("Next button title").tap("No").tap("Done button title").tap("Got it");
        assertTrue(noor.sees("Confirmation completed title"));
        assertEquals(2, count(SUBMIT + "100004 200"));
        noor.back();
        assertTrue(noor.sees("Home v2 vhr completed title"));
        assertTrue(noor.sees("Home v2 snv done sub title: 1,000"));
    }

    /** An hours-sitting answer left with no digits, such as ".", is refused by the check rather than crashing it. */
    @Test
    public void sittingHoursWithoutDigitsAreRefused() {
        InputValueQuestion hours = new InputValueQuestion(116, 0, 0, "Hours sitting", "", "", "", 1, 0f, "");
        hours.updateValue(".");
        AnswerContext noAnswers = new AnswerContext() {
            @Override
            public Answer getAnswer(long typeKey) {
                return null;
            }

            @Override
            public List<AnswerValidation> getValidations(long typeKey) {
                return new ArrayList<>();
            }
        };
        assertFalse(new DefaultQuestionValidator(noAnswers).validate(hours).isValid());
    }

    /** The done health review's landing shows only worded buttons, and its menu opens its learn-more screen. */
    @Test
    public void healthReviewLearnMore() {
        Member sara = signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 vhr completed title").tap("Get started button title");
        assertTrue(buttonsNamed(sara.picture("7.2-landing-done")));
        ImageView tick = sara.screen().findViewById(R.id.vhr_completed_icon);
        assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getDrawable() != null);
        sara.tap("Landing screen edit button"); // a done section opens again by its edit button's words
        assertTrue(sara.sees("Systolic blood pressure"));
        sara.back().tap("Learn more button title");
        assertTrue(sara.sees("Learn more section 1 title"));
    }

    /** A chosen and a typed answer, sent; the landing and home show it done with its points. */
    @Test
    public void nutritionAssessment() {
        Member sara = signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 vna start title").tap("Get started button title");
        assertTrue(sara.sees("0/1") && sara.sees("Home card card earn title: 500") && buttonsNamed(sara)); // the assessment's points
        sara.tap("Landing screen start button").tap("Yes").tap("Next button title");
        sara.type(R.id.vhr_input_value, "Fruit at lunch").tap("Done button title");
        assertEquals(1, count(SUBMIT + "100001 200"));
        sara.tap("Vna great button title");
        assertTrue(sara.sees("VNA landing screen completed message"));
        sara.back();
        assertTrue(sara.sees("Home v2 vna completed title"));
        assertTrue(sara.sees("Home v2 mwb completed subtitle: 500"));
    }

    /** Opening a nutrition or a wellbeing section leaves the fingerprint login setting as it was. */
    @Test
    public void assessmentSectionsKeepFingerprintLogin() {
        AppPreferences settings = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent().getAppComponent();
        for (String assessment : List.of("Home v2 vna start title", "Home v2 mwb start title")) {
            settings.setBiometricEnabled(false);
            Member noor = signIn("noor@example.com", "NoorPass2024x");
            settings.setBiometricEnabled(true);
            noor.tap(assessment);
            if (noor.sees("Get started button title")) noor.tap("Get started button title");
            noor.tap("Landing screen start button");
            assertTrue(assessment, settings.isFingerprintEnabled());
        }
    }

    /** The nutrition landing's menu opens its learn-more and help screens. */
    @Test
    public void nutritionLearnMoreAndHelp() {
        Member noor = signIn("noor@example.com", "NoorPass2024x");
        noor.tap("Home v2 vna start title").tap("Get started button title").tap("Learn more button title");
        assertTrue(noor.sees("Vna learn more section 1 title"));
        noor.back().tap("Help button");
        assertTrue(noor.sees("How do I earn points?"));
    }

    /** Both sections chosen and sent, each completed screen titled with its section; the landing and home show it done. */
    @Test
    public void mentalWellbeing() {
        Member sara = signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 mwb start title");
        assertTrue(sara.sees("0/2") && sara.sees("Home card card earn title dynamic: 500")); // the points still to earn
        sara.tap("Landing screen start button").tap("No").tap("Done button title");
        assertTrue(sara.shown().contains("Mwb completion title: Stressors"));
        sara.picture("7.5-completed").tap("Got it");
        assertTrue(sara.sees("1/2") && buttonsNamed(sara));
        sara.tap("Landing screen start button").tap("Yes").tap("Done button title");
        assertTrue(sara.shown().contains("Mwb completion title: Social support"));
        sara.tap("Got it");
        assertTrue(sara.sees("Confirmation completed title"));
        sara.back();
        assertTrue(sara.sees("Home v2 mwb completed title"));
        assertTrue(sara.sees("Home v2 mwb completed subtitle: 500"));
    }

    /** A topic of the wellbeing learn-more screen opens its article. */
    @Test
    public void mentalWellbeingLearnMore() {
        Member noor = signIn("noor@example.com", "NoorPass2024x");
        noor.tap("Home v2 mwb start title").tap("Learn more button title");
        assertTrue(noor.sees("About the mental wellbeing assessment"));
        noor.tap("Stressor");
        assertEquals(View.VISIBLE, noor.screen().findViewById(R.id.mwb_learnmore_menu_webview).getVisibility());
        assertEquals(1, count("GET /liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/20143/urlTitle/mwb-stressor-content 200"));
    }

    /** The declaration is sent once, the policy shown and agreed on its own, "got it" goes home, where the card is done. */
    @Test
    public void nonSmokerDeclaration() {
        Member sara = signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 nsd notstarted").tap(R.id.terms_and_conditions_agree_button);
        assertTrue(sara.sees("Data and privacy policy title"));
        assertEquals(1, count("GET /liferay-content-management/1.0/content-service/get-article-by-url-title/groupId/20143/urlTitle/nsd-privacy-policy 200"));
        sara.picture("7.7-policy").tap(R.id.terms_and_conditions_agree_button).tap("Got it");
        assertEquals("HomeActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.sees("Home v2 nsd completed"));
        assertEquals(1, server.store.events.get(100001L).stream().filter(e -> e.contains("\"eventTypeKey\":46")).count());
        assertEquals(1, server.store.events.get(100001L).stream().filter(e -> e.contains("\"eventTypeKey\":47")).count());
    }

    /** The health review's and the nutrition assessment's disclaimers (nothing opens them, see the README, so they are opened directly) show their article, titled, and back closes them. */
    @Test
    public void disclaimersShowTheirArticleAndClose() {
        Member sara = signIn("sara@example.com", "SaraPass2024x");
        Activity home = sara.screen();
        for (Class<? extends Activity> disclaimer : List.of(VHRDisclaimerActivity.class, VNADisclaimerActivity.class)) {
            sara.open(new Intent(home, disclaimer));
            WebView article = sara.screen().findViewById(R.id.webview);
            sara.await(() -> shadowOf(article).getLastLoadDataWithBaseURL() != null);
            assertTrue(sara.shown().toString(), sara.sees("Disclaimer title"));
            assertEquals(View.GONE, sara.screen().findViewById(R.id.agree_button_bar).getVisibility());
            assertEquals(home, sara.back().screen());
        }
    }
}
