package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import g.a.a;

/**
 * Builds RewardWheelPresenter instances from three dependency holders. Nothing is cached, so every
 * get() call returns a new presenter.
 */
public final class RewardsListPresenterFactory implements a {
    private final a<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final a<EventBus> busProvider;
    private final a<MainThreadExecutor> schedulerProvider;

    public RewardsListPresenterFactory(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> busProvider, a<MainThreadExecutor> schedulerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RewardWheelPresenter get() {
        // Dependencies are fetched at call time, in the constructor's order: repository, bus,
        // scheduler.
        return newInstance(rewardsRepositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static RewardsListPresenterFactory create(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> busProvider, a<MainThreadExecutor> schedulerProvider) {
        return new RewardsListPresenterFactory(rewardsRepositoryProvider, busProvider, schedulerProvider);
    }

    public static RewardWheelPresenter newInstance(RewardSelectionPresenter rewardsRepository, EventBus bus, MainThreadExecutor scheduler) {
        return new RewardWheelPresenter(rewardsRepository, bus, scheduler);
    }
}
