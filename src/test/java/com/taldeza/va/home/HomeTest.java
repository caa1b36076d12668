package com.taldeza.va.home;

import static com.taldeza.va.myhealth.MyHealthScreensTest.find;
import static com.taldeza.va.myhealth.MyHealthScreensTest.shown;
import static com.taldeza.va.myhealth.MyHealthScreensTest.signIn;
import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import app.codec.IdEncoder;
import com.taldeza.va.EncryptedPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.navigation.NavigationView;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.taldeza.tawVitality.R;
import com.taldeza.va.home_v2.HomeV2Fragment;
import com.taldeza.va.home_v2.featurecards.CommonHomeFeatureCard;
import com.taldeza.va.myhealthcards.landing.MyHealthLandingFragment;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


import backend.BackendServer;

/** Home, signed in on the backend stand-in: its tabs and cards, the sections, a push, the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static BackendServer server;
    private HomeActivity home;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    private boolean cardsShown() {
        return !find(home.getWindow().getDecorView(), CommonHomeFeatureCard.class, new ArrayList<>()).isEmpty();
    }

    @Before
    public void signInAndOpenHome() throws Exception {
        // The rating prompt's stored date is read under a hidden key with a hidden default that the
        // stand-in encoder leaves unparseable; the member's device holds no date there yet.
        new EncryptedPreferences(RuntimeEnvironment.getApplication(), "prod-tawVitality_com.taldeza.va.sharedpreferences")
                .edit().putString(IdEncoder.encode(-16496953018842L), "").commit();
        signIn("sara@example.com", "SaraPass2024x");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(this::cardsShown);
    }

    @Test
    public void dashboardShowsTabsCardsAndStatus() {
        List<String> texts = shown(home);
        assertTrue(texts.contains(home.getString(R.string.home_v2_tab_rewards_2483)));
        assertTrue(texts.contains(home.getString(R.string.home_v2_vhc_start_title_2536)));
    }

    @Test
    public void eachFeatureCardOpensItsScreen() {
        List<String> opened = new ArrayList<>();
        for (CommonHomeFeatureCard card : find(home.getWindow().getDecorView(), CommonHomeFeatureCard.class, new ArrayList<>())) {
            card.performClick();
            opened.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(opened.contains("com.taldeza.va.vhc.VHCOnboardingActivity"));
        assertTrue(opened.contains("com.taldeza.va.vna.onboarding.VNAOnboardingActivity"));
    }

    @Test
    public void sectionsSwitchAndBackReturnsHome() throws Exception {
        NavigationView navigation = find(home.getWindow().getDecorView(), NavigationView.class, new ArrayList<>()).get(0);
        home.onNavigationItemSelected(navigation.getMenu().findItem(R.id.navigation_item_managedevices));
        assertEquals("com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onNavigationItemSelected(navigation.getMenu().findItem(R.id.navigation_item_myhealth));
        await(() -> false, 300);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MyHealthLandingFragment);
        home.onBackPressed();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeV2Fragment);
    }

    @Test
    public void pushOpensItsTab() throws Exception {
        Pushwoosh.getInstance().registerForPushNotifications();
        Bundle push = new Bundle();
        push.putString("title", "Your health results are in");
        push.putString("u", "{\"screen\":3,\"type\":1}");
        PushwooshNotificationFactory.handleReceivedPush(home, push, 1);
        await(() -> false, 300);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MyHealthLandingFragment);
    }

    /** Answers the happy-moment prompt with first, then yes on the next dialog; returns what was started. */
    private Intent rate(int first) throws Exception {
        HomeV2Fragment fragment = (HomeV2Fragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        await(() -> false, 300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(first).performClick();
        await(() -> false, 300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> false, 300);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void happyMomentLeadsToTheStorePage() throws Exception {
        assertEquals(Intent.ACTION_VIEW, rate(DialogInterface.BUTTON_POSITIVE).getAction());
    }

    @Test
    public void unhappyMomentOffersAFeedbackEmail() throws Exception {
        Intent chooser = rate(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
