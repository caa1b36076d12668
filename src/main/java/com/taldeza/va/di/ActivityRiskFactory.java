/*
 * Builds a BenefitRepository by handing a DataStore to
 * AppModule.provideActiveRewardsOffersRepository. create and the constructor only store the module
 * and the DataStore provider. Each get call pulls a DataStore from that provider and goes through
 * the static provideActivityRisk, which throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.benefit.store.BenefitRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityRiskFactory implements Provider {
    private final AppModule component;
    private final Provider<DataStore> dataStoreProvider;

    public ActivityRiskFactory(AppModule appModule, Provider<DataStore> dataStoreProvider) {
        this.component = appModule;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static ActivityRiskFactory create(AppModule appModule, Provider<DataStore> dataStoreProvider) {
        return new ActivityRiskFactory(appModule, dataStoreProvider);
    }

    public static BenefitRepository provideActivityRisk(AppModule appModule, DataStore dataStore) {
        return (BenefitRepository) Preconditions.checkNotNull(appModule.provideActiveRewardsOffersRepository(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BenefitRepository get() {
        // Nothing is cached here, so the DataStore provider alone decides whether repeated calls
        // share one instance.
        return provideActivityRisk(this.component, this.dataStoreProvider.get());
    }
}
