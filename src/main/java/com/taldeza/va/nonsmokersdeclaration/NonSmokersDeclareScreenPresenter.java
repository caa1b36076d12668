/*
 * Binds the terms-and-conditions base presenter to the non-smokers declaration screen, passing the
 * main-thread executor, interactor, navigator and event bus unchanged to the parent.
 */
package com.taldeza.va.nonsmokersdeclaration;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsBasePresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

public class NonSmokersDeclareScreenPresenter extends TermsAndConditionsBasePresenter<TermsAndConditionsContract.TermsCallback> {
    public NonSmokersDeclareScreenPresenter(MainThreadExecutor uiExecutor, TermsAndConditionsInteractor termsAndConditionInteractor, TermsAndConditionsNavigator navigator, EventBus view) {
        super(uiExecutor, termsAndConditionInteractor, navigator, view);
    }

    /**
     * Overridden only to call straight through, so back behaviour is the parent's.
     */
    @Override
    public void onNavigateBack() {
        // Going back returns to the previous screen without accepting.
        super.onNavigateBack();
    }
}
