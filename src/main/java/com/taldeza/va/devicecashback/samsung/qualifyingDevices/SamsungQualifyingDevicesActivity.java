/*
 * Qualifying-devices screen for this variant. It keeps the behaviour of QualifyingDevicesActivity
 * and only sets the action bar title to the qualifying_samsung_devices_2046 string, with the up
 * arrow enabled, after the parent's onCreate. Every lifecycle override reports to the Dynatrace
 * Callback before calling super.
 */
package com.taldeza.va.devicecashback.samsung.qualifyingDevices;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.devicecashback.qualifyingDevices.QualifyingDevicesActivity;

public class SamsungQualifyingDevicesActivity extends QualifyingDevicesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // This follows super.onCreate, so any title the parent sets while it is created is
        // replaced by this one.
        getActionBarWithTitle(getString(R.string.qualifying_samsung_devices_2046)).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
