/*
 * Disclaimer presenter that adds nothing to TermsAndConditionsWithoutButtonPresenter. It only
 * forwards its four collaborators to the base constructor in the same order, giving the disclaimer
 * flow a type of its own that can be injected.
 */
package com.taldeza.va.vhr.disclaimer;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public class VHRDisclaimerPresenter extends TermsAndConditionsWithoutButtonPresenter {

    public VHRDisclaimerPresenter(Cancellable cancellable,
                                  TermsAndConditionsInteractor interactor,
                                  TermsAndConditionsNavigator navigator,
                                  EventBus eventBus) {
        super(cancellable, interactor, navigator, eventBus);
    }
}
