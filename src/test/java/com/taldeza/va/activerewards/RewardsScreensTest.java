package com.taldeza.va.activerewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 3.1: the activated screen leads on to the active-rewards landing, through the app's screens, with the application and its components. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Test
    public void activatedGoesToTheLanding() {
        ActiveRewardsActivatedActivity activated = Robolectric.buildActivity(ActiveRewardsActivatedActivity.class).setup().get();
        activated.onGotItTapped(null);
        Intent next = shadowOf(activated).getNextStartedActivity();
        assertEquals("com.taldeza.va.activerewards.landing.ActiveRewardsLandingActivity", next.getComponent().getClassName());
        assertTrue(activated.isFinishing());
    }
}
