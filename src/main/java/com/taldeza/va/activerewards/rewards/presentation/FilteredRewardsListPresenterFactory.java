package com.taldeza.va.activerewards.rewards.presentation;

import com.taldeza.va.activerewards.rewards.selection.RewardSelectionPresenter;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.MainThreadExecutor;

import g.a.a;

/**
 * Creates a new FilteredRewardsListPresenter on every get(). No instance is shared between
 * callers.
 */
public final class FilteredRewardsListPresenterFactory implements a {
    private final a<RewardSelectionPresenter> rewardsRepositoryProvider;
    private final a<EventBus> busProvider;
    private final a<MainThreadExecutor> schedulerProvider;

    public FilteredRewardsListPresenterFactory(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> busProvider, a<MainThreadExecutor> schedulerProvider) {
        this.rewardsRepositoryProvider = rewardsRepositoryProvider;
        this.busProvider = busProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public FilteredRewardsListPresenter get() {
        return newInstance(rewardsRepositoryProvider.get(), busProvider.get(), schedulerProvider.get());
    }

    public static FilteredRewardsListPresenterFactory create(a<RewardSelectionPresenter> rewardsRepositoryProvider, a<EventBus> busProvider, a<MainThreadExecutor> schedulerProvider) {
        return new FilteredRewardsListPresenterFactory(rewardsRepositoryProvider, busProvider, schedulerProvider);
    }

    /**
     * Public static entry so code outside the package can build the presenter, whose constructor
     * is package-private.
     */
    public static FilteredRewardsListPresenter newInstance(RewardSelectionPresenter rewardsRepository, EventBus bus, MainThreadExecutor scheduler) {
        return new FilteredRewardsListPresenter(rewardsRepository, bus, scheduler);
    }
}
