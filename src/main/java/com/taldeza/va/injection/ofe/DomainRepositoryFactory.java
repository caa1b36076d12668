/*
 * Builds an OFEDataStore from a DataStore through OfeModule.provideOfeDomainSource. It takes the
 * same input type as AddProofServiceFactory but calls a different module method. get resolves
 * repositoryProvider on each call, and the static provideDomainRepository does the null-checked
 * delegation on its own.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.ofe.domain.OFEDataStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainRepositoryFactory implements Provider<OFEDataStore> {
    private final OfeModule module;

    private final Provider<DataStore> repositoryProvider;

    public DomainRepositoryFactory(OfeModule module, Provider<DataStore> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OFEDataStore get() {
        return provideDomainRepository(module, repositoryProvider.get());
    }

    public static DomainRepositoryFactory create(OfeModule module, Provider<DataStore> repositoryProvider) {
        return new DomainRepositoryFactory(module, repositoryProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if provideOfeDomainSource
     * returns null, so an OFEDataStore obtained here is never null.
     */
    public static OFEDataStore provideDomainRepository(OfeModule instance, DataStore repository) {
        return Preconditions.checkNotNull(instance.provideOfeDomainSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
