/*
 * Writes the event bus and the proof controller straight into the detail activity's fields.
 * setItemProvider is the one that sets the event bus.
 */
package com.taldeza.va.vhc.addproof;

import com.taldeza.va.base.events.EventBus;

public final class ProofItemDetailInjector {
    public static void setItemProvider(VHCProofItemDetailActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void setProofController(VHCProofItemDetailActivity activity, AddProofController controller) {
        activity.proofController = controller;
    }
}
