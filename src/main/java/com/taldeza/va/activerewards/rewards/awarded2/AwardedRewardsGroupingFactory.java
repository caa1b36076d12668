package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.activerewards.rewards.selection.RewardRepository2;
import com.taldeza.va.activerewards.rewards.service.RewardsDataSource;
import com.taldeza.va.base.events.EventBus;

import g.a.a;

/**
 * Creates AwardedRewardsGrouping instances from the three held fields; every get() builds a new
 * one.
 */
public final class AwardedRewardsGroupingFactory implements a {
    private final a<RewardsDataSource> rewardServiceProvider;
    private final a<RewardRepository2> awardedRewardsProvider;
    private final a<EventBus> statusProvider;

    public AwardedRewardsGroupingFactory(a<RewardsDataSource> rewardServiceProvider, a<RewardRepository2> awardedRewardsProvider, a<EventBus> statusProvider) {

        this.rewardServiceProvider = rewardServiceProvider;
        this.awardedRewardsProvider = awardedRewardsProvider;
        this.statusProvider = statusProvider;
    }

    public static AwardedRewardsGroupingFactory create(a<RewardsDataSource> rewardServiceProvider, a<RewardRepository2> awardedRewardsProvider, a<EventBus> statusProvider) {
        return new AwardedRewardsGroupingFactory(rewardServiceProvider, awardedRewardsProvider, statusProvider);
    }

    /**
     * Direct way to build a grouping with given dependencies; get() uses it with the fields'
     * current values.
     */
    public static AwardedRewardsGrouping createGrouping(RewardsDataSource rewardService, RewardRepository2 rewardsProvider, EventBus statusListener) {
        return new AwardedRewardsGrouping(rewardService, rewardsProvider, statusListener);
    }

    @Override
    public AwardedRewardsGrouping get() {
        return createGrouping(rewardServiceProvider.get(), awardedRewardsProvider.get(), statusProvider.get());
    }
}
