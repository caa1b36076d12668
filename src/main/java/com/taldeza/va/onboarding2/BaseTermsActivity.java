/*
 * Base for terms screens without their own agree button. It uses getLayoutId as the action-bar
 * title with an up arrow, serves itself as the view, and returns the tracker as the event bus. On
 * agree, it asks voucherNavigator to open the next screen. tracker stays package-visible so
 * TermsActivityInjector.setTracker can write it.
 */
package com.taldeza.va.onboarding2;

import android.os.Bundle;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonView;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public abstract class BaseTermsActivity extends TermsBaseActivity implements TermsAndConditionsWithoutButtonView {

    EventBus tracker;

    @Override
    protected void setupActionBar(Bundle savedInstanceState) {
        super.setupActionBar(savedInstanceState);
        // The value from getLayoutId is used here as the title resource.
        getActionBarWithTitleRes(getLayoutId()).setDisplayHomeAsUpEnabled(true);
    }

    protected abstract int getLayoutId();

    protected TermsAndConditionsWithoutButtonView getTermsView() {
        return this;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        getComponent().injectLegalTermsItem(this);
    }

    @Override
    protected Object getView() {
       getTermsView();
       return this;
    }

    @Override
    protected EventBus getEventBus() {
       // Returns null until setTracker has been called.
       return this.tracker;
    }

    @Override
    public void onAgree() {
        voucherNavigator.openNextScreen(this);
    }

    @Override
    public void hideAgreeButtonBar() {
        super.hideAgreeButtonBar();
    }
}
