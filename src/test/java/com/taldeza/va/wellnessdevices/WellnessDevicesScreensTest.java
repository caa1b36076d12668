/*
 * Drives the wellness-devices screens as a signed-in member against one BackendServer that all
 * tests of the class share, then checks both the texts on screen and the events the server
 * recorded for party 100001. Each test starts from the device list that devices() opens. The
 * Fitbit test answers the partner's web sign-in itself through partnerSignIn and hands the
 * returned address to the web view's client. The Google Fit and Samsung Health tests first put one
 * reading of 8200 steps into the phone-side history, so that a sync has something to upload.
 */
package com.taldeza.va.wellnessdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** Wellness devices (area 10) as a member reaches them: from the launcher, signed in, through the menu's "Manage devices". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WellnessDevicesScreensTest {
    /**
     * Started before the first test and stopped after the last, so its store keeps events across
     * all tests of the class and later tests see what earlier ones recorded.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /**
     * Every test begins here, signed in and on the device list reached through the menu.
     */
    private static Member devices() {
        return Member.signIn("sara@example.com", "SaraPass2024x").tap("Open the menu").tap("Manage devices");
    }

    /**
     * Counts events that equal the text in full, so a repeated sync shows as a higher count while
     * a partial match counts nothing; party 100001 must already have an event list, since get
     * gives null otherwise.
     */
    private static long uploads(String event) {
        return server.store.events.get(100001L).stream().filter(event::equals).count();
    }

    @Test
    public void aPartnerLinksThroughItsSignInPageAndDelinks() throws Exception {
        Member sara = devices().picture("wd-devices");
        // containsAll passes whatever the order of the five titles and whatever other text shows;
        // the Google Fit entry is matched by its title text exactly as it appears.
        assertTrue(sara.shown().containsAll(Arrays.asList("Fitbit", "Garmin", "Polar", "WDA device title googlefit", "Samsung Health")));
        sara.tap("Fitbit").tap("How to link");
        // The how-to page arrives as HTML passed to loadDataWithBaseURL, so it is read from the
        // last such call rather than from a loaded URL.
        assertTrue(shadowOf((WebView) sara.screen().findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Link Fitbit"));
        sara.back().tap("Link now");
        // The partner's page in the web screen: the member signs in there and is sent back to the app.
        WebView page = sara.screen().findViewById(R.id.wvRoot);
        // The last URL the link screen loaded is the partner's sign-in page; partnerSignIn posts
        // to it and returns the address the partner sends the member back to.
        String back = partnerSignIn(shadowOf(page).getLastLoadedUrl(), "sara");
        // The web view does not follow the redirect by itself here, so the client's override is
        // called with it directly; settle then lets the app finish linking before the checks.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, back);
        sara.settle();
        assertTrue(sara.shown().contains("Linked"));
        assertTrue(server.store.events.get(100001L).contains("DEVICE_LINK Fitbit"));
        sara.tap("Delink");
        assertTrue(sara.shown().contains("Not linked"));
    }

    @Test
    public void googleFitLinksSyncsItsReadingsAndDelinks() {
        // The phone's Google account has let the app read Google Fit (Play services' own consent cannot run here).
        Context app = RuntimeEnvironment.getApplication();
        // The account holds only the activity, heart-rate and location read scopes.
        GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(new Account("sara@example.com", "com.google"),
                new Scope("https://www.googleapis.com/auth/fitness.activity.read"), new Scope("https://www.googleapis.com/auth/fitness.heart_rate.read"),
                new Scope("https://www.googleapis.com/auth/fitness.location.read"));
        // Saved as Play services' sign-in screen saves it: in its store and in the signed-in account that an earlier test's read left cached.
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        // Yesterday's walk, as Google Fit holds it.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Yesterday at 08:00 in the device's zone; the point spans one hour (3_600_000 ms), ending
        // 09:00 the same day, so the upload carries yesterday's date.
        long start = yesterday.atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        DataSource phone = new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_RAW)
                .setAppPackageName("com.google.android.gms").setStreamName("phone_steps").build();
        // The history client uses the account just saved, read back through
        // getLastSignedInAccount; its single point of 8200 steps should come back as readings=1
        // steps=8200.
        Fitness.getHistoryClient(app, GoogleSignIn.getLastSignedInAccount(app)).insertData(DataSet.builder(phone)
                .add(DataPoint.builder(phone).setField(Field.FIELD_STEPS, 8200).setTimeInterval(start, start + 3_600_000, TimeUnit.MILLISECONDS).build()).build());

        // Google Fit consent is already saved, so "Link now" leads straight to "Linked" without a
        // partner page.
        Member sara = devices().tap("WDA device title googlefit").tap("Link now");
        assertTrue(sara.shown().contains("Linked"));
        sara.tap("Sync now");
        assertEquals("Your readings were synced.", ShadowToast.getTextOfLatestToast());
        // Exactly one upload with this full text, including the source, the reading count, the
        // steps and yesterday's date.
        assertEquals(1, uploads("DEVICE_UPLOAD Google readings=1 steps=8200 date=" + yesterday));

        // A device event's points.
        sara.tap("Physical activity item steps text");
        // 8200 steps falls in the band of at least 5000 and less than 10000; on failure the
        // message lists every shown text.
        assertTrue(sara.shown().toString(), sara.shown().stream().anyMatch(t -> t.startsWith("At least 5000 and less than 10000")));
        sara.back().tap("Delink").tap("Delink");
        assertTrue(sara.shown().contains("Not linked"));
    }

    @Test
    public void samsungHealthLinksAndUploadsItsStepsByHandAndWhenHomeLoads() {
        // A daily step-trend record of 8200 steps stamped now, inserted before linking so the
        // first sync finds it and the upload carries today's date.
        HealthData day = new HealthData();
        day.putLong("day_time", System.currentTimeMillis());
        day.putLong("create_time", System.currentTimeMillis());
        day.putInt("source_type", -2);
        day.putInt("count", 8200);
        day.putString("datauuid", "steps-1");
        HealthDataResolver.insert("com.samsung.shealth.step_daily_trend", day);
        // The same text serves for the manual sync and for the later sync when home loads, so the
        // second sync raises this count to two.
        String upload = "DEVICE_UPLOAD Samsung readings=1 steps=8200 date=" + LocalDate.now();
        Member sara = devices().tap("Samsung Health").tap("Link now");
        assertTrue(sara.shown().contains("Linked"));
        sara.tap("Sync now");
        assertEquals("Your readings were synced.", ShadowToast.getTextOfLatestToast());
        // The "last synced today" text comes from the app's resources, so a change in its wording
        // does not break this check.
        assertTrue(sara.shown().contains(sara.screen().getString(R.string.WDA_device_detail_last_synced_today_474)));
        assertEquals(1, uploads(upload));

        // Home syncs the linked app again when it loads.
        Member.signIn("sara@example.com", "SaraPass2024x").await(() -> uploads(upload) >= 2);
        assertTrue(uploads(upload) >= 2);
    }

    /** The partner's sign-in form sent with a user name; answers the way back to the app. */
    static String partnerSignIn(String page, String user) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        // Redirects are not followed, so the reply's Location header, the address back to the app,
        // stays readable.
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The state is everything after the last "state=" in the page URL, because the greedy .*
        // removes all before it; for example ...?client=x&state=abc sends state=abc, and any
        // parameter after state would be sent along with it.
        c.getOutputStream().write(("state=" + page.replaceAll(".*state=", "") + "&username=" + user + "&password=pw").getBytes());
        // Null when the reply has no Location header.
        return c.getHeaderField("Location");
    }
}
