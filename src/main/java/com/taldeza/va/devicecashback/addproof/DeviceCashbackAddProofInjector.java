/*
 * Assigns the repository straight to the activity's injected field; this must happen before
 * onResume reads proofRepository.
 */
package com.taldeza.va.devicecashback.addproof;

import com.taldeza.va.benefit.store.BenefitRepository;

public final class DeviceCashbackAddProofInjector {
    public static void injectProofRepository(DeviceCashbackAddProofActivity deviceCashbackAddProofActivity, BenefitRepository proofRepository) {
        deviceCashbackAddProofActivity.proofRepository = proofRepository;
    }
}
