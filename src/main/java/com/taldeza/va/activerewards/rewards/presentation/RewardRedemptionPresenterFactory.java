package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import g.a.a;

/**
 * Returns a new RewardRedemptionPresenter on each get(). The argument order is repository,
 * scheduler, bus, unlike the other factories here.
 */
public final class RewardRedemptionPresenterFactory implements a {
    private final a<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final a<MainThreadExecutor> schedulerProvider;
    private final a<EventBus> busProvider;

    public RewardRedemptionPresenterFactory(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<MainThreadExecutor> schedulerProvider, a<EventBus> busProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.busProvider = busProvider;
    }

    @Override
    public RewardRedemptionPresenter get() {
        return newInstance(rewardsRepositoryProvider.get(), schedulerProvider.get(), busProvider.get());
    }

    public static RewardRedemptionPresenterFactory create(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<MainThreadExecutor> schedulerProvider, a<EventBus> busProvider) {
        return new RewardRedemptionPresenterFactory(rewardsRepositoryProvider, schedulerProvider, busProvider);
    }

    /**
     * Public static route to the package-private constructor.
     */
    public static RewardRedemptionPresenter newInstance(RewardSelectionPresenter rewardsRepository, MainThreadExecutor scheduler, EventBus bus) {
        return new RewardRedemptionPresenter(rewardsRepository, scheduler, bus);
    }
}
