/*
 * Shows the non-smokers data and privacy policy as a terms screen built on TermsBaseActivity, with
 * the policy title and a back arrow in the action bar. Its event bus and terms presenter are
 * package-private fields that NonSmokersPrivacyPolicyActivityInjector can set, and the base class
 * reaches them through getEventBus and getTermsPresenter. Accepting the terms calls
 * openNextScreen, which asks the navigator for the screen that follows the privacy policy. Each
 * lifecycle override calls the matching Dynatrace callback before the superclass.
 */
package com.taldeza.va.nonsmokersdeclaration;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public class NonSmokersPrivacyPolicyActivity extends TermsBaseActivity implements TermsAndConditionsContract.TermsCallback {

    /**
     * Null until injected; getEventBus returns it as it is.
     */
    EventBus presenter;

    TermsAndConditionsContract termsPresenter;

    @Override
    public void onTermsAccepted() {
        openNextScreen();
    }

    @Override
    protected void setupActionBar(Bundle savedInstanceState) {
        super.setupActionBar(savedInstanceState);

        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123)
                .setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returns this activity; getPolicyListener also returns this, so the callback is the activity
     * itself either way.
     */
    @Override
    protected Object getCallback() {
        getPolicyListener();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectNonSmokersPrivacyPolicyActivity(this);
    }

    @Override
    public void openNextScreen() {
        // Both acceptance and any direct openNextScreen call end here, in the inherited navigator.
        navigator.navigateAfterNonSmokersPrivacyPolicy(this);
    }

    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    @Override
    protected TermsAndConditionsContract getTermsPresenter() {
        return termsPresenter;
    }

    /**
     * Typed as this activity class, whereas the declare screen's listener getter returns the
     * TermsCallback interface.
     */
    protected NonSmokersPrivacyPolicyActivity getPolicyListener() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(bundle);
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
    protected void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
