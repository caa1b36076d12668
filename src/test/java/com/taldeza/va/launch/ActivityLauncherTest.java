package com.taldeza.va.launch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLauncherTest {
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityLauncher launcher = new ActivityLauncher();

    private Intent next() {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void startScreensReplaceTheTask() {
        launcher.openDashboard(from);
        Intent splash = next();
        assertEquals("com.taldeza.va.splashscreen.SplashScreenActivity", splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        launcher.openTermsAndConditions(from);
        assertEquals(0, next().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void registrationValuesTravelUnderTheKeysTheScreensRead() {
        launcher.openMultiTextScreen(from, "omar@example.com", "598765432", "1098765432", "1985", 1000);
        Intent otp = next();
        assertEquals("com.taldeza.va.registration.otp.OTPActivity", otp.getComponent().getClassName());
        assertEquals("598765432", otp.getStringExtra("MOBILE_NUMBER"));
        assertEquals(1000, otp.getIntExtra("CONTEXT_ID", 0));

        launcher.openWithCredentials(from, "omar@example.com", "OmarPass2024x");
        Intent login = next();
        assertEquals("com.taldeza.va.login.LoginActivity", login.getComponent().getClassName());
        assertEquals("OmarPass2024x", login.getStringExtra("PASSWORD"));
    }
}
