/*
 * Creates presenters for the rewards list for dependency injection: get and newInstance both
 * return a RewardWheelPresenter built from the repository, event bus and main-thread executor. get
 * reads the three providers on every call, and create wraps them in a new factory.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import javax.inject.Provider;

public final class RewardsListPresenterFactory implements Provider {
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<MainThreadExecutor> schedulerProvider;

    public RewardsListPresenterFactory(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> busProvider, Provider<MainThreadExecutor> schedulerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RewardWheelPresenter get() {
        // A new presenter per call, built from whatever each provider returns at that time.
        return newInstance(rewardsRepositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static RewardsListPresenterFactory create(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> busProvider, Provider<MainThreadExecutor> schedulerProvider) {
        return new RewardsListPresenterFactory(rewardsRepositoryProvider, busProvider, schedulerProvider);
    }

    public static RewardWheelPresenter newInstance(RewardSelectionPresenter rewardsRepository, EventBus bus, MainThreadExecutor scheduler) {
        return new RewardWheelPresenter(rewardsRepository, bus, scheduler);
    }
}
