package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EarningPointsSource values through provideEarningPointsSource. The DataStore is
 * resolved on each get(), and this class keeps no instance between calls.
 */
public final class VitalityStatusDataFactory implements Provider<EarningPointsSource> {
    private final AppModule component;
    private final Provider<DataStore> dataStoreProvider;

    public VitalityStatusDataFactory(AppModule module, Provider<DataStore> dataStore) {
        this.component = module;
        this.dataStoreProvider = dataStore;
    }

    public static VitalityStatusDataFactory create(AppModule module, Provider<DataStore> dataStore) {
        return new VitalityStatusDataFactory(module, dataStore);
    }

    public static EarningPointsSource provideVitalityStatusData(AppModule component, DataStore dataStore) {
        // A null model result throws NullPointerException with the message below.
        return (EarningPointsSource) Preconditions.checkNotNull(component.provideEarningPointsSource(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EarningPointsSource get() {
        return provideVitalityStatusData(component, dataStoreProvider.get());
    }
}

/**
 * A {@link Provider} of {@link EarningPointsSource} instances.
 */
