/*
 * Supplies the TermsAndConditionsStore that AppModule.provideTermsRepository builds from a
 * DataStore. get() fetches that DataStore from its provider on each call and hands it to the
 * static provide.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.termsandconditions.TermsAndConditionsStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideTermsRepositoryFactory implements Provider<TermsAndConditionsStore> {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public ProvideTermsRepositoryFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideTermsRepositoryFactory create(AppModule module, Provider<DataStore> provider) {
        return new ProvideTermsRepositoryFactory(module, provider);
    }

    public static TermsAndConditionsStore provide(AppModule module, DataStore store) {
        // A null from the module is not passed on; checkNotNull throws NullPointerException with
        // this message instead.
        return Preconditions.checkNotNull(module.provideTermsRepository(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsStore get() {
        return provide(module, provider.get());
    }
}
