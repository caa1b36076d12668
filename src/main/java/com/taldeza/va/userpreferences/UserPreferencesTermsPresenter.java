/*
 * A TermsAndConditionsWithoutButtonPresenter subtype that adds no behaviour: its only constructor
 * passes the cancellable use case, interactor, navigator and event bus straight to the parent, so
 * it acts exactly as the parent does.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public class UserPreferencesTermsPresenter extends TermsAndConditionsWithoutButtonPresenter {

    public UserPreferencesTermsPresenter(Cancellable useCase, TermsAndConditionsInteractor termsAndConditionsInteractor, TermsAndConditionsNavigator termsAndConditionsNavigator, EventBus eventBus) {
        super(useCase, termsAndConditionsInteractor, termsAndConditionsNavigator, eventBus);
    }
}
