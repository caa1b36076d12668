/*
 * Subclass of SNVProofCaptureActivity that adds no screen behavior of its own. Each lifecycle
 * override only reports the callback to Dynatrace's Callback and then delegates to the superclass,
 * so all capture logic stays in the parent.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import android.os.Bundle;

public class SNVAddProofActivity extends SNVProofCaptureActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // The hook is called before super so the monitoring event comes before the parent's own
        // onCreate work; the other overrides follow the same order.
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
