package com.taldeza.va.vhc.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.b3.proofs.ProofItemDetailBaseActivity;
import com.taldeza.va.base.events.EventBus;

/**
 * Shows one health-check proof full screen; once its removal is confirmed, the proof controller
 * drops it.
 */
public class VHCProofItemDetailActivity extends ProofItemDetailBaseActivity {
    /** Filled by ProofItemDetailInjector. */
    EventBus eventBus;
    AddProofController proofController;

    @Override
    protected void injectMembers() {
        getComponent().injectVhcProofItemDetail(this);
    }

    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void removeProof(PhotoAttachment proofItem) {
        proofController.removeProof(proofItem);
    }
}
