package com.taldeza.va.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taldeza.tawVitality.R;
import com.taldeza.va.forgotpassword.ForgotPasswordActivity;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.loginrestriction.view.LoginRestrictionUserActivity;
import com.taldeza.va.start.StartApp;
import com.taldeza.va.termsandconditions.TermsAndConditionsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1.3, 1.4 and 1.13: log in (a wrong password refused, an empty one not sent); reset a forgotten password; the restricted-login notice. */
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

    private Activity typeAndSubmit(String email, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        return login;
    }

    @Test
    public void memberLogsInAndIsAskedToAcceptTheTerms() throws Exception {
        Activity login = typeAndSubmit("sara@example.com", "SaraPass2024x");
        Intent next = StartApp.settle(login);
        assertEquals("com.taldeza.va.termsandconditions.TermsAndConditionsActivity", next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = typeAndSubmit("sara@example.com", "WrongPass2024x");
        assertNull(StartApp.settle(login));
        assertEquals(login.getString(R.string.login_incorrect_credentials_message),
                ((TextView) login.findViewById(R.id.login_error)).getText().toString());
    }

    @Test
    public void forgottenPasswordLinkIsSentToAMemberOnly() throws Exception {
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        TextView message = forgot.findViewById(R.id.forgot_password_message);
        ((EditText) forgot.findViewById(R.id.forgot_password_email)).setText("nobody@example.com");
        forgot.findViewById(R.id.forgot_password_submit).performClick();
        StartApp.settle(forgot);
        assertEquals(forgot.getString(R.string.forgot_password_email_not_registered_alert_message_57), message.getText().toString());
        ((EditText) forgot.findViewById(R.id.forgot_password_email)).setText("sara@example.com");
        forgot.findViewById(R.id.forgot_password_submit).performClick();
        StartApp.settle(forgot);
        assertEquals(forgot.getString(R.string.forgot_password_sent_message), message.getText().toString());
    }

    /**
     * Job 1.13: a member whose membership has not started agrees to the terms and gets the
     * restricted-login notice with the start date; continue goes on, log out starts the app again.
     */
    @Test
    public void restrictedLoginNoticeGoesOnOrLogsOut() throws Exception {
        Intent terms = StartApp.settle(typeAndSubmit("layla@example.com", "LaylaPass2024x"));
        Activity termsScreen = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        StartApp.settle(termsScreen);
        termsScreen.findViewById(R.id.terms_and_conditions_agree_button).performClick();
        Intent next = StartApp.settle(termsScreen);
        assertEquals(LoginRestrictionUserActivity.class.getName(), next.getComponent().getClassName());
        Activity notice = Robolectric.buildActivity(LoginRestrictionUserActivity.class, next).setup().get();
        assertTrue(((TextView) notice.findViewById(R.id.txt_login_restriction_code_content)).getText().toString().contains("2099/01/01"));
        notice.findViewById(R.id.learn_about_vitality_button).performClick();
        assertEquals("com.taldeza.va.onboarding.NewOnboardingActivity", shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        notice.findViewById(R.id.login_restriction_code_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(notice.getMainLooper()).idle();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void emptyPasswordCannotBeSent() {
        Activity login = typeAndSubmit("sara@example.com", "");
        assertFalse(login.findViewById(R.id.login_submit).isEnabled());
    }
}
