package com.taldeza.va.ofe;

import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.snv.ScreeningsScreensTest.next;
import static com.taldeza.va.snv.ScreeningsScreensTest.open;
import static com.taldeza.va.snv.ScreeningsScreensTest.shown;
import static com.taldeza.va.snv.ScreeningsScreensTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.tawVitality.R;
import com.taldeza.va.datetime.DateTime;
import com.taldeza.va.login.LoginInteractor.LoginRequestResult;
import com.taldeza.va.menu.MenuItemType;
import com.google.android.material.textfield.TextInputLayout;
import com.taldeza.va.ofe.addproof.OFEAddWeblinkProofActivity;
import com.taldeza.va.ofe.claimpoints.OFEClaimPointsActivity;
import com.taldeza.va.ofe.fitness.FitnessEvent;
import com.taldeza.va.ofe.fitness.OFEFitnessEventsActivity;
import com.taldeza.va.ofe.fitness.details.OFEFitnessEventsDetailsActivity;
import com.taldeza.va.ofe.history.OFEHistoryActivity;
import com.taldeza.va.ofe.history.OFEHistoryDetailActivity;
import com.taldeza.va.ofe.landing.OFELandingActivity;
import com.taldeza.va.ofe.learnmore.OFELearnMoreActivity;
import com.taldeza.va.ofe.onboarding.OFEOnboardingActivity;
import com.taldeza.va.support.DateUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** Organised fitness events (area 8) on their screens, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FitnessEventsScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void onboardingLearnMoreAndEventTypesLeadToAClaim() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 8.1: onboarding's learn more, and get started opening the landing.
        OFEOnboardingActivity onboarding = (OFEOnboardingActivity) open(screen(OFEOnboardingActivity.class));
        onboarding.onLearnMoreTapped(null);
        Intent learnMore = next(onboarding);
        assertEquals(OFELearnMoreActivity.class.getName(), learnMore.getComponent().getClassName());
        assertTrue(shown(open(learnMore)).size() > 3);
        onboarding.onGetStartedTapped(null);
        Intent landingRoute = next(onboarding);
        assertEquals(OFELandingActivity.class.getName(), landingRoute.getComponent().getClassName());

        // 8.2 and 8.3: the landing's first menu item lists the event types; one type's details offer its claim.
        OFELandingActivity landing = (OFELandingActivity) open(landingRoute);
        landing.onMenuItemClick(MenuItemType.NEGATIVE_THREE);
        OFEFitnessEventsActivity types = (OFEFitnessEventsActivity) open(next(landing));
        assertTrue(shown(types).toString(), shown(types).contains("Cycling event"));
        FitnessEvent cycling = new FitnessEvent();
        cycling.name = "Cycling event";
        cycling.eventType = 1002;
        types.onEventClick(cycling, 0);
        OFEFitnessEventsDetailsActivity details = (OFEFitnessEventsDetailsActivity) open(next(types));
        List<String> distances = shown(details);
        assertTrue(distances.toString(), distances.contains("Cycling event"));
        details.onClaimsPointsNowClicked(null);
        Intent claim = next(details);
        assertEquals(OFEClaimPointsActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals(1002, claim.getIntExtra("eventTypeKeySelected", 0));
    }

    @Test
    public void aWebLinkProofMustBeALink() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // 8.5: the web-link proof refuses text that is not a link.
        Activity proof = open(screen(OFEAddWeblinkProofActivity.class));
        android.widget.EditText link = proof.findViewById(R.id.website_link_text);
        TextInputLayout field = proof.findViewById(R.id.website_link_layout);
        link.setText("not a link");
        assertTrue(field.isErrorEnabled());
        link.setText("https://example.org/run");
        assertFalse(field.isErrorEnabled());
    }

    @Test
    public void historyListsTheClaimsByDayAndOpensOne() throws Exception {
        assertEquals(LoginRequestResult.SUCCESSFUL, signIn("sara@example.com", "SaraPass2024x"));
        // A 10 km running event claimed today, the date written as the claim screen writes it.
        String now = DateUtils.formatDate(new DateTime(System.currentTimeMillis()).getDateTime());
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "vitality-manage-events-service-v1/1.0/svc/40/processEventsV2").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + server.store.openSession(server.store.byParty(100001)));
        post.getOutputStream().write(("{\"events\":[{\"eventTypeKey\":1001,\"eventDateTime\":\"" + now + "\",\"dateLogged\":\"" + now
                + "\",\"eventMetaDatas\":[{\"typeKey\":203,\"value\":\"2\"},{\"typeKey\":205,\"value\":\"City run\"}]}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(post.getResponseCode() == 200 ? "" : new String(post.getErrorStream().readAllBytes()), 200, post.getResponseCode());

        // 8.7: the landing's history, one day's claims.
        OFELandingActivity landing = (OFELandingActivity) open(screen(OFELandingActivity.class));
        landing.onMenuItemClick(MenuItemType.HISTORY);
        Intent route = next(landing);
        assertEquals(OFEHistoryActivity.class.getName(), route.getComponent().getClassName());
        Activity history = open(route);
        List<String> days = shown(history);
        assertTrue(days.toString(), days.stream().anyMatch(text -> text.endsWith(", " + java.time.Year.now())));
        history.findViewById(R.id.textView).performClick();
        Intent day = next(history);
        assertEquals(OFEHistoryDetailActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(days.get(days.size() - 1), day.getStringExtra("EXTRA_HISTORY_DATE"));
        assertTrue(shown(open(day)).contains(day.getStringExtra("EXTRA_HISTORY_DATE")));
    }
}
