/*
 * Adds no behaviour to HealthCarePdfActivity except lifecycle reporting: each of the nine
 * lifecycle overrides passes the activity to the matching static Callback method, then calls the
 * superclass method with the same arguments.
 */
package com.taldeza.va.vhc;

import android.os.Bundle;

public class PDFActivity extends HealthCarePdfActivity {


    // onCreate Method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Callback runs before super.onCreate, so the report comes before the inherited setup;
        // every override below keeps this report-then-delegate order.
        com.dynatrace.android.callback.Callback.onCreate(this);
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
        // None of these overrides returns early or skips super, which Android requires of each
        // lifecycle callback.
        super.onStop();
    }
}
