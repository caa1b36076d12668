/*
 * Checks the intents ActivityLauncher builds for the earning points screens, using a bare activity
 * as the starting point. Each launcher call starts one activity, and getNextStartedActivity takes
 * them off in the order they were started. Each assertion therefore reads the intent of the call
 * just before it.
 */
package com.taldeza.va.vitalitystatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.taldeza.va.launch.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The routes into the status screens carry the keys those screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusRoutesTest {
    @Test
    public void earningPointsCategoriesAndFeatures() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityLauncher launcher = new ActivityLauncher();
        launcher.openIntScreenThree(from, 22);
        // getIntExtra falls back to 0 when the extra is missing, so a route that leaves out the
        // key fails against 22.
        assertEquals(22, shadowOf(from).getNextStartedActivity().getIntExtra("PRODUCT_FEATURE_KEY", 0));
        launcher.openIntScreenFour(from, 108);
        Intent feature = shadowOf(from).getNextStartedActivity();
        assertEquals("com.taldeza.va.vitalitystatus.earningpoints.VitalityStatusDetailsActivity", feature.getComponent().getClassName());
        assertEquals(108, feature.getIntExtra("SUBFEATURE_KEY", 0));
        launcher.openIntStringScreen(from, 107, "Organised fitness event");
        Intent points = shadowOf(from).getNextStartedActivity();
        // This route nests its values in a bundle under BUNDLE_KEY instead of putting them on the
        // intent itself.
        assertEquals(107, points.getBundleExtra("BUNDLE_KEY").getInt("PRODUCT_FEATURE_KEY"));
        assertEquals("Organised fitness event", points.getBundleExtra("BUNDLE_KEY").getString("NAME"));
    }
}
