/*
 * Sets the detail activity's package-visible presenter field directly, so injection code can fill
 * it without a setter.
 */
package com.taldeza.va.ofe.fitness.details;

public final class FitnessEventsDetailsActivityInjector {
    public static void setPresenter(OFEFitnessEventsDetailsActivity target, FitnessEventsDetailsPresenter presenter) {
        target.presenter = presenter;
    }
}
