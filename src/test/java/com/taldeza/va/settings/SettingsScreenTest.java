package com.taldeza.va.settings;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.tawVitality.R;
import com.taldeza.va.gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity;
import com.taldeza.va.membershippass.VitalityNumberActivity;
import com.taldeza.va.userpreferences.PrivacyPreferencesActivity;
import com.taldeza.va.userpreferences.SecurityPreferencesActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 13.4, 13.6, 13.7, 12.4, 12.5: the screens open in the running app with their main views. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void opens(Class<? extends Activity> screen, int viewId) {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("title", "membership")).setup().get();
        assertNotNull(screen.getSimpleName(), activity.findViewById(viewId));
    }

    @Test public void settings() { opens(SettingsActivity.class, R.id.settings_logout); }
    @Test public void privacy() { opens(PrivacyPreferencesActivity.class, R.id.recycler_view); }
    @Test public void security() { opens(SecurityPreferencesActivity.class, R.id.recycler_view); }
    @Test public void gymRedeem() { opens(GymPartnerRedeemVoucherActivity.class, R.id.txtDetails); }
    @Test public void vitalityNumber() { opens(VitalityNumberActivity.class, R.id.membership_pass_info_content); }
}
