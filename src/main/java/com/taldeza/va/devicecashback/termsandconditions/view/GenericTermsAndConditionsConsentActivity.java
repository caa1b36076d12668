/*
 * Terms consent screen built on TermsBaseActivity. It sets a fixed title, an up arrow and an agree
 * button bar, and it returns its injected presenter and event bus through the base class hooks.
 * Injection runs in bindComponent through the application component's terms subcomponent. Both
 * back navigation and the toolbar home button are forwarded to the presenter's onNavigateBack.
 * Loading display and view release are handed to applicationComponent.
 */
package com.taldeza.va.devicecashback.termsandconditions.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.taldeza.tawVitality.R;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsacceptance.TermsContract;
import com.taldeza.va.termsacceptance.TermsContract.TermsContractListener;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

public class GenericTermsAndConditionsConsentActivity extends TermsBaseActivity implements TermsContractListener {

    /**
     * Left empty, so agreeing triggers nothing in this class itself.
     */
    @Override
    public void onAgreed() {

    }

    TermsContract presenter;
    EventBus consentViewModel;

    @Override
    protected TermsContract getPresenter() {
        return presenter;
    }

    @Override
    protected void setUpContent(Bundle savedInstanceState) {
        super.setUpContent(savedInstanceState);
        getActionBarWithTitleRes(R.string.data_and_privacy_policy_title_123).setDisplayHomeAsUpEnabled(true);
        getButtonBarWithButtons(R.id.agree_button_bar, R.id.terms_and_conditions_agree_button, 0).setPrimaryButtonText(R.string.AR_partners_starbucks_data_privacy_accept_button_1066);
    }

    @Override
    protected Object createViewModel() {
        // The callback's return value is discarded; the activity itself is returned as the view
        // model object.
        getPresenterCallback();
        return this;
    }

    @Override
    protected void bindComponent(ApplicationComponent component) {
        // Ignores the component parameter and injects through the inherited applicationComponent
        // field instead.
        applicationComponent.termsComponent().inject(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
    }

    @Override
    public void onViewDestroyed() {
        applicationComponent.releaseView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, and the presenter is told only if injection has set
        // it.
        super.onBackPressed();
        if (presenter != null)
            presenter.onNavigateBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            presenter.onNavigateBack();
        }
        // Returns true for every item id, so all menu selections are reported as handled, not only
        // home.
        return true;
    }

    @Override
    protected EventBus getViewModel() {
        return consentViewModel;
    }

    @Override
    public void showLoading() {
        // Unlike hideLoading, this does not call super; the loading view comes from
        // applicationComponent.
        applicationComponent.showLoadingView(this);
    }

    protected TermsContractListener getPresenterCallback() {
        return this;
    }
}
