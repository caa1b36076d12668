/*
 * Shows the VHR disclaimer as a terms screen without an accept button, built on BaseTermsActivity.
 * Its presenter arrives through the navigator's onboarding injector during injectDependencies and
 * is handed to the base class by createPresenter, which returns null until that injection has run.
 * Dismissing finishes the activity. Each lifecycle callback reports to Dynatrace before the
 * inherited handling runs.
 */
package com.taldeza.va.vhr.disclaimer;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.onboarding2.BaseTermsActivity;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import javax.inject.Inject;

public class VHRDisclaimerActivity extends BaseTermsActivity {

    /**
     * Package-private so VHRDisclaimerActivityInjector, in the same package, can assign it.
     */
    @Inject
    TermsAndConditionsWithoutButtonPresenter presenter;

    @Override
    protected TermsAndConditionsWithoutButtonPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.string.disclaimer_title_265;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // The base class injection runs before the onboarding injector fills in this activity's
        // own fields.
        super.injectDependencies(applicationComponent);

        navigator.getOnBoardingInjector().injectDisclaimer(this);
    }

    @Override
    public void dismiss() {
        // Finishing without setting a result ends the screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override below reports the event to the Dynatrace callback first and then
        // lets the superclass handle it.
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
