package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.Store;

/** Status (4.1–4.6) as sara sees it, from the launcher: home's status card and what its landing opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void freshServerAndNoEndlessAnimations() throws Exception {
        freshServer();
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f); // the level card's confetti
    }

    /** The seed again at the app's address (a test adds to sara's points). */
    private static void freshServer() {
        server = server.restart(Store.seeded());
    }

    /** Sara's status landing, from home's status card. */
    private static Member statusLanding() {
        return Member.signIn("sara@example.com", "SaraPass2024x").tap("Home v2 tab rewards").tap("Silver");
    }

    /** The landing shows sara's level, points and the levels ahead. */
    @Test
    public void levelAndPoints() {
        Member sara = statusLanding().picture("status-landing");
        assertEquals("VitalityStatusLandingScreen", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().containsAll(java.util.List.of("Silver", "Gold", "Status points progress: 3000", "Platinum")));
        assertTrue(sara.shown().get(2).matches("\\d+")); // her points
    }

    /** The points item shows the status intro on the first visit; get started moves on. */
    @Test
    public void statusIntro() {
        Member sara = statusLanding().tap("More options").tapItem("PM category filter all points title");
        assertTrue(sara.shown().contains("Status onboarding section 1 title"));
        sara.tap("Get started button title");
        assertNotEquals("VitalityStatusOnboarding", sara.screen().getClass().getSimpleName());
    }

    /** How to earn points: a category lists its ways, one way its points. */
    @Test
    public void earningPoints() {
        Member sara = statusLanding().tap("Get active");
        assertEquals("VitalityStatusEarningPointsActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().containsAll(java.util.List.of("Organised fitness event", "Steps")));
        sara.tap("Steps").picture("status-steps");
        assertTrue(sara.shown().contains("Status points progress: 600"));
    }

    /** The rewards of sara's level (Silver), not her spins; the level card shows them too. */
    @Test
    public void levelRewards() {
        Member sara = statusLanding().tap("Status landing button rewards title");
        assertEquals("StatusMyRewardsDetailActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().containsAll(java.util.List.of("Partner rewards", "Health check")));
        assertFalse(sara.shown().contains("Premium discount")); // Gold's
        sara.back().tap(R.id.total_points_text).picture("status-level");
        assertEquals("VitalityStatusLevelIncreasedActivity", sara.screen().getClass().getSimpleName());
        assertEquals(1, sara.shown().stream().filter("Health check"::equals).count());
    }

    /** The landing's learn more. */
    @Test
    public void learnMore() {
        Member sara = statusLanding().tap("More options").tapItem("Learn more button title");
        assertEquals("VitalityStatusLearnMoreActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains("Status learn more section1 title"));
    }

    /** Home's status card follows sara's points: a health check done since takes her to Gold. */
    @Test
    public void homeStatusFollowsThePoints() {
        Member sara = statusLanding();
        server.store.record(100001, "VHC done");
        sara.back();
        assertTrue(sara.shown().contains("Gold"));
        assertFalse(sara.shown().contains("Silver"));
    }

    /** A failed status load asks to try again; trying again once the service answers shows the status. */
    @Test
    public void tryAgainAfterAFailedLoad() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x").tap("Home v2 tab rewards");
        server.stop();
        sara.tap("Silver").picture("status-error");
        assertTrue(sara.sees("Try again button title"));
        server = server.restart(server.store); // the service answers again
        sara.tap("Try again button title");
        assertTrue(sara.shown().contains("Status points progress: 3000"));
        assertFalse(sara.sees("Try again button title"));
    }
}
