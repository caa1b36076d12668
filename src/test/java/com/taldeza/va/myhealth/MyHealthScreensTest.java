/*
 * Drives the my-health screens end to end through Member against a local backend server started
 * once for the class. It also offers static helpers: they read bindings from the application's
 * component by reflection, sign in through the login interactor, run the main looper until a
 * condition holds, and collect a view tree's shown texts depth first. myHealth signs in, opens the
 * section from the menu, passes its onboarding and waits for the vitality-age card. Each test then
 * taps into one card and checks the texts of the screen it opens.
 */
package com.taldeza.va.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBStressorProfileActivity;
import com.taldeza.va.myhealth.onboarding.MyHealthOnboardingActivity;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthTipsMoreResultsActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthVitalityAgeProfileActivity;
import com.taldeza.va.support.Member;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.BackendServer;

/** My health (area 5) from the launcher, signed in as a member with results (or none) on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyHealthScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** One of the application component's bindings. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(String name) throws Exception {
        // The component's runtime class itself must declare a field with exactly this name holding
        // a Provider; superclasses are not searched. The unchecked cast means a wrong T fails only
        // where the result is used. Each call runs get on that provider.
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    /** Waits up to ten seconds, for a loaded machine. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 tries of about 10 ms each make the ten seconds.
        await(done, 1000);
    }

    /** Runs the main looper until done, at most tries times 10 ms. */
    public static void await(BooleanSupplier done, int tries) throws InterruptedException {
        // The condition is checked before each try, so nothing runs if it already holds. The sleep
        // lets work on other threads, such as network replies, post back to the main looper. The
        // last idle runs whatever was posted after the final check. The method returns even if the
        // condition never held, leaving the failure to the caller's assertion.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LoginRequestResult signIn(String email, String password) throws Exception {
        LoginInteractor login = binding("loginInteractorProvider");
        login.login(new EmailAddressField(email), new Password(password));
        // The result is polled until it is set and can still be null if the wait runs out.
        await(() -> login.getLoginRequestResult() != null);
        return login.getLoginRequestResult();
    }

    /** The views of the type in the tree, in order. */
    public static <T> List<T> find(View view, Class<T> type, List<T> found) {
        // Pre-order: a view is added before its children, so found holds the matches in tree
        // order. Returning the same list lets callers pass a new list and use the result directly.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    public static List<String> texts(View view, List<String> texts) {
        // Only TextViews that are shown, meaning visible along with all their ancestors, are
        // collected, so TextView subclasses such as buttons count and hidden labels do not.
        // Children of a hidden group are still walked, but each fails isShown.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** The screen's shown texts, in order. */
    public static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new ArrayList<>());
    }

    public static <T extends Activity> List<String> show(Class<T> screen, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // A condition that never holds makes await run all 300 tries, about three seconds, before
        // the texts are read.
        await(() -> false, 300);
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Signs in and opens my health from the menu, past its onboarding, until the cards show. */
    static Member myHealth(String email, String password) {
        Member member = Member.signIn(email, password);
        member.tap("Open the menu").tap("My health");
        assertEquals(MyHealthOnboardingActivity.class, member.screen().getClass());
        member.tap("Get started button title");
        return member.await(() -> member.shown().contains("Vitality age"));
    }

    @Test
    public void onboardingOpensTheCardsOfTheMembersResults() {
        Member member = myHealth("sara@example.com", "SaraPass2024x");
        // Age in whole years from the birth date the expected texts assume; the vitality age is
        // expected to be four more, so the check holds as the date moves on.
        int years = Period.between(LocalDate.parse("1990-05-14"), LocalDate.now()).getYears();
        assertTrue(member.shown().toString(), member.shown().containsAll(Arrays.asList("Your vitality age is " + (years + 4) + " and your age is " + years + ".",
                "Your nutrition result", "You are getting there")) && member.sees("Stressors"));
    }

    @Test
    public void unknownHealthAgeShowsWhatItNeeds() {
        Member member = myHealth("noor@example.com", "NoorPass2024x");
        member.tap("Vitality age");
        assertEquals(VitalityAgeActivity.class, member.screen().getClass());
        assertTrue(member.shown().toString(), member.shown().contains("My health vitality age unknown"));
    }

    /** Taps the drawn "more results" link of the profile card with the title. */
    private static void moreResultsOf(Member member, String title) {
        assertTrue(member.sees(title));
        // Searches every RecyclerView in the window but only its currently bound children. A link
        // counts only when it is shown and its row shows the title, since several rows can carry a
        // more_tips view. The first such link is clicked and the screen is settled.
        for (RecyclerView list : find(member.screen().getWindow().getDecorView(), RecyclerView.class, new ArrayList<>())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View link = list.getChildAt(i).findViewById(R.id.more_tips);
                if (link != null && link.isShown() && texts(list.getChildAt(i), new ArrayList<>()).contains(title)) {
                    link.performClick();
                    member.settle();
                    return;
                }
            }
        }
        // Reached when no shown link sits in a row with that title; the message lists what the
        // screen shows.
        throw new AssertionError("no more results of " + title + " on " + member.shown());
    }

    @Test
    public void healthAgeProfileOpensEveryResultAndItsTips() {
        Member member = myHealth("sara@example.com", "SaraPass2024x");
        member.tap("Older than your age");
        assertEquals(MyHealthVitalityAgeProfileActivity.class, member.screen().getClass());
        moreResultsOf(member, "What you can improve");
        assertEquals(MyHealthTipsMoreResultsActivity.class, member.screen().getClass());
        assertTrue(member.shown().toString(), member.shown().containsAll(Arrays.asList("My health more results menu item title", "Body mass index", "Total cholesterol")));
        member.tap("Physical activity");
        List<String> detail = member.shown();
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("90 min/week", "Below the healthy range", "150 - 10080 min/week", "Add a daily walk")));
    }

    @Test
    public void nutritionCardOpensItsResults() {
        Member member = myHealth("sara@example.com", "SaraPass2024x");
        member.tap("Your nutrition result");
        assertTrue(member.shown().toString(), member.shown().contains("66") && member.sees("Fruit and vegetables"));
        // Exactly two shown texts must equal 66, so a missing or extra copy fails.
        assertEquals(member.shown().toString(), 2, member.shown().stream().filter("66"::equals).count()); // the score and its line
    }

    @Test
    public void wellbeingCardOpensItsResult() {
        Member member = myHealth("sara@example.com", "SaraPass2024x");
        member.tap("Stressors");
        assertEquals(MyHealthMWBStressorProfileActivity.class, member.screen().getClass());
        assertTrue(member.shown().toString(), member.shown().contains("55"));
    }

    @Test
    public void resultsDisclaimerShowsItsArticleAndCloses() {
        // No screen of the first commit opens it (see the README): the member is shown it directly.
        Member member = Member.signIn("sara@example.com", "SaraPass2024x");
        // Kept so that navigating up can be checked to return to this same activity instance.
        Activity home = member.screen();
        member.open(new Intent(home, MyHealthVHRDisclaimerActivity.class));
        WebView article = member.screen().findViewById(R.id.webview);
        // The article is loaded through loadDataWithBaseURL; the wait ends once the shadow records
        // that call, and its data is checked next.
        member.await(() -> shadowOf(article).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("guide only"));
        // Opened this way, the disclaimer shows no agree button bar.
        assertEquals(View.GONE, member.screen().findViewById(R.id.agree_button_bar).getVisibility());
        member.tap("Navigate up");
        assertEquals(home, member.screen());
    }
}
