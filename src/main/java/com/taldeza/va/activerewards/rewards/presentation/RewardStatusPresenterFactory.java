package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.rewards.selection.RewardSelectionRepository;
import com.taldeza.va.base.events.EventBus;

import g.a.a;

public final class RewardStatusPresenterFactory implements a<RewardStatusPresenter> {
    private final a<RewardSelectionRepository> repositoryProvider;
    private final a<EventBus> busProvider;
    private final a<MainThreadExecutor> schedulerProvider;

    public RewardStatusPresenterFactory(
            a<RewardSelectionRepository> repositoryProvider,
            a<EventBus> busProvider,
            a<MainThreadExecutor> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public RewardStatusPresenter get() {
        return
                newInstance(repositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static RewardStatusPresenterFactory create(
            a<RewardSelectionRepository> repositoryProvider,
            a<EventBus> busProvider,
            a<MainThreadExecutor> schedulerProvider) {
        return new RewardStatusPresenterFactory(repositoryProvider, busProvider, schedulerProvider);
    }

    public static RewardStatusPresenter newInstance(
            RewardSelectionRepository repository, EventBus bus, MainThreadExecutor scheduler) {
        return new RewardStatusPresenter(repository, bus, scheduler);
    }
}
