/*
 * Runs the same web purchase flow as BYODPurchaseWebActivity and differs only in the toolbar
 * title. All other behavior, including WebView setup and presenter wiring, is inherited. Its
 * lifecycle overrides call the monitoring callback and then the base class, whose overrides make
 * the same callback call before reaching the framework.
 */
package com.taldeza.va.devicecashback.purchase.view.web;

import android.os.Bundle;

import com.taldeza.tawVitality.R;

public class GenericBYODPurchaseWebActivity extends BYODPurchaseWebActivity  {

    /**
     * Replaces the base title; the base initViews calls this right after installing the toolbar as
     * the action bar, so getSupportActionBar is available here.
     */
    @Override
    protected void setToolbarTitle() {
        getSupportActionBar().setTitle(R.string.dc_landing_header_title_1464);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
