/*
 * Assigns a presenter to a HealthCarePdfActivity's package-private field from outside the
 * activity.
 */
package com.taldeza.va.vhc;

public final class HealthCarePdfInjector {
    public static void bindPresenter(HealthCarePdfActivity activity, ProofUploadView presenter) {activity.presenter = presenter;}
}
