package com.taldeza.va.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

/**
 * Hosts SettingsFragment, tints the bars with insurer colours, and shows one snackbar after
 * feedback is submitted.
 */
public class SettingsActivity2 extends BaseActivity {
    AppConfigRepository appConfigRepository;
    private int primaryColor;
    private int accentColor;
    private boolean feedbackSubmitted;
    private LinearLayout rootLayout;

    /**
     * The fragment reads GLOBAL_TINT_COLOR from these arguments, so the key must match
     * AbstractSettingsFragment.
     */
    private void addFragment(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        fragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // The flag stays false when there are no extras or when the key is absent.
        if (extras != null) {
            feedbackSubmitted = extras.getBoolean("FEEDBACK_SUBMISSION_SUCCESS", false);
        }
    }

    protected void showFeedbackSubmittedSnackbar() {
        if (feedbackSubmitted) {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(rootLayout, getString(R.string.Settings_feedback_submitted_successfully_message_988), 0).show();
            // Cleared after showing, but onCreate rereads the intent extra, so a recreated
            // activity shows the snackbar again.
            feedbackSubmitted = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        readIntentExtras();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        rootLayout = (LinearLayout) findViewById(R.id.rootView);
        // Injection must come before the colour lookups below.
        getComponent().injectSettingsItem(this);
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());
        accentColor = Color.parseColor(appConfigRepository.getInsurerColourHex());
        initActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the restored fragment is already present, so adding another would stack a
        // duplicate.
        if (savedInstanceState == null) {
            addFragment(new SettingsFragment());
        }
        setToolbarTitle(getString(R.string.settings_button_271));
        setToolbarColor(primaryColor);
        setStatusBarColor(accentColor);
        showFeedbackSubmittedSnackbar();
    }

    /** Feedback opened from the settings rows answers here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        feedbackSubmitted = data != null && data.getBooleanExtra("FEEDBACK_SUCCESSFUL", false);
        showFeedbackSubmittedSnackbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            Callback.onOptionsItemSelected_EXIT();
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
