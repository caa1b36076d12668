/*
 * Supplies SwapRewardPresenter instances to dependency injection. create wraps three providers.
 * get pulls one value from each provider and passes them to newInstance, which only calls the
 * presenter constructor.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

/**
 * Each get() resolves all three dependencies anew and builds a separate presenter; no instance is
 * cached or shared.
 */
public final class SwapRewardPresenterFactory implements Provider<SwapRewardPresenter> {
    /**
     * Providers are stored instead of values, so each lookup happens only inside get.
     */
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> taskRunnerProvider;

    public SwapRewardPresenterFactory(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public SwapRewardPresenter get() {
        // The arguments follow the presenter constructor's order: repository, bus, then executor.
        return newInstance(rewardsRepositoryProvider.get(), eventBusProvider.get(), taskRunnerProvider.get());
    }

    /**
     * A static counterpart to the constructor that adds no caching or checks.
     */
    public static SwapRewardPresenterFactory create(Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> taskRunnerProvider) {
        return new SwapRewardPresenterFactory(rewardsRepositoryProvider, eventBusProvider, taskRunnerProvider);
    }

    /**
     * Builds a presenter from dependencies already in hand, without going through the stored
     * fields.
     */
    public static SwapRewardPresenter newInstance(RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor taskRunner) {
        // get also ends in this constructor call, so both paths build presenters the same way.
        return new SwapRewardPresenter(rewardsRepository, eventBus, taskRunner);
    }
}
