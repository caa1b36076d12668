package com.taldeza.va.mwb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhr.VHROnBoardingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The mental-wellbeing onboarding (7.5): its sections, then get started opens the landing. */
@RunWith(RobolectricTestRunner.class)
public class MwbOnboardingTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheSectionsAndGetStartedOpensTheLanding() {
        MWBOnBoardingActivity activity = Robolectric.buildActivity(MWBOnBoardingActivity.class).setup().get();
        assertEquals("Mental wellbeing", ((TextView) activity.findViewById(R.id.onboarding_title)).getText().toString());
        activity.onGetStartedTapped(null);
        assertEquals("com.taldeza.va.mwb.landing.MWBLandingActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The health review's onboarding (7.1) shows its own sections. */
    @Test
    public void healthReviewOnboardingShowsItsSections() {
        VHROnBoardingActivity activity = Robolectric.buildActivity(VHROnBoardingActivity.class).setup().get();
        assertEquals(activity.getString(R.string.onboarding_section_1_title_293), ((TextView) activity.findViewById(R.id.onboarding_section1_title)).getText().toString());
    }
}
