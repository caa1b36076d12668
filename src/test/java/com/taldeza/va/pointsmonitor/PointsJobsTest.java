package com.taldeza.va.pointsmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldeza.va.EncryptedPreferences;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.codec.IdEncoder;
import backend.BackendServer;

/** Points history (4.7) and one entry (4.8) as sara opens them, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsJobsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /** This month's points, one category chosen from the filter, and an entry's detail. */
    @Test
    public void pointsByCategoryAndOneEntry() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        // Sara has seen the points intro before (the intro itself: StatusJobsTest.statusIntro).
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putBoolean(IdEncoder.encode(-12459683760602L), true).commit();
        sara.tap("Home v2 tab rewards").tap("Silver").tap("More options").tapItem("PM category filter all points title");
        assertEquals("PointsMonitorActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().contains("Steps")); // the device's points this month
        sara.tap("PM category filter all points title").tapItem("PM category filter assessment title").picture("points-assessments");
        assertFalse(sara.shown().contains("PM category filter header")); // one choice closes the filter
        assertEquals("PM category filter assessment title", sara.shown().get(0));
        assertFalse(sara.shown().contains("Steps"));
        sara.tap("PM category filter assessment title").tapItem("PM category filter all points title").tap("Steps");
        assertEquals("PointsMonitorEntryDetailActivity", sara.screen().getClass().getSimpleName());
        assertTrue(sara.shown().containsAll(java.util.List.of("Steps", "600", "10000 steps")));
    }
}
