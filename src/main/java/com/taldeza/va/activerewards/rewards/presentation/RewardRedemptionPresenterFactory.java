/*
 * Creates RewardRedemptionPresenter instances for dependency injection. get reads a repository, a
 * main-thread executor and an event bus from its providers and hands them to newInstance, which
 * calls the package-private constructor. The argument order here is repository, executor, bus,
 * unlike the list factories, which take the bus before the executor.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import javax.inject.Provider;

public final class RewardRedemptionPresenterFactory implements Provider {
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<MainThreadExecutor> schedulerProvider;
    private final Provider<EventBus> busProvider;

    public RewardRedemptionPresenterFactory(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<MainThreadExecutor> schedulerProvider, Provider<EventBus> busProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.busProvider = busProvider;
    }

    @Override
    public RewardRedemptionPresenter get() {
        // Each call builds a new presenter from whatever the providers return at that moment.
        return newInstance(rewardsRepositoryProvider.get(), schedulerProvider.get(), busProvider.get());
    }

    public static RewardRedemptionPresenterFactory create(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<MainThreadExecutor> schedulerProvider, Provider<EventBus> busProvider) {
        return new RewardRedemptionPresenterFactory(rewardsRepositoryProvider, schedulerProvider, busProvider);
    }

    public static RewardRedemptionPresenter newInstance(RewardSelectionPresenter rewardsRepository, MainThreadExecutor scheduler, EventBus bus) {
        return new RewardRedemptionPresenter(rewardsRepository, scheduler, bus);
    }
}
