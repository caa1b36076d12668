/*
 * A concrete landing activity that adds no layout of its own; each lifecycle override reports the
 * event through the Callback class and then hands on to the superclass.
 */
package com.taldeza.va.snv.landing;

import android.os.Bundle;

public class ScreeningsAndVaccinationsOnboardingActivity extends LandingActivityBase {
    /**
     * Left empty, so the screen holds only what LandingActivityBase binds and builds.
     */
    @Override
    protected void setupLayout() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // In every override here Callback runs before super, so each report comes before the
        // activity's own handling of that lifecycle step.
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
