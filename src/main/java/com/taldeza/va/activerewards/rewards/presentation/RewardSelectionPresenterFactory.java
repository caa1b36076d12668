package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import g.a.a;

/**
 * Each get() resolves all three dependencies anew and builds a separate presenter; no instance is
 * cached or shared.
 */
public final class RewardSelectionPresenterFactory implements a<RewardSelectionPresenter2> {
    private final a<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final a<EventBus> eventBusProvider;
    private final a<MainThreadExecutor> taskRunnerProvider;

    public RewardSelectionPresenterFactory(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> taskRunnerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public RewardSelectionPresenter2 get() {
        return newInstance(rewardsRepositoryProvider.get(), eventBusProvider.get(), taskRunnerProvider.get());
    }

    public static RewardSelectionPresenterFactory create(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> taskRunnerProvider) {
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
