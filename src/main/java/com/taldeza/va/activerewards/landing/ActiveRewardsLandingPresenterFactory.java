package com.taldeza.va.activerewards.landing;

import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;

import g.a.a;

/**
 * Builds ActiveRewardsLandingPresenter from the five objects it holds.
 */
public final class ActiveRewardsLandingPresenterFactory implements a {
    private final a<GoalProgressFetcher> viewProvider;
    
    private final a<DeviceListLoader> devicesProvider;
    
    private final a<EventBus> eventBusProvider;
    
    private final a<NetworkMonitor> connectionCheckerProvider;
    
    private final a<GoalProgressRepository> goalStoreProvider;

    public ActiveRewardsLandingPresenterFactory(a<GoalProgressFetcher> viewProvider, a<DeviceListLoader> devicesProvider, a<EventBus> eventBusProvider, a<NetworkMonitor> connectionCheckerProvider, a<GoalProgressRepository> goalStoreProvider) {
        this.viewProvider = viewProvider;
        this.devicesProvider = devicesProvider;
        this.eventBusProvider = eventBusProvider;
        this.connectionCheckerProvider = connectionCheckerProvider;
        this.goalStoreProvider = goalStoreProvider;
    }

    @Override
    public ActiveRewardsLandingPresenter get() {
        return newInstance(viewProvider.get(), devicesProvider.get(), eventBusProvider.get(), connectionCheckerProvider.get(), goalStoreProvider.get());
    }

    public static ActiveRewardsLandingPresenterFactory create(a<GoalProgressFetcher> viewProvider, a<DeviceListLoader> devicesProvider, a<EventBus> eventBusProvider, a<NetworkMonitor> connectionCheckerProvider, a<GoalProgressRepository> goalStoreProvider) {  
        return new ActiveRewardsLandingPresenterFactory(viewProvider, devicesProvider, eventBusProvider, connectionCheckerProvider, goalStoreProvider);
    }

    /**
     * Builds a presenter directly from ready dependencies, without the held objects.
     */
    public static ActiveRewardsLandingPresenter newInstance(GoalProgressFetcher view, DeviceListLoader deviceRepository, EventBus eventBus, NetworkMonitor connectionChecker, GoalProgressRepository goalStore) {  
        return new ActiveRewardsLandingPresenter(view, deviceRepository, eventBus, connectionChecker, goalStore);
    }
}
