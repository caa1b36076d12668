/*
 * Hosts the profile section in one container: on a fresh start it shows ProfileLandingFragment
 * with the Settings title, and on every start it tints the toolbar and status bar from the insurer
 * colours in AppConfigRepository. The fields are filled by injection during onCreate and must not
 * be read before that point. When a PROFILE in-app event arrives, pending messages are shown as
 * snackbars, and the home button acts as back. Lifecycle overrides report to the com.dynatrace
 * Callback class before delegating.
 */
package com.taldeza.va.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.pushnotification.InAppPreferences;
import com.taldeza.va.pushnotification.InAppType;

public class ProfileActivity extends BaseActivity {
    /**
     * Assigned only through ProfileActivityMembersInjector, which is why this and the next two
     * fields are package-visible.
     */
    EventBus preferences;
    AppConfigRepository appConfigRepository;
    InAppPreferences inAppNotifications;
    private int primaryColor;
    private int accentColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        // Injection must precede the colour lookups below, because appConfigRepository is read
        // right after and is only assigned by injection.
        getComponent().injectProfileActivity(this);
        // Color.parseColor throws IllegalArgumentException if either configured colour string is
        // not in a form it accepts, such as #RRGGBB.
        primaryColor = Color.parseColor(appConfigRepository.getInsurerColour());
        accentColor = Color.parseColor(appConfigRepository.getInsurerColourHex());

        initActionBar().setDisplayHomeAsUpEnabled(true);
        // After a recreation the fragment manager restores the previous fragment, so the replace
        // is skipped; the title is likewise set only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(new ProfileLandingFragment());
            setToolbarTitle(getString(R.string.Settings_landing_title_901));
        }
        setToolbarColor(primaryColor);
        setStatusBarColor(accentColor);

    }

    @Override
    protected void onInAppMessage(InAppType value) {
        if (value == InAppType.PROFILE) {
            for (String notification : inAppNotifications.getPendingMessages()) {
                showNotificationSnackbar(notification, true);
            }
            // Clearing after the loop means every pending message is shown once before the list is
            // emptied.
            inAppNotifications.clearPendingMessages();
            inAppNotifications.markAsShown();
        }
    }

    private void showFragment(Fragment fragment) {
        Bundle args = new Bundle();
        // Every fragment shown here receives the insurer colour string under GLOBAL_TINT_COLOR,
        // replacing any arguments it already had.
        args.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try {
            int itemId = item.getItemId();
            // The toolbar's up arrow is handled as a back press, and the finally block still
            // reports the exit on this early return.
            if (itemId == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
        }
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
