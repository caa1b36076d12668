/*
 * Assigns the given PartnerTermsPresenter to the activity's package-private presenter field from
 * outside the class.
 */
package com.taldeza.va.partnerjourney;

public final class PartnerTermsAndConditionsActivityInjector {
    public static void injectPresenter(PartnerTermsAndConditionsActivity instance, PartnerTermsPresenter value) {
        instance.presenter = value;
    }
}
