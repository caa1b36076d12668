/*
 * An abstract activity that hosts the personal-details screens in one fragment container and tints
 * its bars with the insurer colours from app config. onCreate injects dependencies, parses both
 * colours and, on first creation only, shows the landing PersonalDetailsFragment. Any other
 * fragment passed to showFragment is pushed onto the back stack, so Back or Up returns to the
 * landing screen. Subclasses supply setupContent, which runs last in onCreate.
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

public abstract class BasePersonalDetailsActivity extends BaseActivity {
    /**
     * Package-private so PersonalDetailsInjector can assign it; onCreate reads it right after the
     * injection call, so it must be set by then.
     */
    AppConfigRepository appConfig;

    private int tintColor;
    private int secondaryColor;

    private void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.personal_details_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.personal_details_container, fragment);
        fragmentTransaction.commit();
    }

    public void showBackButton() {
        setHomeIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    /**
     * Each fragment gets a new arguments bundle holding the insurer colour. The landing fragment
     * replaces the container without a back-stack entry, so it stays the root that Back pops to.
     */
    protected void showFragment(Fragment fragment) {
        Bundle arguments = new Bundle();
        arguments.putString("GLOBAL_TINT_COLOR", appConfig.getInsurerColour());
        fragment.setArguments(arguments);
        if (fragment instanceof PersonalDetailsFragment) {
            replaceFragment(fragment);
        } else {
            replaceFragmentWithBackStack(fragment);
        }
    }
    /**
     * The close icon set here stays until Up is pressed, where onOptionsItemSelected restores the
     * back arrow before popping.
     */
    void showChangeEmailScreen() {
        showFragment(new EmailEditFragment());
        setToolbarTitle(getResources().getString(R.string.Settings_profile_change_email_title_921));
        setHomeIcon(R.drawable.ic_close_white_24dp);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_details);
        getComponent().injectProfileDetailItem(this);
        // Color.parseColor throws IllegalArgumentException if either configured colour string
        // cannot be parsed.
        tintColor = Color.parseColor(appConfig.getInsurerColour());
        secondaryColor = Color.parseColor(appConfig.getInsurerColourHex());
        initActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the existing fragments, so adding the
        // landing fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new PersonalDetailsFragment());
            setToolbarTitle(getResources().getString(R.string.Settings_profile_landing_personal_details_title_912));
        }

        setStatusBarColor(secondaryColor);
        setToolbarColor(tintColor);
        setupContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Resets the icon first so the close icon from the email screen does not remain once
            // the landing screen is back.
            setHomeIcon(R.drawable.ic_arrow_back_white_24dp);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    protected abstract void setupContent();

}
