/*
 * Supplies a GoalProgressRepository by handing a DataStore to the module's
 * provideActiveRewardsLandingMapper. It is wrapped as a javax.inject Provider, so the DataStore is
 * resolved only when get is called.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRewardsLandingStateFactory implements Provider<GoalProgressRepository> {
    private final AppModule module;
    private final Provider<DataStore> serviceRequestProvider;

    public ActiveRewardsLandingStateFactory(AppModule module, Provider<DataStore> serviceRequestProvider) {
        this.module = module;
        this.serviceRequestProvider = serviceRequestProvider;
    }

    public static ActiveRewardsLandingStateFactory create(AppModule module, Provider<DataStore> serviceRequestProvider) {
        return new ActiveRewardsLandingStateFactory(module, serviceRequestProvider);
    }

    public static GoalProgressRepository provideGoalProgressRepository(AppModule module, DataStore serviceRequest) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, so a consumer never receives null.
        return Preconditions.checkNotNull(module.provideActiveRewardsLandingMapper(serviceRequest), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoalProgressRepository get() {
        // Asks the DataStore provider on every call and builds a new result each time; no instance
        // is cached here.
        return provideGoalProgressRepository(module, serviceRequestProvider.get());
    }
}
