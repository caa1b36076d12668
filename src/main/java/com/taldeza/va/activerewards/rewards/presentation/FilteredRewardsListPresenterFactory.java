/*
 * Creates FilteredRewardsListPresenter instances for dependency injection. get reads a repository,
 * an event bus and a main-thread executor from its three providers on every call and hands them to
 * newInstance, which calls the package-private constructor. create wraps the providers in a new
 * factory, and newInstance can also be called directly with ready dependencies.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import javax.inject.Provider;

public final class FilteredRewardsListPresenterFactory implements Provider {
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<MainThreadExecutor> schedulerProvider;

    public FilteredRewardsListPresenterFactory(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> busProvider, Provider<MainThreadExecutor> schedulerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public FilteredRewardsListPresenter get() {
        // Each call builds a new presenter; whether the dependencies are shared depends on what
        // the providers return.
        return newInstance(rewardsRepositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static FilteredRewardsListPresenterFactory create(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> busProvider, Provider<MainThreadExecutor> schedulerProvider) {
        return new FilteredRewardsListPresenterFactory(rewardsRepositoryProvider, busProvider, schedulerProvider);
    }

    public static FilteredRewardsListPresenter newInstance(RewardSelectionPresenter rewardsRepository, EventBus bus, MainThreadExecutor scheduler) {
        return new FilteredRewardsListPresenter(rewardsRepository, bus, scheduler);
    }
}
