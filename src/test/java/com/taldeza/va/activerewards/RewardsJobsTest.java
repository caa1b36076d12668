package com.taldeza.va.activerewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Active rewards (3.1–3.11) as sara does them, from the launcher, each on a fresh stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RewardsJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /** The seed again at the app's address: a week's goal is met, and its spin used, once a week. */
    @Before
    public void freshServer() {
        server = server.restart(Store.seeded());
    }

    /** Sara activates active rewards from home; three activities (from her other features) meet this week's goal. */
    private static Member meetTheWeeksGoal() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 ar activate rewards program title").tap("Get started button title");
        for (int i = 0; i < 3; i++) server.store.record(100001, "{\"eventTypeKey\":" + (10 + i) + "}");
        return sara.tap("Done button title");
    }

    /** From the landing's rewards, the week's spin is spun; the confirmation shows the partner won. */
    private static String spin(Member sara) {
        sara.tap("AR landing rewards cell title").tap("AR rewards spin now title");
        // The wheel turns for three seconds of the clock, which moves on while it turns.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        }).start();
        sara.tap(R.id.spin_button);
        assertEquals("CentralAssetWheelSpinConfirmationActivity", sara.screen().getClass().getSimpleName());
        return ((TextView) sara.screen().findViewById(R.id.reward_name)).getText().toString();
    }

    /** The PIN the partner gives for sara's unused voucher. */
    private static String partnerPin() throws Exception {
        String rewards = new OkHttpClient().newCall(new Request.Builder()
                .header("Authorization", "Bearer " + server.store.openSession(server.store.byParty(100001)))
                .url(server.baseUrl() + "vitality-manage-rewards-service/1.0/svc/40/getAwardedRewardByPartyId?currentRewards=true")
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build()).execute().body().string();
        for (JsonElement reward : JsonParser.parseString(rewards).getAsJsonObject().getAsJsonArray("awardedRewards")) {
            JsonObject voucher = reward.getAsJsonObject();
            for (JsonElement reference : voucher.has("awardedRewardReferences") ? voucher.getAsJsonArray("awardedRewardReferences") : new com.google.gson.JsonArray()) {
                if (reference.getAsJsonObject().get("typeKey").getAsInt() == 9) return reference.getAsJsonObject().get("value").getAsString();
            }
        }
        throw new AssertionError("no voucher in " + rewards);
    }

    /** Activating from home's card; the landing shows this week and its activities, and the card now opens it. */
    @Test
    public void activateAndWatchTheWeeksGoal() {
        Member sara = meetTheWeeksGoal().picture("ar-landing");
        assertTrue(server.store.events.get(100001L).contains("ACTIVE_REWARDS activated"));
        assertEquals("ActiveRewardsLandingActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().get(0).matches("\\w+ \\d+ - \\w+ \\d+")); // this week's first and last day
        assertEquals(3, sara.shown().stream().filter("AR landing date indication today"::equals).count());
        sara.back().tap("Home v2 ar card title"); // the goal achieved
        assertEquals("ActiveRewardsLandingActivity", sara.screen().getClass().getSimpleName());
    }

    /** The landing's activity opens the goal history; a week opens its activities, one activity its detail. */
    @Test
    public void goalHistoryWeekAndActivity() {
        Member sara = meetTheWeeksGoal().tap("AR landing activity cell title");
        assertEquals("GoalHistoryActivity", sara.screen().getClass().getSimpleName());
        sara.tap("AR Goal History goal achieved title");
        assertEquals("HistoryWeekDetailsActivity", sara.screen().getClass().getSimpleName());
        sara.tap("Activity").picture("ar-activity");
        assertTrue(sara.shown().containsAll(java.util.List.of("Source", "Vitality app", "100")));
    }

    /** The spin is claimed, the voucher redeemed with the partner's PIN, and it moves to the history. */
    @Test
    public void spinClaimRedeemAndSeeItInTheHistory() throws Exception {
        Member sara = meetTheWeeksGoal();
        String partner = spin(sara);
        sara.tap("AR rewards confirm reward button confirm").picture("ar-claimed");
        assertEquals("CinemaRewardConfirmationActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().get(1).startsWith("1 ")); // the partner's reward, e.g. 1 Coffee
        sara.tap("Ok button title").tap(partner);
        assertEquals("RewardVoucherActivity", sara.screen().getClass().getSimpleName());
        String pin = partnerPin();
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        for (int i = 0; i < 4; i++) sara.type(digits[i], pin.substring(i, i + 1));
        sara.tap("Common yes answer").picture("ar-redeemed");
        assertTrue(sara.sees("Copy code"));
        assertTrue(sara.shown().stream().anyMatch(text -> text.matches("AR\\d+"))); // the voucher code
        sara.back().tap("Ok button title").tap("AR rewards history segment title");
        assertTrue(sara.shown().contains(partner));
        assertTrue(sara.shown().stream().anyMatch(text -> text.startsWith("FTGP voucher code date redeem")));
    }

    /** The rewards history, once loaded, leaves no refresh spinner turning. */
    @Test
    public void historyStopsRefreshingOnceLoaded() {
        Member sara = meetTheWeeksGoal();
        sara.tap("AR landing rewards cell title").tap("AR rewards history segment title").settle();
        SwipeRefreshLayout refresh = sara.screen().findViewById(R.id.rewards_history_swipe_refresh);
        assertFalse(refresh.isRefreshing());
    }

    /** The spun reward is swapped for another partner's, whose voucher opens. */
    @Test
    public void swapTheSpunReward() {
        Member sara = meetTheWeeksGoal();
        String partner = spin(sara);
        sara.tap("AR rewards swap title");
        assertTrue(sara.shown().contains(partner)); // the current reward by its partner's name
        String other = partner.equals("Etos") ? "Cinemark" : "Etos";
        sara.tap(other).picture("ar-swap").tap("AR rewards confirm reward button confirm");
        assertEquals("RewardVoucherActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains(other));
    }

    /** The rewards opened again after going back, with the backend down: the open screen tells of the error, the closed one stays closed. */
    @Test
    public void rewardsOpenedAgainTellOfAnError() {
        Member sara = meetTheWeeksGoal();
        sara.tap("AR landing rewards cell title").back();
        int port = Uri.parse(server.baseUrl()).getPort();
        server.stop();
        sara.tap("AR landing rewards cell title");
        server.listen(port);
        assertEquals("RewardsMenuActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.sees("Connectivity error alert title"));
    }

    /** Swapping for the charity opens the donation; done returns to the rewards, which hold the donation. */
    @Test
    public void donateToTheCharity() {
        Member sara = meetTheWeeksGoal();
        spin(sara);
        sara.tap("AR rewards swap title").tap("Charity").tap("AR rewards confirm reward button confirm").picture("ar-donation");
        assertEquals("RewardDonationActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.sees("AR rewards charity website"));
        sara.tap("Done button title");
        assertEquals("RewardsMenuActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains("1 Donation"));
    }

    /** Learn more opens the benefit guide (downloaded) and the partners, a partner its description. */
    @Test
    public void learnMoreGuideAndPartners() throws Exception {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 ar activate rewards program title").tap("Get started button title").tap("Done button title");
        sara.tap("Learn more button title").tap("AR learn more benefit guide title");
        assertEquals("PDFActivity", sara.screen().getClass().getSimpleName());
        File guide = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".HEALTHCARE_PDF/ar-benefit-guide.pdf");
        sara.await(guide::exists);
        assertTrue(new String(Files.readAllBytes(guide.toPath())).contains("Active Rewards benefit guide"));
        sara.back().tap("AR learn more participating partners title").tap("Movie House").picture("ar-partner");
        assertEquals("ParticipatingPartnerDetailActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.sees("Free tickets for reached goals."));
        assertFalse(sara.shown().stream().anyMatch(text -> text.contains("<p>")));
    }

    /** The rewards card of a member whose rewards card carries the rewards-choice id still opens the rewards. */
    @Test
    public void rewardsCardWithTheChoiceRewardIdOpensTheRewards() {
        server.store.byParty(100001).membershipId = 99980000020L;
        Member sara = meetTheWeeksGoal();
        sara.back().tap("Home v2 tab rewards").tap("Home v2 ar activate rewards program title 1");
        assertEquals("RewardsMenuActivity", sara.screen().getClass().getSimpleName());
    }

    /** Home's reward cards: the spin opens the rewards; once claimed, the voucher, the gifts and the insurer's rewards. */
    @Test
    public void homeRewardCards() {
        Member sara = meetTheWeeksGoal();
        sara.back().tap("Home v2 tab rewards").tap("Home v2 ar activate rewards program title 1");
        assertEquals("RewardsMenuActivity", sara.screen().getClass().getSimpleName());
        sara.back().tap("Home v2 tab activities").tap("Home v2 ar card title");
        String partner = spin(sara);
        sara.tap("AR rewards confirm reward button confirm").tap("Ok button title").back().back();
        sara.tap("Home v2 tab rewards").picture("ar-home-rewards").tap("Home v2 voucher without reward value:  Home v2 AR voucher partner name");
        assertEquals("RewardVoucherActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains(partner));
        sara.back().tap("Gameplay won screen threshold title: 1 Active Rewards vouchers");
        assertEquals("BonusGiftCardActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains(partner));
        sara.back().tap("Home v2 insurance premium in progress title");
        assertEquals("PolicyCashbackLandingActivity", sara.screen().getClass().getSimpleName());
    }
}
