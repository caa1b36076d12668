/*
 * Presenter for the health disclaimer screens that adds no behaviour of its own: the constructor
 * passes the cancellable, interactor, navigator and event bus unchanged to
 * TermsAndConditionsWithoutButtonPresenter, where all the logic lives.
 */
package com.taldeza.va.myhealth.disclaimer;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public class MyHealthDisclaimerPresenter extends TermsAndConditionsWithoutButtonPresenter {
    public MyHealthDisclaimerPresenter(Cancellable showingCancellable, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus eventBus) {
        super(showingCancellable, interactor, navigator, eventBus);
    }
}
