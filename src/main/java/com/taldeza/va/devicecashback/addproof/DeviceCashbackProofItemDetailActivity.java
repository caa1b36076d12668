package com.taldeza.va.devicecashback.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.b3.proofs.ProofItemDetailBaseActivity;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.store.BenefitRepository;

/**
 * Shows one receipt photo of a device purchase full screen; once its removal is confirmed, the
 * photo leaves the stored receipts.
 */
public class DeviceCashbackProofItemDetailActivity extends ProofItemDetailBaseActivity {
    /** Filled by DeviceCashbackProofItemDetailInjector. */
    BenefitRepository proofRepository;
    EventBus eventBus;

    @Override
    protected void injectMembers() {
        navigator.getDeviceCashbackInjector().injectProofItemDetail(this);
    }

    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void removeProof(PhotoAttachment proofItem) {
        proofRepository.remove(proofItem);
    }
}
