/*
 * Reuses SubmissionErrorActivity for another screen by replacing its setUpContent hook with an
 * empty method; everything else, including the layout, comes from the parent. Each lifecycle
 * override reports to Callback before calling super.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;

public class VHCPrivacyPolicyActivity extends SubmissionErrorActivity {

    /**
     * Empty override: whatever the parent's version of this hook would add is skipped, and the
     * rest of the inherited screen stays as it is.
     */
    @Override
    protected void setUpContent() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        // Nothing follows super.onCreate, so all creation work is inherited.
        super.onCreate(savedInstanceState);

    }

    // onDestroy Method
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    // onPause Method
    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    // onPostCreate Method
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    // onPostResume Method
    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    // onRestart Method
    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    // onResume Method
    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    // onStart Method
    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    // onStop Method
    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
