/*
 * Builds AwardedRewardsGrouping instances for dependency injection from providers of the data
 * source, repository and event bus. The static helpers allow construction with or without
 * providers, and each get call asks every provider for a value and creates a new grouping.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.activerewards.rewards.selection.RewardRepositoryImpl;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, while get narrows its return type to AwardedRewardsGrouping.
 */
public final class AwardedRewardsGroupingFactory implements Provider {
    private final Provider<RewardsDataSource> rewardServiceProvider;
    private final Provider<RewardRepositoryImpl> awardedRewardsProvider;
    private final Provider<EventBus> statusProvider;

    public AwardedRewardsGroupingFactory(Provider<RewardsDataSource> rewardServiceProvider, Provider<RewardRepositoryImpl> awardedRewardsProvider, Provider<EventBus> statusProvider) {

        this.rewardServiceProvider = rewardServiceProvider;
        this.awardedRewardsProvider = awardedRewardsProvider;
        this.statusProvider = statusProvider;
    }

    public static AwardedRewardsGroupingFactory create(Provider<RewardsDataSource> rewardServiceProvider, Provider<RewardRepositoryImpl> awardedRewardsProvider, Provider<EventBus> statusProvider) {
        return new AwardedRewardsGroupingFactory(rewardServiceProvider, awardedRewardsProvider, statusProvider);
    }

    public static AwardedRewardsGrouping createGrouping(RewardsDataSource rewardService, RewardRepositoryImpl rewardsProvider, EventBus statusListener) {
        return new AwardedRewardsGrouping(rewardService, rewardsProvider, statusListener);
    }

    @Override
    public AwardedRewardsGrouping get() {
        // Providers are queried on every call, so whether two groupings share a repository or bus
        // depends on what those providers return.
        return createGrouping(rewardServiceProvider.get(), awardedRewardsProvider.get(), statusProvider.get());
    }
}
