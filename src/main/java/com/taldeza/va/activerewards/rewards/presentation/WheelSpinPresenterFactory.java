/*
 * A Provider that builds a new WheelSpinPresenter on each get, pulling the repository, event bus
 * and executor from its three providers.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

public final class WheelSpinPresenterFactory implements Provider<WheelSpinPresenter> {
    private final Provider<RewardSelectionPresenter> rewardRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> taskRunnerProvider;

    public WheelSpinPresenterFactory(Provider<RewardSelectionPresenter> rewardRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        this.rewardRepositoryProvider = rewardRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    /**
     * Each call asks every provider again, so what instances are shared depends on the providers'
     * own scoping.
     */
    @Override
    public WheelSpinPresenter get() {
        return newInstance(rewardRepositoryProvider.get(), eventBusProvider.get(), taskRunnerProvider.get());
    }

    /**
     * A static entry point equivalent to calling the constructor.
     */
    public static WheelSpinPresenterFactory create(Provider<RewardSelectionPresenter> rewardRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        return new WheelSpinPresenterFactory(rewardRepositoryProvider, eventBusProvider, taskRunnerProvider);
    }

    /**
     * A public route to the package-private WheelSpinPresenter constructor that needs no
     * providers.
     */
    public static WheelSpinPresenter newInstance(RewardSelectionPresenter rewardRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        return new WheelSpinPresenter(rewardRepository, eventBus, taskRunner);
    }
}
