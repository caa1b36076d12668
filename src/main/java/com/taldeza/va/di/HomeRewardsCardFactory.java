/*
 * Supplies RewardLookup through AppModule.provideRewardLookup, feeding it a DataStore taken from
 * the stored provider on every get(). The static helper makes the module call and the null check,
 * and it can be used directly when a DataStore is already in hand.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.home.activerewardsrewardscard.RewardLookup;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeRewardsCardFactory implements Provider {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public HomeRewardsCardFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeRewardsCardFactory create(AppModule module, Provider<DataStore> provider) {
        return new HomeRewardsCardFactory(module, provider);
    }

    /**
     * A null from provideRewardLookup throws NullPointerException here, so callers
     * never receive null.
     */
    public static RewardLookup provideHomeRewardsCard(AppModule module, DataStore dataStore) {
        RewardLookup result = module.provideRewardLookup(dataStore);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Declared to return RewardLookup, so a caller typed against this class needs no cast.
     */
    @Override
    public RewardLookup get() {
        return provideHomeRewardsCard(this.module, this.provider.get());
    }
}
