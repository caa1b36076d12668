/*
 * Assigns the given PartnerDetailsPresenter to the activity's package-private presenter field.
 */
package com.taldeza.va.partnerjourney;

public final class PartnerDetailsInjector {
    public static void injectPresenter(PartnerDetailsBaseActivity instance, PartnerDetailsPresenter value) {
        instance.presenter = value;
    }
}
