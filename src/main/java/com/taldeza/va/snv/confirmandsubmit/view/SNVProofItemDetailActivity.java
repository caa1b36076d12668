package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.b3.proofs.ProofItemDetailBaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;

/**
 * Shows one screening proof full screen; once its removal is confirmed, the proof leaves the stored
 * ones.
 */
public class SNVProofItemDetailActivity extends ProofItemDetailBaseActivity {
    /** Filled by SNVProofItemDetailInjector. */
    EventBus presenter;
    OnboardingDelegateApi proofItemRepository;

    @Override
    protected void injectMembers() {
        getComponent().injectSNVProofItemDetailActivity(this);
    }

    @Override
    protected EventBus getEventBus() {
        return presenter;
    }

    @Override
    protected void removeProof(PhotoAttachment proofItem) {
        // addItem removes the attachment from the store (OnboardingDelegate).
        proofItemRepository.addItem(proofItem);
    }
}
