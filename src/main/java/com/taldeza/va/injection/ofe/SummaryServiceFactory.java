/*
 * Builds an OFESummaryPresenter from an OFEService, an OFEDataStore, DisabledFeatureFlags, an
 * EventBus and a ProofRepository through OfeModule.provideSummaryPresenter. get resolves the five
 * providers in that order on every call. It hands them to the static provideSummaryService, which
 * null-checks what the module returns.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.summary.OFESummaryPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SummaryServiceFactory implements Provider<OFESummaryPresenter> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    private final Provider<OFEDataStore> itemProvider;

    /**
     * Yields the DisabledFeatureFlags, the module's third argument.
     */
    private final Provider<DisabledFeatureFlags> userProvider;

    private final Provider<EventBus> contextProvider;

    /**
     * Yields the ProofRepository, the type AddProofServiceFactory builds; passed last.
     */
    private final Provider<ProofRepository> addProofProvider;

    public SummaryServiceFactory(OfeModule module, Provider<OFEService> domainProvider, Provider<OFEDataStore> itemProvider, Provider<DisabledFeatureFlags> userProvider, Provider<EventBus> contextProvider, Provider<ProofRepository> addProofProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
        this.itemProvider = itemProvider;
        this.userProvider = userProvider;
        this.contextProvider = contextProvider;
        this.addProofProvider = addProofProvider;
    }

    @Override
    public OFESummaryPresenter get() {
        // Arguments are evaluated left to right before the call, so if any provider throws, the
        // later ones are not asked and no presenter is built.
        return provideSummaryService(module, domainProvider.get(), itemProvider.get(), userProvider.get(), contextProvider.get(), addProofProvider.get());
    }

    public static SummaryServiceFactory create(OfeModule module, Provider<OFEService> domainProvider, Provider<OFEDataStore> itemProvider, Provider<DisabledFeatureFlags> userProvider, Provider<EventBus> contextProvider, Provider<ProofRepository> addProofProvider) {
        return new SummaryServiceFactory(module, domainProvider, itemProvider, userProvider, contextProvider, addProofProvider);
    }

    /**
     * A null from provideSummaryPresenter becomes a NullPointerException with this message.
     */
    public static OFESummaryPresenter provideSummaryService(OfeModule instance, OFEService domain, OFEDataStore item, DisabledFeatureFlags user, EventBus context, ProofRepository addProof) {
        return Preconditions.checkNotNull(instance.provideSummaryPresenter(domain, item, user, context, addProof), "Cannot return null from a non-@Nullable @Provides method");
    }
}
