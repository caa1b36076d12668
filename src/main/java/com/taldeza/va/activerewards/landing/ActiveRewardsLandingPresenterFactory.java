/*
 * Provider that builds ActiveRewardsLandingPresenter from five dependency providers for
 * javax.inject-style injection. It keeps the providers, not their values, and resolves them only
 * when get is called. The static create wraps providers into a factory, and newInstance builds a
 * presenter directly from ready dependencies.
 */
package com.taldeza.va.activerewards.landing;

import com.taldeza.va.activerewards.landing.service.GoalProgressFetcher;
import com.taldeza.va.activerewards.landing.repository.GoalProgressRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code typed as Provider sees get's result as Object and only
 * this class's own get returns the presenter type.
 */
public final class ActiveRewardsLandingPresenterFactory implements Provider {
    private final Provider<GoalProgressFetcher> viewProvider;
    
    private final Provider<DeviceListLoader> devicesProvider;
    
    private final Provider<EventBus> eventBusProvider;
    
    private final Provider<NetworkMonitor> connectionCheckerProvider;
    
    private final Provider<GoalProgressRepository> goalStoreProvider;

    public ActiveRewardsLandingPresenterFactory(Provider<GoalProgressFetcher> viewProvider, Provider<DeviceListLoader> devicesProvider, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> connectionCheckerProvider, Provider<GoalProgressRepository> goalStoreProvider) {
        this.viewProvider = viewProvider;
        this.devicesProvider = devicesProvider;
        this.eventBusProvider = eventBusProvider;
        this.connectionCheckerProvider = connectionCheckerProvider;
        this.goalStoreProvider = goalStoreProvider;
    }

    /**
     * Asks every provider again on each call, so each call returns a new presenter whose
     * dependencies are as fresh or shared as their providers make them.
     */
    @Override
    public ActiveRewardsLandingPresenter get() {
        return newInstance(viewProvider.get(), devicesProvider.get(), eventBusProvider.get(), connectionCheckerProvider.get(), goalStoreProvider.get());
    }

    public static ActiveRewardsLandingPresenterFactory create(Provider<GoalProgressFetcher> viewProvider, Provider<DeviceListLoader> devicesProvider, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> connectionCheckerProvider, Provider<GoalProgressRepository> goalStoreProvider) {  
        return new ActiveRewardsLandingPresenterFactory(viewProvider, devicesProvider, eventBusProvider, connectionCheckerProvider, goalStoreProvider);
    }

    /**
     * Passes the arguments in constructor order: fetcher, device loader, event bus, network
     * monitor, goal repository.
     */
    public static ActiveRewardsLandingPresenter newInstance(GoalProgressFetcher view, DeviceListLoader deviceRepository, EventBus eventBus, NetworkMonitor connectionChecker, GoalProgressRepository goalStore) {  
        return new ActiveRewardsLandingPresenter(view, deviceRepository, eventBus, connectionChecker, goalStore);
    }
}
