package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;

import g.a.a;

/**
 * Creates a new AwardedRewardsPresenter on every get() from the three held fields.
 */
public final class AwardedRewardsPresenterFactory implements a {
    private final a<AwardedRewardsGrouping> groupingProvider;
    private final a<EventBus> eventBusProvider;
    private final a<MainThreadExecutor> mainThreadProvider;

    public AwardedRewardsPresenterFactory(a<AwardedRewardsGrouping> groupingProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> mainThreadProvider) {
        this.groupingProvider = groupingProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
    }

    public static AwardedRewardsPresenterFactory create(a<AwardedRewardsGrouping> groupingProvider, a<EventBus> eventBusProvider, a<MainThreadExecutor> mainThreadProvider) {
        return new AwardedRewardsPresenterFactory(groupingProvider, eventBusProvider, mainThreadProvider);
    }

    /**
     * Direct way to build a presenter with given dependencies.
     */
    public static AwardedRewardsPresenter createPresenter(AwardedRewardsGrouping grouping, EventBus eventBus, MainThreadExecutor mainThread) {
        return new AwardedRewardsPresenter(grouping, eventBus, mainThread);
    }

    @Override
    public AwardedRewardsPresenter get() {
        return createPresenter(groupingProvider.get(), eventBusProvider.get(), mainThreadProvider.get());
    }
}
