/*
 * Concrete My Health onboarding screen that keeps the base class's colouring and finish behaviour
 * unchanged and only adds monitoring calls on lifecycle events.
 */
package com.taldeza.va.myhealth.onboarding;

import android.os.Bundle;

// Each lifecycle method reports to the Dynatrace callback hooks before delegating.
public class MyHealthOnboardingActivity extends BaseMyHealthOnboardingActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        // The hook runs before super.onCreate, so it is notified before the base class applies the
        // insurer colours.
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Reported before super.onDestroy, while the activity is still intact.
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

    /**
     * This empty override keeps the hook a no-op, so nothing more is set up after the colours in
     * onCreate.
     */
    @Override
    protected void onContentCreated() {
    }
}
