package com.taldeza.va.settings;

import android.os.Bundle;

import com.dynatrace.android.callback.a;

/**
 * Settings screen that can open with a feedback confirmation; each lifecycle override calls a.*
 * first and then super.
 */
public class SettingsActivity extends SettingsActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a.i(this);
        super.onCreate(savedInstanceState);

        // The extra defaults to false, so the snackbar only appears when the launching intent
        // explicitly sets it to true.
        if (getIntent().getBooleanExtra("FEEDBACK_SUBMITTED_SUCCESSFUL", false)) {
            showFeedbackSubmittedSnackbar();
        }
    }

    @Override
    protected void onDestroy() {
        a.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        a.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        a.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a.A(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a.B(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a.C(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a.D(this);
        super.onStop();
    }
}
