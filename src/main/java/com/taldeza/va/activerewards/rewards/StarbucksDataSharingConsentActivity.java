/*
 * Shows partner consent terms from app config and passes the partner id and e-mail from the intent
 * to the PartnerEmailView presenter. The presenter reports back through the RewardsView callbacks:
 * an empty result and a retry both clear the spinner and show an error, and a reward id opens that
 * voucher and closes this screen. initView reads presenter and appConfigRepository, so injection
 * must have filled both before it runs.
 */
package com.taldeza.va.activerewards.rewards;

import android.os.Bundle;

import com.taldeza.va.activerewards.rewards.presentation.PartnerEmailView;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * The partner's data sharing consent for a reward registered with the member's partner e-mail
 * (extras "REWARD_UNIQUE_ID" and "PARTNER_EMAIL"). Agreeing registers the e-mail and opens the
 * reward's voucher.
 */
public class StarbucksDataSharingConsentActivity extends TermsBaseActivity implements RewardsView {
    AppConfigRepository appConfigRepository;
    EventBus eventBus;
    PartnerEmailView presenter;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Fields are filled through the navigator's activity injector; the component argument is
        // not used.
        navigator.getActivityInjector().inject(this);
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing id extra becomes 0, and a missing e-mail extra comes back as null and is
        // passed on unchanged.
        presenter.setPartnerId(getIntent().getLongExtra("REWARD_UNIQUE_ID", 0));
        presenter.setEmail(getIntent().getStringExtra("PARTNER_EMAIL"));
        showError(appConfigRepository.getTermsContent());
    }

    /**
     * Does nothing here; this screen navigates only from showRewardId.
     */
    @Override
    public void openNextScreen() {
    }

    @Override
    public void showEmpty() {
        hideLoading();
        showGenericError();
    }

    @Override
    public void showRetry() {
        hideLoading();
        showConnectionError();
    }

    @Override
    public void showRewardId(long id) {
        hideLoading();
        navigator.openRewardVoucher(this, id);
        // Finishing removes the consent screen from the back stack, so going back from the voucher
        // does not return here.
        finish();
    }
}
