/*
 * Assigns the given HealthServicesPresenter to the activity's package-private presenter field.
 */
package com.taldeza.va.partnerjourney;

public final class HealthServicesActivityInjector {
    public static void injectPresenter(HealthServicesActivity instance, HealthServicesPresenter value) {
        instance.presenter = value;
    }
}
