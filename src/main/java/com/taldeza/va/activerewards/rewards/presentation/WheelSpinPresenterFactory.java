package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import g.a.a;

/**
 * Each get() pulls fresh dependencies and returns a new presenter; nothing is cached between
 * calls.
 */
public final class WheelSpinPresenterFactory implements a<WheelSpinPresenter> {
    private final a<RewardSelectionPresenter> rewardRepositoryProvider;
    private final a<EventBus> eventBusProvider;
    private final a<MainThreadExecutor> taskRunnerProvider;

    public WheelSpinPresenterFactory(a<RewardSelectionPresenter> rewardRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> taskRunnerProvider) {
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public WheelSpinPresenter get() {
        return newInstance(rewardRepositoryProvider.get(), eventBusProvider.get(), taskRunnerProvider.get());
    }

    public static WheelSpinPresenterFactory create(a<RewardSelectionPresenter> rewardRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> taskRunnerProvider) {
        return new WheelSpinPresenterFactory(rewardRepositoryProvider, eventBusProvider, taskRunnerProvider);
    }

    /**
     * Lets callers in this package's factory reach the package-private constructor.
     */
    public static WheelSpinPresenter newInstance(RewardSelectionPresenter rewardRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        return new WheelSpinPresenter(rewardRepository, eventBus, taskRunner);
    }
}
