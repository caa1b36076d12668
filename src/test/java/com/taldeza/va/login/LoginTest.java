package com.taldeza.va.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher: a wrong password refused, an empty one not sent (a good one: WalkthroughTest); reset a forgotten password; the restricted-login notice. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The app started from its launcher, on the login screen. */
    private static Member launched() {
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertEquals("LoginActivity", member.screen().getClass().getSimpleName());
        return member;
    }

    private static Member typed(String email, String password) {
        return launched().type(R.id.login_username, email).type(R.id.login_password, password);
    }

    @Test
    public void wrongPasswordIsRefusedAndAnEmptyOneCannotBeSent() {
        Member member = typed("sara@example.com", "WrongPass2024x").tap("Log in");
        assertEquals("LoginActivity", member.screen().getClass().getSimpleName());
        assertTrue(member.sees(member.screen().getString(R.string.login_incorrect_credentials_message)));
        assertFalse(typed("sara@example.com", "").screen().findViewById(R.id.login_submit).isEnabled());
    }

    @Test
    public void forgottenPasswordLinkIsSentToAMemberOnly() {
        Member member = launched().tap("Forgot your password?");
        for (String email : new String[]{"nobody@example.com", "sara@example.com"}) {
            ((EditText) member.screen().findViewById(R.id.forgot_password_email)).getText().clear(); // the member deletes what the field holds
            member.type(R.id.forgot_password_email, email).tap("Send reset link");
            int message = email.startsWith("nobody") ? R.string.forgot_password_email_not_registered_alert_message_57 : R.string.forgot_password_sent_message;
            assertTrue(email, member.sees(member.screen().getString(message)));
        }
    }

    /**
     * A member whose membership has not started agrees to the terms and gets the
     * restricted-login notice with the start date; learning more opens the walkthrough, logging out
     * starts the app again.
     */
    @Test
    public void restrictedLoginNoticeGoesOnOrLogsOut() throws Exception {
        java.util.Map<Long, String> terms = new java.util.HashMap<>(backend.store.byEmail("layla@example.com").pendingInstructions);
        Member member = notice();
        assertTrue(member.shown().toString(), member.shown().toString().contains("2099/01/01"));
        member.tap(R.id.learn_about_vitality_button);
        assertEquals("NewOnboardingActivity", member.screen().getClass().getSimpleName());
        // The insurer asks for the terms again, so the notice follows them again.
        backend.store.byEmail("layla@example.com").pendingInstructions.putAll(terms);
        notice().tap(R.id.login_restriction_code_button);
        // The restart is started from the application, which the member sees as the app starting again.
        Button logOut = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(logOut.getContext().getString(R.string.Settings_alert_logout_title_909), logOut.getText().toString());
        logOut.performClick();
        for (int i = 0; i < 1000 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** The seeded member whose membership starts later, logged in and past the terms. */
    private static Member notice() {
        Member member = typed("layla@example.com", "LaylaPass2024x").tap("Log in");
        if (member.screen().getClass().getSimpleName().equals("TermsAndConditionsActivity")) {
            member.tap(member.screen().getString(R.string.terms_agree_button_title));
        }
        assertEquals("LoginRestrictionUserActivity", member.screen().getClass().getSimpleName());
        return member;
    }
}
