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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taldeza.tawVitality.R;
import com.taldeza.va.TaldeZaApplication;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.login.LoginInteractor;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.myhealth.disclaimer.MyHealthVHRDisclaimerActivity;
import com.taldeza.va.myhealth.healthattributes.MyHealthAttributeDetailActivity;
import com.taldeza.va.myhealth.mwbdetails.MyHealthMWBSocialProfileActivity;
import com.taldeza.va.myhealth.onboarding.MyHealthOnboardingActivity;
import com.taldeza.va.myhealth.vitalityageprofile.MyHealthVitalityAgeProfileActivity;
import com.taldeza.va.myhealth.vnadetails.MyHealthVNAProfileActivity;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingFragment;
import com.taldeza.va.v2.form.EmailAddressField;
import com.taldeza.va.v2.form.Password;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import backend.BackendServer;

/** My health (area 5) on its screens, signed in as a member with results on the backend stand-in. */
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
        Object component = ((TaldeZaApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        Field field = component.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    /** Waits up to ten seconds, for a loaded machine. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 1000);
    }

    /** Runs the main looper until done, at most tries times 10 ms. */
    public static void await(BooleanSupplier done, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LoginRequestResult signIn(String email, String password) throws Exception {
        LoginInteractor login = binding("loginInteractorProvider");
        login.login(new EmailAddressField(email), new Password(password));
        await(() -> login.getLoginRequestResult() != null);
        return login.getLoginRequestResult();
    }

    /** The views of the type in the tree, in order. */
    public static <T> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    public static List<String> texts(View view, List<String> texts) {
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
        await(() -> false, 300);
        return texts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    @Test
    public void cardsOpenTheHealthAgeProfileWithItsDrivers() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // The my-health tab, in a host with the toolbar it makes transparent.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        View toolbar = new View(host);
        toolbar.setId(R.id.toolbar);
        root.addView(toolbar);
        root.setId(R.id.container);
        host.setContentView(root);
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new MyHealthLandingFragment()).commitNow();
        await(() -> texts(root, new ArrayList<>()).size() > 5, 1500);
        List<String> cards = texts(root, new ArrayList<>());
        int years = Period.between(LocalDate.parse("1990-05-14"), LocalDate.now()).getYears();
        String age = Integer.toString(years + 4);
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("Your vitality age is " + age + " and your age is " + years + ".",
                "Older than your age", "Your nutrition result", "You are getting there")));
        // The health-age card opens the profile, which shows the age and the results driving it.
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.myhealth_recyclerview);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyHealthVitalityAgeProfileActivity.class.getName(), next.getComponent().getClassName());
        List<String> profile = show(MyHealthVitalityAgeProfileActivity.class, next);
        assertTrue(profile.toString(), profile.containsAll(Arrays.asList(age, "What we do not know yet", "Waist circumference")));
    }

    @Test
    public void oneResultShowsItsValueRangeAndTipsAndTheAssessmentsTheirScores() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        ((HealthInformationPresenter) binding("healthInformationPresenterProvider")).load(Arrays.asList(1L, 2L, 14L, 15L, 16L), true);
        await(() -> false, 300);
        List<String> bmi = show(MyHealthAttributeDetailActivity.class, new Intent()
                .putExtra("SECTION_TYPE_KEY", 4).putExtra("ATTRIBUTE_TYPE_KEY", 1).putExtra("PARENT_TYPE_KEY", 1));
        assertTrue(bmi.toString(), bmi.containsAll(Arrays.asList("27.4 kg/m2", "Above the healthy range", "18.5 - 24.9 kg/m2", "Eat smaller portions")));
        List<String> nutrition = show(MyHealthVNAProfileActivity.class, new Intent());
        assertTrue(nutrition.toString(), nutrition.containsAll(Arrays.asList("66", "Fruit and vegetables", "Below the healthy range")));
        assertTrue(show(MyHealthMWBSocialProfileActivity.class, new Intent()).contains("35"));
    }

    @Test
    public void onboardingProceedsAndTheResultsDisclaimerShowsItsArticle() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        MyHealthOnboardingActivity onboarding = Robolectric.buildActivity(MyHealthOnboardingActivity.class).setup().get();
        assertTrue(texts(onboarding.getWindow().getDecorView(), new ArrayList<>()).contains("Get started button title"));
        onboarding.onGetStartedTapped(null);
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        assertTrue(onboarding.isFinishing());
        // The health review's results disclaimer: the article named in the app config, read only (no agree bar).
        MyHealthVHRDisclaimerActivity disclaimer = Robolectric.buildActivity(MyHealthVHRDisclaimerActivity.class).setup().get();
        await(() -> false, 300);
        assertTrue(shadowOf((WebView) disclaimer.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("guide only"));
        assertEquals(View.GONE, disclaimer.findViewById(R.id.agree_button_bar).getVisibility());
        disclaimer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(disclaimer.isFinishing());
    }
}
