/*
 * Adapts AppModule.provideMeasureRepository to a Provider: get() pulls one DataStore, one
 * DisabledFeatureFlags and one VhcSummaryTexts from its three providers, and the static provide
 * hands them to the module and rejects a null result. Callers that already hold the three values
 * can call provide directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.MeasureRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MeasureRepository built from a DataStore, DisabledFeatureFlags and VhcSummaryTexts
 * through AppModule.provideMeasureRepository.
 */
public final class ProvideMeasureRepositoryFactory implements Provider<MeasureRepository> {
    private final AppModule module;
    private final Provider<DataStore> provider;
    /**
     * Despite its name, this provider supplies DisabledFeatureFlags, the second argument of the
     * module method.
     */
    private final Provider<DisabledFeatureFlags> userProvider;
    private final Provider<VhcSummaryTexts> vhcProvider;

    public ProvideMeasureRepositoryFactory(AppModule module, Provider<DataStore> provider, Provider<DisabledFeatureFlags> userProvider, Provider<VhcSummaryTexts> vhcProvider) {
        this.module = module;
        this.provider = provider;
        this.userProvider = userProvider;
        this.vhcProvider = vhcProvider;
    }

    public static ProvideMeasureRepositoryFactory create(AppModule module, Provider<DataStore> provider, Provider<DisabledFeatureFlags> userProvider, Provider<VhcSummaryTexts> vhcProvider) {
        return new ProvideMeasureRepositoryFactory(module, provider, userProvider, vhcProvider);
    }

    public static MeasureRepository provide(AppModule module, DataStore store, DisabledFeatureFlags user, VhcSummaryTexts vhc) {
        return Preconditions.checkNotNull(module.provideMeasureRepository(store, user, vhc), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MeasureRepository get() {
        // Java evaluates arguments left to right, so the DataStore is fetched first, then the
        // flags, then the summary texts, and an exception from any provider stops the later ones
        // from running.
        return provide(module, provider.get(), userProvider.get(), vhcProvider.get());
    }
}
