/*
 * Assigns the presenter straight into the activity's package-visible field, so injection code can
 * fill it without a setter.
 */
package com.taldeza.va.ofe.fitness;

public final class FitnessEventsActivityInjector {
    public static void setPresenter(OFEFitnessEventsActivity target, FitnessEventsPresenter presenter) {
        target.presenter = presenter;
    }
}
