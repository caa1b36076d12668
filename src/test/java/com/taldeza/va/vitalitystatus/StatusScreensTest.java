package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vitalitystatus.onboarding.VitalityStatusOnboarding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 4.2 through the app's screens, with the application and its components. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Test
    public void onboardingProceeds() {
        Activity onboarding = Robolectric.buildActivity(VitalityStatusOnboarding.class).setup().get();
        TextView title = onboarding.findViewById(R.id.onboarding_section1_title);
        assertEquals(onboarding.getString(R.string.Status_onboarding_section_1_title_603), title.getText().toString());
        ((VitalityStatusOnboarding) onboarding).onGetStartedTapped(null);
        assertTrue(onboarding.isFinishing());
        assertEquals("com.taldeza.va.onboarding.NewOnboardingActivity", shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }
}
