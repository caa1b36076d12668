package com.taldeza.va;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushwooshNotificationFactory;
import com.taldeza.tawVitality.R;
import com.taldeza.va.home.BaseHomeFragment;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.support.Member;

import backend.BackendServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** What the app stores and reads back across sign-ins, visits and settings, as members use it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoredStateTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    /**
     * Each test is a new install: the member has the terms to agree to, as a new member has;
     * screens that earlier tests left open hear no language change; and lifecycle-process's
     * provider that the manifest declares is created, as the system does at the process start
     * (Robolectric creates none).
     */
    @Before
    public void newInstall() throws Exception {
        server.store.byEmail("sara@example.com").pendingInstructions.put(9001L, "1");
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (provider.name.startsWith("androidx.lifecycle.")) Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** The process ends: the next test's starts with a new process lifecycle, with no screen started. */
    @After
    public void processEnds() {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        for (String counter : new String[]{"mStartedCounter", "mResumedCounter"}) ReflectionHelpers.setField(owner, counter, 0);
        for (String sent : new String[]{"mPauseSent", "mStopSent"}) ReflectionHelpers.setField(owner, sent, true);
    }

    /** Taps the item showing the text in the screen's options menu, behind "More options". */
    private static void menu(Member member, String text) {
        member.tap("More options");
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) list.performItemClick(list.getChildAt(i), i, i);
        }
        member.settle();
    }

    /** 1: the second member signing in on the same install acts on her own account. */
    @Test
    public void twoMembersInTurnEachActOnTheirOwnAccount() {
        Member.signIn("sara@example.com", "SaraPass2024x").back(); // sara leaves the app signed in
        Member layla = Member.signIn("layla@example.com", "LaylaPass2024x");
        assertTrue(server.log().toString(), server.log().contains("POST /vitality-manage-user-service-v1/1.0/svc/40/captureLoginEvents/100003 200"));
        assertTrue(layla.shown().toString(), layla.sees("Login login restriction general error message: 2099/01/01 Hassan"));
    }

    /** 2: the walkthrough shows on the first sign-in only. */
    @Test
    public void walkthroughShowsOnTheFirstSignInOnly() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Open the menu").tap("Settings").tap("Settings alert logout title").tap("Settings alert logout title");
        sara.type(R.id.login_username, "sara@example.com").type(R.id.login_password, "SaraPass2024x").tap(R.id.login_submit);
        assertEquals("HomeActivity", sara.screen().getClass().getSimpleName());
    }

    /** 3 and 2: the status points intro shows once and leads home; the next visit opens the points. */
    @Test
    public void statusPointsIntroShowsOnceThenThePoints() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Home v2 tab rewards").tap("Silver");
        menu(sara, "PM category filter all points title");
        assertEquals("VitalityStatusOnboarding", sara.screen().getClass().getSimpleName());
        sara.tap("Get started button title");
        assertEquals("HomeActivity", sara.screen().getClass().getSimpleName());
        sara.tap("Home v2 tab rewards").tap("Silver");
        menu(sara, "PM category filter all points title");
        assertEquals("PointsMonitorActivity", sara.screen().getClass().getSimpleName());
    }

    /** 4: the rating prompt, once shown, waits out its window: the next home load's happy moment shows none. */
    @Test
    public void ratingPromptShowsOnceInItsWindow() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        BaseHomeFragment home = (BaseHomeFragment) ((FragmentActivity) sara.screen()).getSupportFragmentManager().findFragmentById(R.id.container);
        int shown = ShadowDialog.getShownDialogs().size();
        home.showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        sara.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        home.showHappyMoment(RatingsPromptSingleton.HappyMomentTrigger.TEST);
        sara.settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** 7 and 8: after a plain sign-in pushes come, and one that comes while the app is open shows in it, not as a system notification. */
    @Test
    public void pushWhileTheAppIsOpenShowsInIt() {
        Pushwoosh.getInstance().unregisterForPushNotifications();
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        Bundle push = new Bundle();
        push.putString("title", "Your health results are in");
        push.putString("u", "{\"screen\":3,\"type\":1}");
        PushwooshNotificationFactory.handleReceivedPush(sara.screen(), push, 1);
        sara.settle();
        assertEquals("MyHealthOnboardingActivity", sara.screen().getClass().getSimpleName()); // my health, its intro first
        assertTrue(shadowOf(sara.screen().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** 5: the email switch turned off shows off when the screen opens again, and on once turned on. */
    @Test
    public void emailPreferenceStaysAsSwitched() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Open the menu").tap("Settings").tap("User prefs communication group header title");
        sara.tap(R.id.preference_item_switch).tap("Continue button title").back().tap("User prefs communication group header title");
        Switch email = sara.screen().findViewById(R.id.preference_item_switch);
        assertFalse(email.isChecked());
        sara.tap(R.id.preference_item_switch).back().tap("User prefs communication group header title");
        email = sara.screen().findViewById(R.id.preference_item_switch);
        assertTrue(email.isChecked());
    }

    /** 6: picking Arabic turns the screens to the Arabic locale, right to left. */
    @Test
    public void arabicTurnsTheScreensRightToLeft() {
        Member sara = Member.signIn("sara@example.com", "SaraPass2024x");
        sara.tap("Open the menu").tap("Settings").tap("User prefs language title");
        sara.tap("User prefs language pref item").tap("Update");
        sara.back().picture("arabic-settings");
        assertEquals(View.LAYOUT_DIRECTION_RTL, sara.screen().getWindow().getDecorView().getLayoutDirection());
    }
}
