/*
 * Hosts the feedback flow as fragments inside flContainer and colours the screen from
 * AppConfigRepository. onCreate injects the repository, parses the insurer colours for the toolbar
 * and status bar, and on a fresh start shows FeedbackCaFragment. showFragment gives each fragment
 * the colour string as its GLOBAL_TINT_COLOR argument. A FeedbackFragment replaces the current
 * fragment with no back-stack entry, while any other fragment is pushed so that Back returns to
 * the previous one. finishWithSuccess closes the activity with RESULT_OK and a FEEDBACK_SUCCESSFUL
 * flag.
 */
package com.taldeza.va.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.BaseActivity;

public class FeedbackHostActivity extends BaseActivity {

    /**
     * Both colours come from Color.parseColor, which throws IllegalArgumentException on a string
     * it cannot parse, so a bad configured colour makes onCreate fail.
     */
    private int tintColor;
    private int accentColor;

    AppConfigRepository appConfigRepository;

    private void replaceFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flContainer, fragment);
        // addToBackStack(null) lets Back undo this replace; replaceFragment below leaves it out.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flContainer, fragment);
        fragmentTransaction.commit();
    }


    private void showFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        // The raw colour string from the repository is passed on, not the parsed tintColor.
        bundle.putString("GLOBAL_TINT_COLOR", appConfigRepository.getInsurerColour());
        fragment.setArguments(bundle);

        // Only FeedbackFragment skips the back stack; every other type, FeedbackCaFragment
        // included, is pushed onto it.
        if (fragment instanceof FeedbackFragment) {
            replaceFragment(fragment);
        } else {
            replaceFragmentWithBackStack(fragment);
        }
    }

    public void finishWithSuccess() {
        Intent intent = new Intent();
        // The caller reads FEEDBACK_SUCCESSFUL from the result intent; nothing else is put in it.
        intent.putExtra("FEEDBACK_SUCCESSFUL", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // appConfigRepository is read just below, so this inject call has to stay before the
        // colour lookups.
        getComponent().injectFeedbackRowItem(this);

        tintColor = Color.parseColor(appConfigRepository.getInsurerColour());
        accentColor = Color.parseColor(appConfigRepository.getInsurerColourHex());

        initActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the earlier fragments, so adding one again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(new FeedbackCaFragment());
            setToolbarTitle(getString(R.string.Settings_send_feedback_title_984));
        }

        // The colours are applied on every creation, recreation included, because view styling is
        // not restored with the fragments.
        setToolbarColor(tintColor);
        setStatusBarColor(accentColor);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        try {
            if (item.getItemId() != android.R.id.home) {
                boolean handled = super.onOptionsItemSelected(item);
                Callback.onOptionsItemSelected_EXIT();
                return handled;
            }
            // Home finishes the whole activity instead of popping the fragment back stack.
            finish();
            Callback.onOptionsItemSelected_EXIT();
            return true;
        } catch (Throwable th) {
            Callback.onOptionsItemSelected_EXIT();
            throw th;
        }
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports to Callback first and then calls super.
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
