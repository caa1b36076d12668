/*
 * Settings screen built on SettingsActivity2. When launched with the feedback flag, it confirms
 * the submission with a snackbar.
 */
package com.taldeza.va.settings;

import android.os.Bundle;

import com.dynatrace.android.callback.Callback;

/**
 * Settings screen that can open with a feedback confirmation; each lifecycle override calls a hook
 * first and then super.
 */
public class SettingsActivity extends SettingsActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hook comes before super here, as it does in every override below.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // A missing extra reads as false, so ordinary launches show nothing. The check runs only
        // after super.onCreate returns, and it runs again on each recreation because the launching
        // intent is kept.
        if (getIntent().getBooleanExtra("FEEDBACK_SUBMITTED_SUCCESSFUL", false)) {
            showFeedbackSubmittedSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
