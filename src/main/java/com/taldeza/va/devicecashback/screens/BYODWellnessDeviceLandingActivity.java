/*
 * Wellness device landing screen reused in this flow; the only difference is that the Up (home)
 * button closes the screen before the parent handles the selection.
 */
package com.taldeza.va.devicecashback.screens;

import android.view.MenuItem;

import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingActivity;

public class BYODWellnessDeviceLandingActivity extends WellnessDevicesLandingActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
