/*
 * Builds a ProofRepository from a DataStore by passing it to OfeModule.provideAddProofSource. get
 * resolves repositoryProvider on each call and delegates to the static provideAddProofService.
 * Code that already holds a DataStore can call that static method directly without building the
 * factory.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.ofe.addproof.ProofRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddProofServiceFactory implements Provider<ProofRepository> {
    private final OfeModule module;

    private final Provider<DataStore> repositoryProvider;

    public AddProofServiceFactory(OfeModule module, Provider<DataStore> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProofRepository get() {
        return provideAddProofService(module, repositoryProvider.get());
    }

    public static AddProofServiceFactory create(OfeModule module, Provider<DataStore> repositoryProvider) {
        return new AddProofServiceFactory(module, repositoryProvider);
    }

    public static ProofRepository provideAddProofService(OfeModule instance, DataStore repository) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of handing null to whoever asked for a ProofRepository.
        return Preconditions.checkNotNull(instance.provideAddProofSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
