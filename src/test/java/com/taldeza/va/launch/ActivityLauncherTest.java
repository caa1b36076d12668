/*
 * Checks the intents the launcher starts from a bare Robolectric activity, read back from the
 * activity's shadow. Opening the dashboard targets the splash screen with the clear-task flag set.
 * The terms screen is started without that flag.
 */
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
        // getNextStartedActivity removes the intent it returns, so each call reads the next start
        // in order.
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
}
