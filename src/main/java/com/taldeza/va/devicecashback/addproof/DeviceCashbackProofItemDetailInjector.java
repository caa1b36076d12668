/*
 * Writes a repository and an event bus straight into fields of the proof detail activity, one
 * method per field, so that screen's dependencies can be supplied from outside the activity
 * without a constructor.
 */
package com.taldeza.va.devicecashback.addproof;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.store.BenefitRepository;

public final class DeviceCashbackProofItemDetailInjector {
    public static void injectRepository(DeviceCashbackProofItemDetailActivity deviceCashbackProofItemDetailActivity, BenefitRepository benefitRepository) {
        deviceCashbackProofItemDetailActivity.proofRepository = benefitRepository;
    }

    public static void injectEventBus(DeviceCashbackProofItemDetailActivity deviceCashbackProofItemDetailActivity, EventBus eventBus) {
        deviceCashbackProofItemDetailActivity.eventBus = eventBus;
    }
}
