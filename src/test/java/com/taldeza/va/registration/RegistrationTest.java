package com.taldeza.va.registration;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.taldeza.tawVitality.R;
import com.taldeza.va.launch.LaunchActivity;
import com.taldeza.va.registration.createlogindetails.CreateLoginDetailsActivity;
import com.taldeza.va.registration.identification.IdentificationActivity;
import com.taldeza.va.support.Member;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Membership is verified, the one-time code sent is the one accepted, login details
 * and consents. No code of the first commit opens the identification screen, so the test starts
 * there.
 */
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

    /** Deletes what the field holds and types the text, as the member does. */
    private static Member retype(Member member, int field, String text) {
        ((EditText) member.screen().findViewById(field)).getText().clear();
        return member.type(field, text);
    }

    private static void confirm(Member member, String code) {
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        EditText first = member.screen().findViewById(R.id.digit1);
        first.requestFocus();
        first.getText().clear(); // the member empties the first digit, which empties all four
        for (int i = 0; i < 4; i++) member.type(digits[i], code.substring(i, i + 1));
        member.tap(R.id.confirmOTPCodeBtn);
    }

    @Test
    public void verifiedMemberConfirmsTheCodeSentAndCreatesLoginDetails() {
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), IdentificationActivity.class));
        member.type(R.id.iqamaET, "1098765432").type(R.id.YOBET, "1985").type(R.id.emailET, "omar@example.com").type(R.id.mobileET, "598765432");
        member.tap(member.screen().getString(R.string.registration_next_title));
        assertEquals("OTPActivity", member.screen().getClass().getSimpleName());

        String sent = backend.store.otps.get(member.screen().getIntent().getIntExtra("CONTEXT_ID", 0))[1];
        confirm(member, sent.equals("0000") ? "1111" : "0000");
        assertEquals("a wrong code is refused", "OTPActivity", member.screen().getClass().getSimpleName());
        member.tap(member.screen().getString(R.string.ok_button_title_40));
        confirm(member, sent);
        assertEquals("CreateLoginDetailsActivity", member.screen().getClass().getSimpleName());
        assertEquals(700002, member.screen().getIntent().getIntExtra("insurer_code", 0));

        // The login details: a confirmation that differs cannot be sent.
        member.type(R.id.passwordTIET, "OmarPass2024x").type(R.id.confirmPasswordTIET, "OmarPass2024y");
        assertFalse(member.screen().findViewById(R.id.nextBtn).isEnabled());
        retype(member, R.id.confirmPasswordTIET, "OmarPass2024x").tap(R.id.nextBtn);
        assertEquals("PermissionActivity", member.screen().getClass().getSimpleName());
        assertEquals("OmarPass2024x", backend.store.byEmail("omar@example.com").password);

        // The terms must be agreed to; then success, and on to sign in with the new details.
        assertFalse(member.screen().findViewById(R.id.activateBtn).isEnabled());
        member.tap(R.id.termsConditionsCB).tap(R.id.activateBtn);
        assertEquals("SuccessActivity", member.screen().getClass().getSimpleName());
        member.tap(member.screen().getString(R.string.login_submit_title));
        assertEquals("LoginActivity", member.screen().getClass().getSimpleName());
        assertEquals("OmarPass2024x", member.screen().getIntent().getStringExtra("PASSWORD"));
    }

    /** An address on a two-letter country domain with a hyphen is valid, so Next can be tapped. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void identificationTakesAnAddressOnACountryDomain() {
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), IdentificationActivity.class));
        member.type(R.id.iqamaET, "1098765432").type(R.id.YOBET, "1985").type(R.id.emailET, "omar@al-noor.sa").type(R.id.mobileET, "598765432");
        assertTrue(member.screen().findViewById(R.id.nextBtn).isEnabled());
    }

    /** Next follows both fields, so a password changed after its confirmation, or one the rules refuse, cannot be sent. */
    @Test
    public void loginDetailsNeedAConfirmedValidPassword() {
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), CreateLoginDetailsActivity.class)
                .putExtra("EMAIL_Address", "lina@example.com").putExtra("insurer_code", 700002));
        member.type(R.id.passwordTIET, "LinaPass2024x").type(R.id.confirmPasswordTIET, "LinaPass2024x");
        assertTrue(member.screen().findViewById(R.id.nextBtn).isEnabled());
        retype(member, R.id.passwordTIET, "LinaPass2024z");
        assertFalse("a password changed after its confirmation", member.screen().findViewById(R.id.nextBtn).isEnabled());
        retype(retype(member, R.id.passwordTIET, "linapass"), R.id.confirmPasswordTIET, "linapass");
        assertFalse("a password the rules refuse", member.screen().findViewById(R.id.nextBtn).isEnabled());
    }

    /** On a device with face unlock, the biometrics switch turned on and back off leaves nothing kept: the sign-in does not remember her. */
    @Test
    public void biometricsSwitchedBackOffIsNotKept() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FACE, true);
        Member member = new Member().open(new Intent(RuntimeEnvironment.getApplication(), CreateLoginDetailsActivity.class)
                .putExtra("EMAIL_Address", "lina@example.com").putExtra("insurer_code", 700002));
        member.tap(R.id.biometricSwitch).tap(R.id.biometricSwitch);
        member.open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertEquals("LoginActivity", member.screen().getClass().getSimpleName());
        assertFalse(((CheckBox) member.screen().findViewById(R.id.login_remember_me)).isChecked());
    }
}
