package com.taldeza.va.registration;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.registration.identification.IdentificationActivity;
import com.taldeza.va.registration.otp.OTPActivity;
import com.taldeza.va.start.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Jobs 1.6 and 1.7: membership is verified, the one-time code sent is the one accepted. */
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
    }
}
