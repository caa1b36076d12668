/*
 * Supplies AddProofPresenter instances. get() takes a ProofRepository from proofProvider and
 * passes it, with the stored OfeModule, to the static provideAddProofPresenter. That method calls
 * the module, which builds a new AddProofPresenterImpl, and rejects a null result.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.addproof.AddProofPresenter;
import com.taldeza.va.ofe.addproof.ProofRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddProofPresenterFactory implements Provider<AddProofPresenter> {
    private final OfeModule module;

    private final Provider<ProofRepository> proofProvider;

    public AddProofPresenterFactory(OfeModule module, Provider<ProofRepository> proofProvider) {
        this.module = module;
        this.proofProvider = proofProvider;
    }

    @Override
    public AddProofPresenter get() {
        // A repository is requested on every call. Whether it is the same object each time depends
        // on proofProvider.
        return provideAddProofPresenter(module, proofProvider.get());
    }

    public static AddProofPresenterFactory create(OfeModule module, Provider<ProofRepository> proofProvider) {
        return new AddProofPresenterFactory(module, proofProvider);
    }

    public static AddProofPresenter provideAddProofPresenter(OfeModule module, ProofRepository proof) {
        AddProofPresenter addProofPresenter = module.provideAddProofPresenter(proof);
        // Fails with a NullPointerException carrying this message if the module returns null.
        Preconditions.checkNotNull(addProofPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return addProofPresenter;
    }
}
