/*
 * Supplies the presenter-package LinkingView. It fetches an EventBus, a NetworkMonitor and a
 * DeviceListLoader from its providers and hands them to the module, which wraps them in a new
 * presenter-package LinkingPresenter. Resolution waits until get(). The static
 * provideLinkingDataSource makes the same call with arguments already resolved and rejects a null
 * result.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider for com.taldeza.va.wellnessdevices.linking.presenter.LinkingView. The module is kept because provideLinkingDataSource is an
 * instance method.
 */
public final class LinkingDataSourceFactory implements Provider<com.taldeza.va.wellnessdevices.linking.presenter.LinkingView> {
    private final WellnessDevicesLinkingModule module;
    private final Provider<EventBus> environmentProvider;
    private final Provider<NetworkMonitor> settingsProvider;
    /**
     * Supplies the DeviceListLoader that the module receives as landingPageDataSource.
     */
    private final Provider<DeviceListLoader> landingProvider;

    public LinkingDataSourceFactory(WellnessDevicesLinkingModule module, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> settingsProvider, Provider<DeviceListLoader> landingProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.settingsProvider = settingsProvider;
        this.landingProvider = landingProvider;
    }

    public static LinkingDataSourceFactory create(WellnessDevicesLinkingModule module, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> settingsProvider, Provider<DeviceListLoader> landingProvider) {
        return new LinkingDataSourceFactory(module, environmentProvider, settingsProvider, landingProvider);
    }

    /**
     * Wraps the module result in checkNotNull, so a null return raises a NullPointerException with
     * the fixed message instead of reaching an injection site.
     */
    public static com.taldeza.va.wellnessdevices.linking.presenter.LinkingView provideLinkingDataSource(WellnessDevicesLinkingModule module, EventBus eventBus, NetworkMonitor networkMonitor, DeviceListLoader landingPageDataSource) {
        return Preconditions.checkNotNull(module.provideLinkingDataSource(eventBus, networkMonitor, landingPageDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.taldeza.va.wellnessdevices.linking.presenter.LinkingView get() {
        // The providers are called in parameter order, once each, on every get().
        return provideLinkingDataSource(module, environmentProvider.get(), settingsProvider.get(), landingProvider.get());
    }
}
