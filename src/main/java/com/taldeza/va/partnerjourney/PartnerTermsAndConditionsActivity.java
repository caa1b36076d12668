/*
 * Shows a partner's terms and conditions on the shared terms screen. Dependencies are injected
 * through the base class and then the partner-journey injector, which supplies the presenter
 * returned by createPresenter. initView passes the "TERMS_AND_CONDITIONS_ARTICLE_ID" extra to the
 * presenter's showTerms. Agreeing moves on via navigateNext, and back or Up closes the screen.
 */
package com.taldeza.va.partnerjourney;

import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.onboarding2.BaseTermsActivity;

import javax.inject.Inject;

public class PartnerTermsAndConditionsActivity extends BaseTermsActivity {

    /**
     * Set only by the partner-journey injection in injectDependencies; until that runs,
     * createPresenter returns null.
     */
    @Inject
    PartnerTermsPresenter presenter;

    @Override
    protected PartnerTermsPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onAgree() {
        navigateNext();
    }

    @Override
    protected int getLayoutId() {
        return R.string.terms_and_conditions_screen_title_94;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        String partnerDescription = getIntent().getStringExtra("TERMS_AND_CONDITIONS_ARTICLE_ID");
        presenter.showTerms(partnerDescription);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        else
            onBackPressed();
        return true;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        super.injectDependencies(applicationComponent);
        navigator.getPartnerJourneyInjector().injectTermsAndConditions(this);
    }
}
