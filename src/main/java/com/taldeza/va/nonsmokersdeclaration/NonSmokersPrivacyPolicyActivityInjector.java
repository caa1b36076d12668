/*
 * Sets the two package-private presenter fields of NonSmokersPrivacyPolicyActivity from outside
 * the class, one static method per field.
 */
package com.taldeza.va.nonsmokersdeclaration;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

public final class NonSmokersPrivacyPolicyActivityInjector {
    public static void injectPresenter(NonSmokersPrivacyPolicyActivity instance, EventBus presenter) {
        instance.presenter = presenter;
    }

    public static void injectTermsPresenter(NonSmokersPrivacyPolicyActivity instance, TermsAndConditionsContract termsPresenter) {
        instance.termsPresenter = termsPresenter;
    }
}
