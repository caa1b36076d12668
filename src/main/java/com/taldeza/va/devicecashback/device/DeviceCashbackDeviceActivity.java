/*
 * Concrete device cashback detail screen that supplies the DI step the base class needs and wraps
 * every lifecycle callback with a Dynatrace Callback notification before handing over to the
 * superclass. The base onCreate calls inject, which here asks the application component to fill
 * the repository field, so injection always happens before the base loads data from it.
 */
package com.taldeza.va.devicecashback.device;

import android.os.Bundle;

import com.taldeza.va.di.ApplicationComponent;

public class DeviceCashbackDeviceActivity extends DeviceCashbackDeviceBase {

    @Override
    protected void inject(ApplicationComponent component) {
        // Called from the base onCreate before populateModel, so the repository must be set by
        // this call or loading fails.
        component.injectDeviceCashbackDeviceActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each override reports to Dynatrace first, then delegates, so the monitoring sees the
        // callback before the base logic runs.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
