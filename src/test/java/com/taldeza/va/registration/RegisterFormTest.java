package com.taldeza.va.registration;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldeza.tawVitality.R;
import com.taldeza.va.login.LoginActivity;
import com.taldeza.va.register.view.RegisterActivity;
import com.taldeza.va.resend_insurer_code.view.ResendInsurerCodeActivity;
import com.taldeza.va.start.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static com.taldeza.va.myhealth.MyHealthScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1.5 and 1.10: the registration form opened from the login screen; the insurer code sent again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RegisterFormTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The login screen's register button opens the form. */
    private Activity form() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register_button).performClick();
        Intent form = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), form.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, form).setup().get();
    }

    /** Types into the form's fields in order: email, password, confirmation, insurer code. */
    private static void type(Activity form, String... values) {
        RecyclerView fields = form.findViewById(R.id.main_recyclerview);
        for (int i = 0; i < values.length; i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.field)).setText(values[i]);
        }
    }

    /** Waits for the alert, then closes it as the member does. */
    private static boolean alertShown(FragmentActivity screen, String tag) throws InterruptedException {
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment alert = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        if (alert != null) {
            alert.dismiss();
            screen.getSupportFragmentManager().executePendingTransactions();
        }
        return alert != null;
    }

    @Test
    public void memberRegistersWithTheInsurerCodeAndIsSentToSignIn() throws Exception {
        Activity form = form();
        type(form, "omar@example.com", "OmarPass2024x", "OmarPass2024x");
        assertFalse("no insurer code yet", form.findViewById(R.id.register_button).isEnabled());
        type(form, "omar@example.com", "OmarPass2024x", "OmarPass2024x", "700009");
        form.findViewById(R.id.register_button).performClick();
        assertNull(StartApp.settle(form));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.registration_invalid_email_footnote_error_35), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();
        type(form, "omar@example.com", "OmarPass2024x", "OmarPass2024x", "700002");
        form.findViewById(R.id.register_button).performClick();
        Intent login = StartApp.settle(form);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("OmarPass2024x", backend.store.byEmail("omar@example.com").password);
    }

    @Test
    public void insurerCodeIsSentAgainToAMemberStillToRegister() throws Exception {
        backend.store.byEmail("omar@example.com").password = null; // still to register, whichever test ran first
        Activity form = form();
        form.findViewById(R.id.register_resend_code_link).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ResendInsurerCodeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity resend = Robolectric.buildActivity(ResendInsurerCodeActivity.class, next).setup().get();
        EditText email = ((RecyclerView) resend.findViewById(R.id.main_recyclerview)).getChildAt(1).findViewById(R.id.field);
        email.setText("nobody@");
        assertFalse(resend.findViewById(R.id.resend_insurer_code_button).isEnabled());
        email.setText("nobody@example.com");
        resend.findViewById(R.id.resend_insurer_code_button).performClick();
        assertTrue(alertShown(resend, "USER_ERROR_NOT_REGISTERED"));
        email.setText("sara@example.com");
        resend.findViewById(R.id.resend_insurer_code_button).performClick();
        assertTrue("a registered member signs in instead", alertShown(resend, "USER_ALREADY_REGISTERED"));
        email.setText("omar@example.com");
        resend.findViewById(R.id.resend_insurer_code_button).performClick();
        await(resend::isFinishing);
        assertTrue(resend.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(resend).getResultCode());
        assertEquals("700002", backend.store.lastMessage("omar@example.com").text);
    }
}
