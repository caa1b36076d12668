package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.support.AppLauncher;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import g.a.a;

/**
 * Builds a new RewardVoucherPresenter on each get(), fetching the launcher, repository, bus and
 * scheduler at that moment.
 */
public final class RewardVoucherPresenterFactory implements a {
    private final a<AppLauncher> appLauncherProvider;
    private final a<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final a<EventBus> eventBusProvider;
    private final a<MainThreadExecutor> schedulerProvider;

    public RewardVoucherPresenterFactory(a<AppLauncher> appLauncherProvider, a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> schedulerProvider) {
        this.appLauncherProvider = appLauncherProvider;
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RewardVoucherPresenter get() {
        return newInstance(appLauncherProvider.get(), rewardsRepositoryProvider.get(), eventBusProvider.get(), schedulerProvider.get());
    }

    public static RewardVoucherPresenterFactory create(a<AppLauncher> appLauncherProvider, a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> schedulerProvider) {
        return new RewardVoucherPresenterFactory(appLauncherProvider, rewardsRepositoryProvider, eventBusProvider, schedulerProvider);
    }

    /**
     * Static access point for the package-private constructor. The argument order must match it:
     * launcher, repository, bus, scheduler.
     */
    public static RewardVoucherPresenter newInstance(AppLauncher appLauncher, RewardSelectionPresenter rewardsRepository, EventBus eventBus, MainThreadExecutor scheduler) {
        return new RewardVoucherPresenter(appLauncher, rewardsRepository, eventBus, scheduler);
    }
}
