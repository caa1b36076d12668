/*
 * A terms screen whose presenter comes from the application component instead of being built here;
 * createPresenter returns the injected field, so it is null unless injection has run first, and
 * openNextScreen opens the activated screen.
 */
package com.taldeza.va.activerewards.termsandconditions;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.di.ApplicationComponent;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsBaseActivity;

/**
 * The medically-fit agreement: agreeing activates Active Rewards, and the activated screen follows.
 */
public class ActiveRewardsMedicallyFitAgreementActivity extends TermsBaseActivity implements MedicallyFitAgreementView {
    TermsAndConditionsContract<MedicallyFitAgreementView> presenter;
    EventBus eventBus;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.injectActiveRewardsMedicallyFitAgreementActivity(this);
    }

    @Override
    protected TermsAndConditionsContract createPresenter() {
        return presenter;
    }

    @Override
    public void openNextScreen() {
        navigator.openActiveRewardsActivated(this);
        // Finishing removes this screen from the back stack, so going back from the activated
        // screen skips the agreement.
        finish();
    }
}
