/*
 * Signs in through Member and reaches settings with SettingsJobsTest's helpers, against one
 * backend server that both tests share. The password test checks that a mismatched confirmation
 * stops the request and that a matching one changes the backend's record. It then restores the old
 * password so the other test can still sign in.
 */
package com.taldeza.va.settings;

import static com.taldeza.va.settings.SettingsJobsTest.settings;
import static com.taldeza.va.settings.SettingsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Change password (current checked, new confirmed) and the terms, from settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndTermsTest {
    /**
     * Started before and stopped after the class; both tests sign in as the same member.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() { server = BackendServer.start(); }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Test
    public void passwordIsSentOnlyWhenTheNewOneIsConfirmed() {
        Member member = settings(Member.signIn("sara@example.com", "SaraPass2024x"));
        member.tap(text(member, R.string.user_prefs_security_group_header_title_77))
                .tap(text(member, R.string.Settings_security_change_password_title_827));
        assertEquals("SettingChangePasswordActivity", member.screen().getClass().getSimpleName());
        member.type(R.id.current_password, "SaraPass2024x").type(R.id.new_password, "NewSaraPass2025x")
                .type(R.id.confirm_password, "OtherPass2025xx").tap(R.id.action_menu);
        assertEquals(View.VISIBLE, member.screen().findViewById(R.id.not_match_warning).getVisibility());
        // No changePassword entry in the server's log means the mismatched form sent nothing.
        assertFalse(server.log().toString().contains("changePassword"));
        ((EditText) member.screen().findViewById(R.id.confirm_password)).getText().clear(); // the member deletes the confirmation
        member.type(R.id.confirm_password, "NewSaraPass2025x").tap(R.id.action_menu);
        // Sent under the name the member signed in with, so the backend takes it; back for the other test.
        Store.Member sara = server.store.byParty(100001);
        // The change finishes asynchronously, so the test waits on the backend's record before
        // asserting.
        member.await(() -> sara.password.equals("NewSaraPass2025x"));
        assertEquals("NewSaraPass2025x", sara.password);
        // Restored directly in the store, not through the app.
        sara.password = "SaraPass2024x";
        assertEquals("PasswordChangedActivity", member.screen().getClass().getSimpleName());
        member.tap(text(member, R.string.done_button_title_53));
    }

    @Test
    public void termsOpenWithoutTheAgreeBar() {
        Member member = settings(Member.signIn("sara@example.com", "SaraPass2024x"));
        member.tap(text(member, R.string.Settings_terms_conditions_title_905));
        assertEquals("TermAndConditionsWithoutAgreeButtonBarActivity", member.screen().getClass().getSimpleName());
        // GONE, not just invisible: the bar takes no space on this screen.
        assertEquals(View.GONE, member.screen().findViewById(R.id.agree_button_bar).getVisibility());
        // The WebView's loaded HTML is read from Robolectric's shadow, since nothing is rendered.
        assertTrue(shadowOf((WebView) member.screen().findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("you agree to these terms"));
    }
}
