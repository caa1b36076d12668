/*
 * Sets the two package-private presenter fields of NonSmokersDeclareActivity from outside the
 * class, one static method per field.
 */
package com.taldeza.va.nonsmokersdeclaration;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public final class NonSmokersDeclareActivityInjector {
    public static void injectPresenter(NonSmokersDeclareActivity instance, EventBus presenter) {
        instance.presenter = presenter;
    }

    public static void injectTermsPresenter(NonSmokersDeclareActivity instance, TermsAndConditionsContract termsPresenter) {
        instance.termsPresenter = termsPresenter;
    }
}
