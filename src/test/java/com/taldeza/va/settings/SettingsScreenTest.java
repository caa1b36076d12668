package com.taldeza.va.settings;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.taldeza.tawVitality.R;
import com.taldeza.va.gympartner.redeemvoucher.GymPartnerRedeemVoucherActivity;
import com.taldeza.va.membershippass.VitalityNumberActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** 12.4, 12.5: the screens open in the running app with their main views (area 13: SettingsJobsTest). */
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

    @Test public void gymRedeem() { opens(GymPartnerRedeemVoucherActivity.class, R.id.txtDetails); }
    @Test public void vitalityNumber() { opens(VitalityNumberActivity.class, R.id.membership_pass_info_content); }
}
