/*
 * Static setters that assign the consent activity's package-private presenter and event bus
 * fields, which it later returns from getPresenter and getViewModel.
 */
package com.taldeza.va.devicecashback.termsandconditions.view;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsacceptance.TermsContract;

public final class ConsentActivityInjector {

    public static void setViewModel(GenericTermsAndConditionsConsentActivity component, EventBus viewModel) {
        component.consentViewModel = viewModel;
    }

    public static void setPresenter(GenericTermsAndConditionsConsentActivity component, TermsContract presenter) {
        component.presenter = presenter;
    }
}
