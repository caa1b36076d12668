/*
 * A concrete summary screen that inherits all submission and list behaviour from
 * BaseOFESummaryActivity. It changes only the number of extra list items, and its lifecycle
 * overrides report to the Dynatrace Callback before calling super.
 */
package com.taldeza.va.ofe.summary;

import android.os.Bundle;

public class OFESummaryActivity extends BaseOFESummaryActivity {

    @Override
    public int getExtraItemCount() {
        // This builds on the base count: with the base returning 2, this screen reports 3.
        return super.getExtraItemCount() + 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class overrides also call the Callback. Because of that, each lifecycle event
        // is reported once here and once again in BaseOFESummaryActivity.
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
