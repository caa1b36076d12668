/*
 * Builds a PointsEventsView from a FileManager, a ProofRepository and a ProofFileManager through
 * OfeModule.providePointsEventsView. The product is the type DomainServiceFactory takes as its
 * mapper input. get resolves the three providers on each call and delegates to the static method
 * of the same name as the module method.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.ofe.addproof.ProofFileManager;
import com.taldeza.va.ofe.addproof.ProofRepository;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProofRepositoryFactory implements Provider<PointsEventsView> {
    private final OfeModule module;

    /**
     * Yields the FileManager, the module's first argument; TermsConfigFactory also takes this
     * type.
     */
    private final Provider<FileManager> clientProvider;

    private final Provider<ProofRepository> addProofProvider;

    /**
     * Yields the ProofFileManager, passed last.
     */
    private final Provider<ProofFileManager> proofProvider;

    public ProofRepositoryFactory(OfeModule module, Provider<FileManager> clientProvider, Provider<ProofRepository> addProofProvider, Provider<ProofFileManager> proofProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.addProofProvider = addProofProvider;
        this.proofProvider = proofProvider;
    }

    @Override
    public PointsEventsView get() {
        // The ProofRepository comes from whatever binds it, which here is AddProofServiceFactory.
        // Order must match providePointsEventsView.
        return providePointsEventsView(module, clientProvider.get(), addProofProvider.get(), proofProvider.get());
    }

    public static ProofRepositoryFactory create(OfeModule module, Provider<FileManager> clientProvider, Provider<ProofRepository> addProofProvider, Provider<ProofFileManager> proofProvider) {
        return new ProofRepositoryFactory(module, clientProvider, addProofProvider, proofProvider);
    }

    /**
     * Shares its name with the module method it calls but is static and takes the module as an
     * extra first argument; a null result turns into a NullPointerException.
     */
    public static PointsEventsView providePointsEventsView(OfeModule instance, FileManager client, ProofRepository addProof, ProofFileManager proof) {
        return Preconditions.checkNotNull(instance.providePointsEventsView(client, addProof, proof), "Cannot return null from a non-@Nullable @Provides method");
    }
}
