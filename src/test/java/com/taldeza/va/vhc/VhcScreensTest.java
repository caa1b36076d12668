/*
 * Drives the app as a signed-in member through the health check screens for someone who already
 * submitted readings. All the tests in the class share one backend. Before any test runs, a
 * readings event is posted straight to that backend's processEvents endpoint, so every test finds
 * those readings already on the landing. Each test signs in afresh, and most reach the landing
 * through landing, which the journey test also calls with a different home card.
 */
package com.taldeza.va.vhc;

import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;
import com.taldeza.va.vhc.detail.HealthAttributeDetailActivity;
import com.taldeza.va.vhc.landing.VHCLandingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** From the launcher, for a member who submitted a health check before. */
@RunWith(RobolectricTestRunner.class)
public class VhcScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so the event posted below is on the server for every test in
        // it.
        server = BackendServer.start();
        // Earlier the member sent a weight of 95 kg and a height of 1.75 m.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "example-manage-events-service-v1/1.0/svc/40/processEvents").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        // The bearer token is a session opened directly in the server's store for party 100001, so
        // the post skips sign-in altogether.
        post.setRequestProperty("Authorization", "Bearer " + server.store.openSession(server.store.byParty(100001)));
        try (OutputStream out = post.getOutputStream()) {
            // Type key 1 carries 95 and type key 2 carries 1.75, the same values that
            // submittedGroupShowsItsReadings and historyListsTheSubmittedReadings look for on
            // screen.
            out.write(("{\"events\":[{\"eventTypeKey\":48,\"eventMetaDatas\":[{\"typeKey\":1,\"value\":\"95\"},{\"typeKey\":2,\"value\":\"1.75\"}]}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request. A non-200 answer fails this
        // @BeforeClass method and with it every test in the class.
        assertEquals(200, post.getResponseCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in and opens the health check from its home card, past the onboarding, until the landing shows its groups. */
    static Member landing(String card) {
        Member member = Member.signIn("sara@example.com", "SaraPass2024x");
        member.tap(card).tap("Get started button title");
        assertEquals(VHCLandingActivity.class, member.screen().getClass());
        // Waits until the group "Blood pressure" is shown, so callers get a landing whose groups
        // have loaded. The member returned by await is what is handed back.
        return member.await(() -> member.shown().contains("Blood pressure"));
    }

    @Test
    public void onboardingLearnMoreAndTheLandingWithItsGroups() {
        Member member = Member.signIn("sara@example.com", "SaraPass2024x");
        // The completed card leads to the onboarding first. This test does not use landing because
        // it also checks learn more before getting started.
        member.tap("Home v2 vhc completed title");
        assertEquals(VHCOnboardingActivity.class, member.screen().getClass());
        member.tap("Learn more button title");
        assertTrue(member.shown().toString(), member.sees("Measurement body mass index title"));
        // Back returns to the onboarding, and the chain then waits for the groups in the same way
        // landing does.
        member.back().tap("Get started button title").await(() -> member.shown().contains("Blood pressure"));
        assertTrue(member.shown().toString(), member.shown().containsAll(List.of("Body mass index", "Points x of y points title: 1250 2500",
                "Waist circumference", "Home card card earn up to points message: 2500")));
    }

    @Test
    public void submittedGroupShowsItsReadings() {
        Member member = landing("Home v2 vhc completed title");
        member.tap("Body mass index");
        assertEquals(HealthAttributeDetailActivity.class, member.screen().getClass());
        // 31 matches 95 / 1.75², about 31.02. The group therefore shows the index worked out from
        // the seeded weight and height as well as the raw readings.
        assertTrue(member.shown().toString(), member.shown().containsAll(List.of("Body mass index", "95")) && member.sees("1.75") && member.sees("31")
                && member.sees("Points x of y points title: 1250 2500"));
    }

    @Test
    public void historyListsTheSubmittedReadings() {
        Member member = landing("Home v2 vhc completed title");
        member.tap("History button");
        assertEquals(VHCHistoryActivity.class, member.screen().getClass());
        assertTrue(member.shown().toString(), member.shown().containsAll(List.of("Measurement weight title", "95")) && member.sees("1.75")
                && member.sees("Points x of y points title: 1250 2500"));
    }

    @Test
    public void healthcarePdfFormOpens() {
        Member member = landing("Home v2 vhc completed title");
        member.tap("Landing screen healthcare pdf label");
        assertEquals(PDFActivity.class, member.screen().getClass());
        // The wait covers the time until the PDF view turns visible. Checking the empty state
        // afterwards makes sure the form, not the fallback, is what shows.
        member.await(() -> member.screen().findViewById(R.id.pdfView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, member.screen().findViewById(R.id.empty_state).getVisibility());
    }

    @Test
    public void partnersVisitAndHelp() {
        Member member = landing("Home v2 vhc completed title");
        member.tap("Vhc learn more participating partners");
        member.await(() -> member.shown().contains("Health checks at partner clinics"));
        assertTrue(member.shown().toString(), member.shown().contains("Health checks at partner clinics"));
        member.back();
        // The member taps "visit a health partner": the browser is asked for the partners' address.
        assertTrue(member.sees("Visit a health partner"));
        // Every shown TextView whose text is exactly "Visit a health partner" is clicked, found by
        // walking the decor view.
        for (TextView button : find(member.screen().getWindow().getDecorView(), TextView.class, new java.util.ArrayList<>())) {
            if (button.isShown() && button.getText().toString().equals("Visit a health partner")) button.performClick();
        }
        // The next started intent must be the view request. Only its action and its https scheme
        // are checked, not the full address.
        Intent browse = shadowOf(member.screen()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https", browse.getData().getScheme());
        member.tap("Help button");
        assertEquals(VHCHelpActivity.class, member.screen().getClass());
    }
}
