/*
 * Provider that builds a new RewardStatusPresenter on each get() from three dependency providers,
 * fetching each dependency at that moment. The static create and newInstance helpers build the
 * factory and the presenter directly.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

public final class RewardStatusPresenterFactory implements Provider<RewardStatusPresenter> {
    private final Provider<RewardSelectionPresenter> repositoryProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<MainThreadExecutor> schedulerProvider;

    public RewardStatusPresenterFactory(
            Provider<RewardSelectionPresenter> repositoryProvider,
            Provider<EventBus> busProvider,
            Provider<MainThreadExecutor> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Each call pulls values from the providers and returns a new presenter; nothing is cached.
     */
    @Override
    public RewardStatusPresenter get() {
        return
                newInstance(repositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static RewardStatusPresenterFactory create(
            Provider<RewardSelectionPresenter> repositoryProvider,
            Provider<EventBus> busProvider,
            Provider<MainThreadExecutor> schedulerProvider) {
        return new RewardStatusPresenterFactory(repositoryProvider, busProvider, schedulerProvider);
    }

    /**
     * Builds the presenter from dependencies the caller already holds, without going through
     * providers.
     */
    public static RewardStatusPresenter newInstance(
            RewardSelectionPresenter repository, EventBus bus, MainThreadExecutor scheduler) {
        return new RewardStatusPresenter(repository, bus, scheduler);
    }
}
