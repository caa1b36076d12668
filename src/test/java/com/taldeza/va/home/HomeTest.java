package com.taldeza.va.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.taldeza.tawVitality.R;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingFragment;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/** Home, signed in from the launcher: its tabs and cards (2.1, 2.2), the sections (2.3), a push (2.4), the rating prompt (2.5). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static BackendServer server;
    private Member member;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void signIn() {
        member = Member.signIn("sara@example.com", "SaraPass2024x");
        assertEquals("HomeActivity", member.screen().getClass().getSimpleName());
    }

    private String text(int id, Object... args) {
        return member.screen().getString(id, args);
    }

    private Object section() {
        return ((FragmentActivity) member.screen()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void dashboardShowsTabsAndCardsWithTheirPoints() {
        assertTrue(member.sees(text(R.string.home_v2_tab_rewards_2483)));
        assertTrue(member.sees(text(R.string.home_v2_vhc_start_title_2536)));
        // The screenings card, none sent yet, shows the points it gives in its subtitle.
        assertTrue(member.shown().toString(), member.sees(text(R.string.home_v2_snv_not_started_sub_title_3587, "750")));
    }

    /** Going to the rewards tab and back leaves the rewards tab's name as it was. */
    @Test
    public void tabNameStaysAsItWasAfterSwitching() {
        String rewards = text(R.string.home_v2_tab_rewards_2483);
        member.tap(rewards).tap(text(R.string.home_v2_tab_activities_2482));
        TabLayout tabs = member.screen().findViewById(R.id.tab_layout);
        assertEquals(rewards, tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void featureCardsOpenTheirScreens() {
        member.tap(text(R.string.home_v2_vhc_start_title_2536));
        assertEquals("VHCOnboardingActivity", member.screen().getClass().getSimpleName());
        member.back().tap(text(R.string.home_v2_vna_start_title_2540));
        assertEquals("VNAOnboardingActivity", member.screen().getClass().getSimpleName());
    }

    @Test
    public void sectionsSwitchAndBackReturnsHome() {
        member.tap(text(R.string.home_navigation_open)).tap(text(R.string.home_navigation_manage_devices));
        assertEquals("WellnessDevicesLandingActivity", member.screen().getClass().getSimpleName());
        member.back().tap(text(R.string.home_navigation_open)).tap(text(R.string.home_navigation_my_health));
        // The first visit shows the section's onboarding; getting started shows the section.
        member.tap(text(R.string.get_started_button_title_103));
        assertTrue(section() + " " + member.shown(), section() instanceof MyHealthLandingFragment);
        member.back();
        assertTrue(section() + " " + member.shown(), section() instanceof HomeV2Fragment);
    }

    /** Signed out and in again on this install (no terms to agree this time), she still gets her pushes. */
    @Test
    public void pushOpensItsTab() {
        String logOut = text(R.string.Settings_alert_logout_title_909);
        member.tap(text(R.string.home_navigation_open)).tap(text(R.string.home_navigation_settings)).tap(logOut).tap(logOut);
        member.type(R.id.login_username, "sara@example.com").type(R.id.login_password, "SaraPass2024x").tap(R.id.login_submit);
        Bundle push = new Bundle();
        push.putString("title", "Your health results are in");
        push.putString("u", "{\"screen\":3,\"type\":1}");
        PushwooshNotificationFactory.handleReceivedPush(member.screen(), push, 1);
        member.await(() -> section() instanceof MyHealthLandingFragment);
        assertTrue(section() instanceof MyHealthLandingFragment);
    }

    /** The happy moment comes; the member answers first, then the second prompt's button; returns what it started. */
    private Intent rate(int first, int second) {
        ((HomeV2Fragment) section()).showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        member.settle().tap(text(first));
        // What the last button starts leaves the app, so it is read here rather than followed.
        android.widget.Button last = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(text(second), last.getText().toString());
        last.performClick();
        shadowOf(member.screen().getMainLooper()).idle();
        return shadowOf(member.screen()).getNextStartedActivity();
    }

    /** Turns the phone: the screen is made again, as the system does. */
    private void turn() {
        List<ActivityController<?>> screens = ReflectionHelpers.getField(member, "screens");
        screens.get(screens.size() - 1).recreate();
        member.settle();
    }

    /** Turning the phone while a rating prompt shows keeps the prompt, and its answer still leads on. */
    @Test
    public void ratingPromptStaysWhenTheScreenIsTurned() {
        ((HomeV2Fragment) section()).showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        member.settle();
        turn();
        member.tap(text(R.string.ratings_initial_prompt_positive_button_3364));
        turn();
        assertTrue(member.shown().toString(), member.sees(text(R.string.ratings_positive_prompt_title_3365)));
    }

    @Test
    public void ratingFeedbackPromptStaysWhenTheScreenIsTurned() {
        ((HomeV2Fragment) section()).showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        member.settle().tap(text(R.string.ratings_initial_prompt_negative_button_3363));
        turn();
        assertTrue(member.shown().toString(), member.sees(text(R.string.ratings_negative_prompt_title_3369)));
    }

    @Test
    public void happyMomentLeadsToTheStorePage() {
        assertEquals(Intent.ACTION_VIEW, rate(R.string.ratings_initial_prompt_positive_button_3364, R.string.ratings_positive_prompt_positive_button_3368).getAction());
    }

    @Test
    public void unhappyMomentOffersAFeedbackEmail() {
        Intent chooser = rate(R.string.ratings_initial_prompt_negative_button_3363, R.string.ratings_negative_prompt_email_3373);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
