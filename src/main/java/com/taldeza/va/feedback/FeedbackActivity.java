/*
 * Adds nothing to FeedbackHostActivity except Callback lifecycle hooks: each override reports the
 * event to Callback and then calls super. FeedbackHostActivity makes the same Callback calls in
 * its own overrides, so each event reaches Callback once from this class and once from the parent.
 * All feedback screen behaviour comes from FeedbackHostActivity.
 */
package com.taldeza.va.feedback;

import android.os.Bundle;

import com.dynatrace.android.callback.Callback;

public class FeedbackActivity extends FeedbackHostActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }
}
