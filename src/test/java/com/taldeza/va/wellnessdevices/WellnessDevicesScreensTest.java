package com.taldeza.va.wellnessdevices;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.myhealth.MyHealthScreensTest.binding;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.devicecashback.DeviceCashbackScreensTest.next;
import static com.taldeza.va.devicecashback.DeviceCashbackScreensTest.shown;
import static com.taldeza.va.devicecashback.DeviceCashbackScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.taldeza.tawVitality.R;
import com.taldeza.va.ActivityNavigator;
import com.taldeza.va.home.HomeActivity;
import app.codec.IdEncoder;
import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoActivity;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingActivity;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.WellnessDevicesDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.web.WellnessDevicesWebActivity;
import com.taldeza.va.wellnessdevices.pointsmonitor.WellnessDevicesPointsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Wellness devices (area 10) on their screens, reached by their routes, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WellnessDevicesScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signInAsSara() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
    }

    private WellnessDevicesLandingActivity landing() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ((ActivityNavigator) binding("activityNavigatorProvider")).navigateToWellnessDevices(home);
        return next(home, WellnessDevicesLandingActivity.class);
    }

    /** The partner's sign-in page as the web screen shows it; signing in there hands the code back to the detail screen. */
    private static void signInOnPartnerPage(WellnessDevicesDetailsActivity details, String user) throws Exception {
        Intent route = shadowOf(details).getNextStartedActivity();
        WellnessDevicesWebActivity web = Robolectric.buildActivity(WellnessDevicesWebActivity.class, route).setup().get();
        WebView page = web.findViewById(R.id.wvRoot);
        String back = partnerSignIn(shadowOf(page).getLastLoadedUrl(), user);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        assertTrue(web.isFinishing());
        shadowOf(details).receiveResult(route, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        await(() -> false, 300);
    }

    private static String linkState(Activity details) {
        return ((TextView) details.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void landingListsDevicesAndAPartnerLinksBySignInThenDelinks() throws Exception {
        WellnessDevicesLandingActivity landing = landing();
        assertTrue(shown(landing).containsAll(Arrays.asList("Fitbit", "Garmin", "Polar", "Samsung Health")));
        tap(landing.getWindow().getDecorView(), "Fitbit");
        WellnessDevicesDetailsActivity details = next(landing, WellnessDevicesDetailsActivity.class);
        assertEquals("Not linked", linkState(details));

        // Learn more from the landing menu.
        landing.onOptionsItemSelected(new RoboMenuItem(R.id.link));
        List<String> learnMore = shown(next(landing, WellnessDevicesLearnMoreActivity.class));
        assertTrue(learnMore.toString(), learnMore.contains(landing.getString(R.string.learn_more_button_title_104)));

        // How to link: the partner's steps-to-link article.
        details.findViewById(R.id.btn_wd_how_to_link).performClick();
        WellnessDevicesInfoActivity info = next(details, WellnessDevicesInfoActivity.class);
        assertTrue(shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Link Fitbit"));

        details.findViewById(R.id.btn_wd_link_now).performClick();
        await(() -> false, 300);
        signInOnPartnerPage(details, "sara");
        assertEquals("Linked", linkState(details));
        assertTrue(server.store.events.get(100001L).contains("DEVICE_LINK Fitbit"));

        details.findViewById(R.id.btn_wd_link_now).performClick();
        await(() -> false, 300);
        assertEquals("Not linked", linkState(details));
    }

    @Test
    public void phoneFitnessPlatformLinksAndSyncsAndAnEventShowsItsPoints() throws Exception {
        WellnessDevicesLandingActivity landing = landing();
        tap(landing.getWindow().getDecorView(), landing.getString(R.string.WDA_device_title_googlefit_2523));
        WellnessDevicesDetailsActivity details = next(landing, WellnessDevicesDetailsActivity.class);
        details.findViewById(R.id.btn_wd_link_now).performClick();
        await(() -> false, 300);
        // The platform's account sign-in answers with access granted.
        Intent signIn = shadowOf(details).getNextStartedActivity();
        shadowOf(details).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        await(() -> false, 300);
        assertEquals("Linked", linkState(details));
        // The member has let the app read the platform's history.
        new EncryptedPreferences(details, "prod-tawVitality_com.taldeza.va.sharedpreferences").edit().putBoolean(IdEncoder.encode(-10075976911322L), true).commit();
        details.findViewById(R.id.btn_wd_sync_now).performClick();
        await(() -> false, 300);
        assertEquals("Your readings were synced.", ShadowToast.getTextOfLatestToast());

        tap(details.getWindow().getDecorView(), details.getString(R.string.physical_activity_item_steps_text_442));
        List<String> points = shown(next(details, WellnessDevicesPointsActivity.class));
        assertTrue(points.toString(), points.stream().anyMatch(t -> t.startsWith("At least 5000 and less than 10000")));
    }

    private static long uploads() {
        return server.store.events.get(100001L).stream().filter(e -> e.equals("DEVICE_UPLOAD Samsung readings=1 steps=8200 date=" + java.time.LocalDate.now())).count();
    }

    @Test
    public void phoneMakersHealthAppLinksAndUploadsItsStepsByHandAndWhenHomeLoads() throws Exception {
        HealthData day = new HealthData();
        day.putLong("day_time", System.currentTimeMillis());
        day.putLong("create_time", System.currentTimeMillis());
        day.putInt("source_type", -2);
        day.putInt("count", 8200);
        day.putString("datauuid", "steps-1");
        HealthDataResolver.insert("com.samsung.shealth.step_daily_trend", day);
        WellnessDevicesLandingActivity landing = landing();
        tap(landing.getWindow().getDecorView(), "Samsung Health");
        SHealthDeviceDetailsActivity details = next(landing, SHealthDeviceDetailsActivity.class);
        details.findViewById(R.id.btn_wd_link_now).performClick();
        await(() -> false, 300);
        assertEquals("Linked", linkState(details));
        details.findViewById(R.id.btn_wd_sync_now).performClick();
        await(() -> uploads() == 1);
        assertEquals("Your readings were synced.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(details).contains(details.getString(R.string.WDA_device_detail_last_synced_today_474)));

        // Home syncs the linked app again when it loads.
        new EncryptedPreferences(details, "prod-tawVitality_com.taldeza.va.sharedpreferences").edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> uploads() == 2);
        assertEquals(2, uploads());
    }

    /** The partner's sign-in form sent with a user name; answers the way back to the app. */
    static String partnerSignIn(String page, String user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("state=" + page.replaceAll(".*state=", "") + "&username=" + user + "&password=pw").getBytes());
        return c.getHeaderField("Location");
    }
}
