/*
 * Assigns the proof controller straight into the activity's package-visible field, with no setter
 * involved.
 */
package com.taldeza.va.vhc.addproof;

public final class AddProofActivityInjector {
    public static void setPresenter(VHCAddProofActivity activity, AddProofController presenter) {
        activity.proofController = presenter;
    }
}
