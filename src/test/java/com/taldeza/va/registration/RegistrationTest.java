package com.taldeza.va.registration;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity;
import com.taldeza.va.registration.identification.IdentificationActivity;
import com.taldeza.va.registration.otp.OTPActivity;
import com.taldeza.va.registration.permission.PermissionActivity;
import com.taldeza.va.registration.success.SuccessActivity;
import com.taldeza.va.start.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1.6-1.9: membership is verified, the one-time code sent is the one accepted, login details and consents. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Intent confirm(Intent otpScreen, String code) throws Exception {
        Activity otp = Robolectric.buildActivity(OTPActivity.class, otpScreen).setup().get();
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        for (int i = 0; i < 4; i++) {
            otp.findViewById(digits[i]).requestFocus();
            type(otp, digits[i], code.substring(i, i + 1));
        }
        otp.findViewById(R.id.confirmOTPCodeBtn).performClick();
        return StartApp.settle(otp);
    }

    @Test
    public void verifiedMemberConfirmsTheCodeSentAndCreatesLoginDetails() throws Exception {
        Activity identification = Robolectric.buildActivity(IdentificationActivity.class).setup().get();
        type(identification, R.id.iqamaET, "1098765432");
        type(identification, R.id.YOBET, "1985");
        type(identification, R.id.emailET, "omar@example.com");
        type(identification, R.id.mobileET, "598765432");
        identification.findViewById(R.id.nextBtn).performClick();
        Intent otpScreen = StartApp.settle(identification);
        assertEquals(OTPActivity.class.getName(), otpScreen.getComponent().getClassName());

        String sent = backend.store.otps.get(otpScreen.getIntExtra("CONTEXT_ID", 0))[1];
        String wrong = sent.equals("0000") ? "1111" : "0000";
        assertNull(confirm(otpScreen, wrong));
        Intent details = confirm(otpScreen, sent);
        assertEquals("com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity", details.getComponent().getClassName());
        assertEquals(700002, details.getIntExtra("insurer_code", 0));

        // Job 1.8: the login details; a confirmation that differs cannot be sent.
        Activity create = Robolectric.buildActivity(CreateLoginDetailsActivity.class, details).setup().get();
        type(create, R.id.passwordTIET, "OmarPass2024x");
        type(create, R.id.confirmPasswordTIET, "OmarPass2024y");
        assertFalse(create.findViewById(R.id.nextBtn).isEnabled());
        type(create, R.id.confirmPasswordTIET, "OmarPass2024x");
        create.findViewById(R.id.nextBtn).performClick();
        Intent consents = StartApp.settle(create);
        assertEquals(PermissionActivity.class.getName(), consents.getComponent().getClassName());
        assertEquals("OmarPass2024x", backend.store.byEmail("omar@example.com").password);

        // Job 1.9: the terms must be agreed to; then success, and on to sign in with the new details.
        Activity permission = Robolectric.buildActivity(PermissionActivity.class, consents).setup().get();
        assertFalse(permission.findViewById(R.id.activateBtn).isEnabled());
        ((CompoundButton) permission.findViewById(R.id.termsConditionsCB)).setChecked(true);
        permission.findViewById(R.id.activateBtn).performClick();
        Intent success = shadowOf(permission).getNextStartedActivity();
        SuccessActivity done = Robolectric.buildActivity(SuccessActivity.class, success).setup().get();
        done.navigateToOutLoginTapped(null);
        Intent login = shadowOf(done).getNextStartedActivity();
        assertEquals("com.taldeza.va.login.LoginActivity", login.getComponent().getClassName());
        assertEquals("OmarPass2024x", login.getStringExtra("PASSWORD"));
    }
}
