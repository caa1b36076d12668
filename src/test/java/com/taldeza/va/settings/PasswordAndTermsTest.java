package com.taldeza.va.settings;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static com.taldeza.va.settings.SettingsJobsTest.next;
import static com.taldeza.va.settings.SettingsJobsTest.openHome;
import static com.taldeza.va.settings.SettingsJobsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** 13.8 change password (current checked, new confirmed) and 13.10 the terms, from settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndTermsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    private static void submit(Activity screen, String current, String next, String confirm) throws Exception {
        ((TextView) screen.findViewById(R.id.current_password)).setText(current);
        ((TextView) screen.findViewById(R.id.new_password)).setText(next);
        ((TextView) screen.findViewById(R.id.confirm_password)).setText(confirm);
        shadowOf(screen).clickMenuItem(R.id.action_menu);
        await(() -> server.log().toString().contains("changePassword"));
    }

    @Test
    public void passwordIsSentOnlyWhenTheNewOneIsConfirmed() throws Exception {
        HomeActivity home = openHome();
        Activity settings = settings(home);
        settings.findViewById(R.id.security_preferences).performClick();
        Activity security = next(settings, "userpreferences.SecurityPreferencesActivity");
        security.findViewById(R.id.security_change_password).performClick();
        Activity change = next(security, "settings.SettingChangePasswordActivity");
        submit(change, "SaraPass2024x", "NewSaraPass2025x", "OtherPass2025xx");
        assertEquals(View.VISIBLE, change.findViewById(R.id.not_match_warning).getVisibility());
        assertFalse(server.log().toString().contains("changePassword"));
        submit(change, "SaraPass2024x", "NewSaraPass2025x", "NewSaraPass2025x");
        // Sent under the name the member signed in with, so the backend takes it; back for the other test.
        Store.Member sara = server.store.byParty(100001);
        await(() -> sara.password.equals("NewSaraPass2025x"));
        assertEquals("NewSaraPass2025x", sara.password);
        sara.password = "SaraPass2024x";
    }

    @Test
    public void termsOpenWithoutTheAgreeBar() throws Exception {
        Activity settings = settings(openHome());
        settings.findViewById(R.id.terms_and_conditions).performClick();
        Activity terms = next(settings, "termsandconditions.TermAndConditionsWithoutAgreeButtonBarActivity");
        assertEquals(View.GONE, terms.findViewById(R.id.agree_button_bar).getVisibility());
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("you agree to these terms"));
    }
}
