/*
 * Shows the non-smokers declaration as a terms screen built on TermsBaseActivity, titled with the
 * home card title and given a back arrow in the action bar. Its event bus and terms presenter are
 * package-private fields that NonSmokersDeclareActivityInjector can set, and the base class
 * reaches them through getEventBus and getTermsPresenter. When the terms are accepted,
 * onTermsAccepted moves on through the navigator to the screen that follows the declaration. Each
 * lifecycle override calls the matching Dynatrace callback before the superclass.
 */
package com.taldeza.va.nonsmokersdeclaration;

import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public class NonSmokersDeclareActivity extends TermsBaseActivity implements TermsAndConditionsContract.TermsCallback {

    /**
     * Has no initial value, so it stays null until injected; getEventBus returns it as it is.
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

        // Enabling home-as-up shows the back arrow next to the title.
        getActionBarWithTitleRes(R.string.home_card_card_title_96)
                .setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returns this activity, which is also what getTermsListener returns, so the callback is the
     * activity itself either way.
     */
    @Override
    protected Object getCallback() {
        getTermsListener();
        return this;
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.injectNonSmokersDeclareActivity(this);
    }

    @Override
    public void openNextScreen() {
        navigator.navigateAfterNonSmokersDeclaration(this);
    }

    /**
     * Button label read from string resources on each call.
     */
    protected String getButtonTitle() {
        return getString(R.string.declare_button_title_114);
    }

    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    @Override
    protected TermsAndConditionsContract getTermsPresenter() {
        return termsPresenter;
    }

    protected TermsAndConditionsContract.TermsCallback getTermsListener() {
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
