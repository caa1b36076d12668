package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;

/**
 * Adds nothing to the proof capture screen except lifecycle callback calls.
 */
public class SNVAddProofActivity extends SNVProofCaptureActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // Each override makes its callback call before the super call. Keep that order when
        // editing.
        com.dynatrace.android.callback.a.i(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.a.w(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.a.D(this);
        super.onStop();
    }
}
