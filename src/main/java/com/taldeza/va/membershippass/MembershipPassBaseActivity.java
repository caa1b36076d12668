/*
 * Shared screen for the membership pass: onCreate lays out the view, injects the config
 * repository, parses the insurer colours for the toolbar and status bar, shows the pass fragment
 * on first creation, and finally calls the subclass hook. Fragments all go into one details
 * container, and setFragment gives each one the insurer colour string and decides whether Back can
 * undo the swap.
 */
package com.taldeza.va.membershippass;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

import javax.inject.Inject;

abstract public class MembershipPassBaseActivity extends BaseActivity{
    private int globalTintColor;
    private int secondaryColor;
    @Inject
    AppConfigRepository appConfigRepository;

    /**
     * Adds the swap to the back stack, so Back pops it and restores the fragment shown before.
     */
    private void replaceDetailsFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.membership_details_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    private void replaceDetailsFragmentNoBackStack(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.membership_details_container, fragment);
        transaction.commit();
    }
    protected abstract void configureContent();

    private void setFragment(Fragment fragment) {
        Bundle arguments = new Bundle();
        arguments.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        fragment.setArguments(arguments);
        // The pass fragment skips the back stack, so Back from it closes the activity instead of
        // leaving an empty container.
        if (fragment instanceof MembershipPassFragment) {
            replaceDetailsFragmentNoBackStack(fragment);
        } else {
            replaceDetailsFragment(fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_pass);

        // Must run before the colour parsing below, since the repository field is unset until
        // injection.
        getComponent().injectMembershipPassItem(this);
        // Color.parseColor throws IllegalArgumentException if the configured string is not a valid
        // colour.
        globalTintColor = Color.parseColor(appConfigRepository.getInsurerColour());
        secondaryColor = Color.parseColor(appConfigRepository.getInsurerColourHex());

        initActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the fragment already shown, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null ) {
            setFragment(new MembershipPassFragment());
            setToolbarTitle(getResources().getString(R.string.Settings_membership_pass_911));
        }
        setToolbarColor(globalTintColor);
        setStatusBarColor(secondaryColor);

        configureContent();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Enter and exit are paired on every path, including a rethrown error, before control
        // leaves the method.
        com.dynatrace.android.callback.Callback.onOptionsItemSelected_ENTER(item);
        try
        {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                    return true;
                default:
                    boolean superCall = super.onOptionsItemSelected(item);
                    com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
                    return superCall;
            }
        }
        catch (Throwable e)
        {
            com.dynatrace.android.callback.Callback.onOptionsItemSelected_EXIT();
            throw e;
        }
    }
}
