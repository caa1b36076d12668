/*
 * Adds showTerms to the buttonless terms presenter, passing a terms string straight to the same
 * TermsAndConditionsInteractor that the superclass receives.
 */
package com.taldeza.va.partnerjourney;

import com.taldeza.va.base.Cancellable;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

public class PartnerTermsPresenter
        extends TermsAndConditionsWithoutButtonPresenter {

    /**
     * Its own reference to the interactor given to super, so showTerms can call fetchTerms
     * directly.
     */
    private final TermsAndConditionsInteractor termsView;


    public PartnerTermsPresenter(Cancellable repositoryRequest, TermsAndConditionsInteractor view, TermsAndConditionsNavigator navigator, EventBus eventBus) {
        super(repositoryRequest, view, navigator, eventBus);
        termsView = view;
    }

    public void showTerms(final String terms) {
        termsView.fetchTerms(terms);
    }
}
