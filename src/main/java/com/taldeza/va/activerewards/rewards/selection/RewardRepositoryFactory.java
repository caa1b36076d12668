/*
 * Hands out RewardRepositoryImpl objects through the javax.inject Provider interface, drawing the
 * DataStore from a second provider. create wraps that provider, and get delegates to newInstance.
 */
package com.taldeza.va.activerewards.rewards.selection;

import com.taldeza.va.base.database.DataStore;

import javax.inject.Provider;

/**
 * Each get() builds a new RewardRepositoryImpl from the DataStore the provider supplies at that
 * moment.
 */
public final class RewardRepositoryFactory implements Provider {
    private final Provider<DataStore> dataStoreProvider;

    public RewardRepositoryFactory(Provider<DataStore> dataStoreProvider) {
        this.dataStoreProvider = dataStoreProvider;
    }

    public static RewardRepositoryFactory create(Provider<DataStore> dataStoreProvider) {
        return new RewardRepositoryFactory(dataStoreProvider);
    }

    @Override
    public RewardRepositoryImpl get() {
        return newInstance(this.dataStoreProvider.get());
    }

    /**
     * Lets code that already holds a DataStore build a repository without a provider.
     */
    public static RewardRepositoryImpl newInstance(DataStore dataStore) {
        return new RewardRepositoryImpl(dataStore);
    }
}
