/*
 * Builds AwardedRewardsPresenter instances for dependency injection from providers of the
 * grouping, event bus and main thread executor. Each get call draws values from the providers and
 * creates a new presenter; the static methods give the same construction without a factory
 * instance.
 */
package com.taldeza.va.activerewards.rewards.awarded2;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;

import javax.inject.Provider;

public final class AwardedRewardsPresenterFactory implements Provider {
    private final Provider<AwardedRewardsGrouping> groupingProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> mainThreadProvider;

    public AwardedRewardsPresenterFactory(Provider<AwardedRewardsGrouping> groupingProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> mainThreadProvider) {
        this.groupingProvider = groupingProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainThreadProvider = mainThreadProvider;
    }

    public static AwardedRewardsPresenterFactory create(Provider<AwardedRewardsGrouping> groupingProvider, Provider<EventBus> eventBusProvider, Provider<MainThreadExecutor> mainThreadProvider) {
        return new AwardedRewardsPresenterFactory(groupingProvider, eventBusProvider, mainThreadProvider);
    }

    public static AwardedRewardsPresenter createPresenter(AwardedRewardsGrouping grouping, EventBus eventBus, MainThreadExecutor mainThread) {
        return new AwardedRewardsPresenter(grouping, eventBus, mainThread);
    }

    @Override
    public AwardedRewardsPresenter get() {
        // Creates a new presenter on every call; it uses the grouping it is given both to load
        // rewards and to group them by month.
        return createPresenter(groupingProvider.get(), eventBusProvider.get(), mainThreadProvider.get());
    }
}
