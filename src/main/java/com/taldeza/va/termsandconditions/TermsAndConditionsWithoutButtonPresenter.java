/*
 * A terms presenter whose view has no agree button bar: the bar is hidden after every setActive
 * call. Terms success never counts, so updateView and proceedToNext never navigate.
 */
package com.taldeza.va.termsandconditions;

import android.annotation.SuppressLint;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;

public class TermsAndConditionsWithoutButtonPresenter extends TermsAndConditionsBasePresenter<TermsAndConditionsWithoutButtonView> {

    public TermsAndConditionsWithoutButtonPresenter(Cancellable uiExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus) {
        // No userProfile is passed, so the base isAgreementRequired returns true.
        super(uiExecutor, interactor, navigator, eventBus);
    }

    @Override
    public void setActive(boolean isActive) {
        super.setActive(isActive);
        view.hideAgreeButtonBar();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected boolean hasTermsSucceeded() {
        return false;
    }
}
