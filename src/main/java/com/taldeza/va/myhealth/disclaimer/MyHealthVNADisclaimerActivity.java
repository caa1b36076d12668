/*
 * Screen that shows a disclaimer through BaseTermsActivity and uses an injected
 * MyHealthDisclaimerPresenter as its presenter. injectDependencies runs the parent's injection
 * first, then has the navigator's disclaimer injector fill the presenter field for the VNA case.
 * Closing with dismiss or with the toolbar home arrow finishes the activity either way.
 */
package com.taldeza.va.myhealth.disclaimer;

import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.onboarding2.BaseTermsActivity;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import javax.inject.Inject;

public class MyHealthVNADisclaimerActivity extends BaseTermsActivity {
    @Inject
    MyHealthDisclaimerPresenter presenter;

    @Override
    protected TermsAndConditionsWithoutButtonPresenter createPresenter() {
        // Returns the field unchanged, so it is null until injectDependencies has run.
        return presenter;
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        super.injectDependencies(applicationComponent);
        // Uses the inherited navigator, after the parent's injection above.
        navigator.getDisclaimerInjector().injectVnaDisclaimer(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen with finish rather than dismiss, and
        // reports the event as consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected int getLayoutId() {
        return R.string.disclaimer_title_265;
    }
}
