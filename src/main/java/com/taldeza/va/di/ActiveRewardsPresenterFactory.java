/*
 * Supplies a GoalProgressFetcher from four dependencies, a RequestExecutor, a UserProfileStore, a
 * GoalProgressApi and a BearerAuthorization, passed in that order to the module's
 * provideActiveRewardsLandingPresenter. The constructor and create only store the providers, and
 * nothing is resolved until get runs. get pulls one value from each provider and delegates to the
 * static provideGoalProgressFetcher. Callers that already hold the four values can call that
 * static method directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.activerewards.landing.service.GoalProgressApi;
import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRewardsPresenterFactory implements Provider<GoalProgressFetcher> {
    private final AppModule module;
    /**
     * The providers are stored in the order the module method takes its arguments: executor,
     * profile store, API, then authorization.
     */
    private final Provider<RequestExecutor> activeRewardsRepositoryProvider;
    private final Provider<UserProfileStore> appStateProvider;
    private final Provider<GoalProgressApi> activeRewardsSourceProvider;
    private final Provider<BearerAuthorization> activeRewardsConfigProvider;

    public ActiveRewardsPresenterFactory(AppModule module, Provider<RequestExecutor> activeRewardsRepositoryProvider, Provider<UserProfileStore> appStateProvider, Provider<GoalProgressApi> activeRewardsSourceProvider, Provider<BearerAuthorization> activeRewardsConfigProvider) {
        this.module = module;
        this.activeRewardsRepositoryProvider = activeRewardsRepositoryProvider;
        this.appStateProvider = appStateProvider;
        this.activeRewardsSourceProvider = activeRewardsSourceProvider;
        this.activeRewardsConfigProvider = activeRewardsConfigProvider;
    }

    public static ActiveRewardsPresenterFactory create(AppModule module, Provider<RequestExecutor> activeRewardsRepositoryProvider, Provider<UserProfileStore> appStateProvider, Provider<GoalProgressApi> activeRewardsSourceProvider, Provider<BearerAuthorization> activeRewardsConfigProvider) {
        return new ActiveRewardsPresenterFactory(module, activeRewardsRepositoryProvider, appStateProvider, activeRewardsSourceProvider, activeRewardsConfigProvider);
    }

    public static GoalProgressFetcher provideGoalProgressFetcher(AppModule module, RequestExecutor activeRewardsRepository, UserProfileStore appState, GoalProgressApi activeRewardsSource, BearerAuthorization activeRewardsConfig) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideActiveRewardsLandingPresenter(activeRewardsRepository, appState, activeRewardsSource, activeRewardsConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoalProgressFetcher get() {
        // Each provider's get runs once per call, left to right in argument order, so every
        // fetcher is built from freshly resolved inputs unless those providers cache.
        return provideGoalProgressFetcher(module, activeRewardsRepositoryProvider.get(), appStateProvider.get(), activeRewardsSourceProvider.get(), activeRewardsConfigProvider.get());
    }
}
