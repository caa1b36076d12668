/*
 * Static setters that assign the event bus and the proof item repository of an
 * SNVProofItemDetailActivity directly to its fields, without checks.
 */
package com.taldeza.va.snv.confirmandsubmit.view;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;

public final class SNVProofItemDetailInjector {
    public static void setPresenter(SNVProofItemDetailActivity target, EventBus presenter) {
        target.presenter = presenter;
    }

    public static void setProofItemRepository(SNVProofItemDetailActivity target, OnboardingDelegateApi proofItemRepository) {
        target.proofItemRepository = proofItemRepository;
    }
}
