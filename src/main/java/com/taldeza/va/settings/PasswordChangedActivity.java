/*
 * Confirmation screen shown after a password change. It tints an icon, the done button and the
 * status bar with colours from the app config, and the done button goes back. Each lifecycle
 * method reports to Callback before calling super.
 */
package com.taldeza.va.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

public class PasswordChangedActivity extends BaseActivity {

    AppConfigRepository appConfigRepository;
    private Button doneButton;
    private ImageView icon;
    private int insurerColor;
    private int statusBarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The hook runs before super, so the creation is reported before the base activity sets
        // itself up.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_done);

        // Injection has to come before the colour reads below, because this class never assigns
        // appConfigRepository itself.
        navigator.getUserPreferencesInjector().injectPasswordChanged(this);

        PasswordChangedActivity activity = this;

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // config values must be valid colour strings.
        insurerColor = Color.parseColor(appConfigRepository.getInsurerColour());
        statusBarColor = Color.parseColor(appConfigRepository.getInsurerColourHex());

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.password_changed_56);

        icon = findViewById(R.id.change_password_icon);
        icon.setImageDrawable(drawable);
        icon.setColorFilter(insurerColor);

        doneButton = findViewById(R.id.done_button);
        doneButton.setBackgroundColor(insurerColor);
        doneButton.setOnClickListener(view -> onDoneClicked(activity, view));

        setStatusBarColor(statusBarColor);
    }

    /**
     * Done behaves like the system back press and leaves through the activity's normal back
     * handling.
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        finish();
    }

    /**
     * Static wrapper that brackets the click with Callback.onClick_ENTER and onClick_EXIT; the
     * finally block makes EXIT run even if navigateBack throws.
     */
    private static void onDoneClicked(PasswordChangedActivity activity, View view) {
        Callback.onClick_ENTER(view);
        try {
            activity.navigateBack(view);
        } finally {
            Callback.onClick_EXIT();
        }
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
