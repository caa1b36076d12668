package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

/**
 * Each get() resolves all three dependencies anew and builds a separate presenter; no instance is
 * cached or shared.
 */
public final class RewardSelectionPresenterFactory implements Provider<RewardSelectionPresenter2> {
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> taskRunnerProvider;

    public RewardSelectionPresenterFactory(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public RewardSelectionPresenter2 get() {
        return newInstance(rewardsRepositoryProvider.get(), eventBusProvider.get(), taskRunnerProvider.get());
    }

    public static RewardSelectionPresenterFactory create(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        return new RewardSelectionPresenterFactory(rewardsRepositoryProvider, eventBusProvider, taskRunnerProvider);
    }

    /**
     * Builds a presenter from dependencies already in hand, without going through the stored
     * fields.
     */
    public static RewardSelectionPresenter2 newInstance(RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        return new RewardSelectionPresenter2(rewardsRepository, eventBus, taskRunner);
    }
}
