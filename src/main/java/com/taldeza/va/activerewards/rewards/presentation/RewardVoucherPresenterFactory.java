/*
 * Creates RewardVoucherPresenter instances for dependency injection. get reads an app launcher, a
 * repository, an event bus and a main-thread executor from its four providers on every call. It
 * passes them to newInstance, which calls the package-private constructor in that order. create
 * builds the factory from the providers, and newInstance lets callers supply ready dependencies.
 */
package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.presenter.RewardSelectionPresenter;
import com.taldeza.va.support.AppLauncher;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import javax.inject.Provider;

public final class RewardVoucherPresenterFactory implements Provider {
    private final Provider<AppLauncher> appLauncherProvider;
    private final Provider<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> schedulerProvider;

    public RewardVoucherPresenterFactory(Provider<AppLauncher> appLauncherProvider, Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> schedulerProvider) {
        this.appLauncherProvider = appLauncherProvider;
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RewardVoucherPresenter get() {
        // Each call produces a separate presenter, so voucher state such as the cached reward is
        // not shared between callers that use get.
        return newInstance(appLauncherProvider.get(), rewardsRepositoryProvider.get(), eventBusProvider.get(), schedulerProvider.get());
    }

    public static RewardVoucherPresenterFactory create(Provider<AppLauncher> appLauncherProvider, Provider<RewardSelectionPresenter> rewardsRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> schedulerProvider) {
        return new RewardVoucherPresenterFactory(appLauncherProvider, rewardsRepositoryProvider, eventBusProvider, schedulerProvider);
    }

    public static RewardVoucherPresenter newInstance(AppLauncher appLauncher, RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor scheduler) {
        return new RewardVoucherPresenter(appLauncher, rewardsRepository, eventBus, scheduler);
    }
}
