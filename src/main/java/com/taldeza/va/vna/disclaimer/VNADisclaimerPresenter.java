/*
 * Disclaimer presenter that adds nothing to the terms presenter without a button; its constructor
 * passes every dependency to the superclass in the same order.
 */
package com.taldeza.va.vna.disclaimer;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public class VNADisclaimerPresenter extends TermsAndConditionsWithoutButtonPresenter {


    public VNADisclaimerPresenter(Cancellable interactorCancellable, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus) {
        super(interactorCancellable, interactor, navigator, eventBus);
    }
}
