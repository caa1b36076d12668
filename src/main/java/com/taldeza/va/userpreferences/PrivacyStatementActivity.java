/*
 * Privacy statement screen built on BaseTermsActivity: it supplies the injected
 * TermsAndConditionsWithoutButtonPresenter to the base class, closes itself when told to move on,
 * and colours its toolbar and status bar from the insurer colours. Its injected fields are filled
 * by injectPrivacyStatementActivity, which runs after the base class's own injection.
 */
package com.taldeza.va.userpreferences;

import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.onboarding2.BaseTermsActivity;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import javax.inject.Inject;

public class PrivacyStatementActivity extends BaseTermsActivity {

    @Inject
    TermsAndConditionsWithoutButtonPresenter termsAndConditions;

    @Inject
    AppConfigRepository appConfig;
    private int primaryColor;
    private int accentColor;

    @Override
    protected int getLayoutId() {
        return R.string.user_prefs_privacy_group_header_link_button_title_72;
    }

    @Override
    protected TermsAndConditionsWithoutButtonPresenter getTermsPresenter() {
        return this.termsAndConditions;
    }

    @Override
    public void navigateNext() {
        finish();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // super runs first so the base class is injected before this activity's own fields.
        super.injectDependencies(applicationComponent);
        getComponent().injectPrivacyStatementActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appConfig must already be injected here; parseColor throws IllegalArgumentException for
        // a colour string it cannot read.
        this.primaryColor = Color.parseColor(appConfig.getInsurerColour());
        this.accentColor = Color.parseColor(appConfig.getInsurerColourHex());
        setToolbarColor(primaryColor);
        setStatusBarColor(accentColor);
    }
}
