/*
 * Disclaimer screen built on the shared terms activity. Its presenter is injected through the
 * application component and returned as the activity's presenter, and proceeding simply navigates
 * to the next screen. Each lifecycle override reports the event to a monitoring callback before
 * calling the superclass.
 */
package com.taldeza.va.vna.disclaimer;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;
import com.taldeza.va.onboarding2.BaseTermsActivity;

public class VNADisclaimerActivity extends BaseTermsActivity {

    /**
     * Package-private so that VNADisclaimerActivityInjector, in the same package, can write it.
     */
    TermsAndConditionsWithoutButtonPresenter disclaimerPresenter;

    /**
     * Returns the injected field as it is, so injection has to happen before the base class asks
     * for the presenter, or null is returned.
     */
    @Override
    protected TermsAndConditionsWithoutButtonPresenter createPresenter() {
        return disclaimerPresenter;
    }

    @Override
    public void proceed() {
        navigateNext();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // The base class's injection runs first, and then the component fills this activity's own
        // fields.
        super.injectDependencies(applicationComponent);
        getComponent().injectVNADisclaimerActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.string.disclaimer_title_265;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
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
