/*
 * Creates the linking-package LinkingView by resolving ten collaborators and handing them to the
 * module's provideLinkingSession, which constructs a new LinkingInteractor. The collaborators
 * include an EventBus, a NetworkMonitor, upload and device repositories, Samsung Health and Google
 * Fit data access, and a MeasureRepository. Nothing is fetched at construction; get() pulls every
 * provider once, in parameter order, on each call. The static provideLinkingSession makes the same
 * module call with arguments already resolved and turns a null result into a NullPointerException.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinkingWorkflowFactory implements Provider<LinkingView> {
    /**
     * Required because provideLinkingSession is an instance method on the module.
     */
    private final WellnessDevicesLinkingModule module;
    private final Provider<EventBus> environmentProvider;
    private final Provider<NetworkMonitor> configProvider;
    /**
     * Field names do not follow the types they carry: this one yields the WellnessDeviceRepository
     * that the module receives as linkingRepository. All ten dependency types differ, so a
     * misordered argument in get() is a compile error rather than a silent swap.
     */
    private final Provider<WellnessDeviceRepository> linkingStoreProvider;
    /**
     * Yields the RequestSender that the module receives as deviceRepository.
     */
    private final Provider<RequestSender> deviceStoreProvider;
    private final Provider<LinkingRepository> linkingRepositoryProvider;
    private final Provider<SamsungHealthDataProvider> samsungHealthStoreProvider;
    private final Provider<DeviceRepository> wellnessDeviceProvider;
    /**
     * Yields the ProcessEventsManager that the module receives as eventsManager.
     */
    private final Provider<ProcessEventsManager> termsProvider;
    /**
     * Yields the MeasureRepository that the module receives as assessmentRepository.
     */
    private final Provider<MeasureRepository> vhcProvider;
    private final Provider<GoogleFitService> googleFitProvider;

    public LinkingWorkflowFactory(WellnessDevicesLinkingModule module, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> configProvider, Provider<WellnessDeviceRepository> linkingStoreProvider, Provider<RequestSender> deviceStoreProvider, Provider<LinkingRepository> linkingRepositoryProvider, Provider<SamsungHealthDataProvider> samsungHealthStoreProvider, Provider<DeviceRepository> wellnessDeviceProvider, Provider<ProcessEventsManager> termsProvider, Provider<MeasureRepository> vhcProvider, Provider<GoogleFitService> googleFitProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.linkingStoreProvider = linkingStoreProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.linkingRepositoryProvider = linkingRepositoryProvider;
        this.samsungHealthStoreProvider = samsungHealthStoreProvider;
        this.wellnessDeviceProvider = wellnessDeviceProvider;
        this.termsProvider = termsProvider;
        this.vhcProvider = vhcProvider;
        this.googleFitProvider = googleFitProvider;
    }

    public static LinkingWorkflowFactory create(WellnessDevicesLinkingModule module, Provider<EventBus> environmentProvider, Provider<NetworkMonitor> configProvider, Provider<WellnessDeviceRepository> linkingStoreProvider, Provider<RequestSender> deviceStoreProvider, Provider<LinkingRepository> linkingRepositoryProvider, Provider<SamsungHealthDataProvider> samsungHealthStoreProvider, Provider<DeviceRepository> wellnessDeviceProvider, Provider<ProcessEventsManager> termsProvider, Provider<MeasureRepository> vhcProvider, Provider<GoogleFitService> googleFitProvider) {
        return new LinkingWorkflowFactory(module, environmentProvider, configProvider, linkingStoreProvider, deviceStoreProvider, linkingRepositoryProvider, samsungHealthStoreProvider, wellnessDeviceProvider, termsProvider, vhcProvider, googleFitProvider);
    }

    /**
     * Takes resolved instances instead of providers, so a caller that already holds them skips the
     * lookups. The null check still applies.
     */
    public static LinkingView provideLinkingSession(WellnessDevicesLinkingModule module, EventBus eventBus, NetworkMonitor networkMonitor, WellnessDeviceRepository linkingRepository, RequestSender deviceRepository, LinkingRepository linkingCoordinator, SamsungHealthDataProvider samsungHealthInteractor, DeviceRepository wellnesDevicesInteractor, ProcessEventsManager eventsManager, MeasureRepository assessmentRepository, GoogleFitService googleFitService) {
        return Preconditions.checkNotNull(module.provideLinkingSession(eventBus, networkMonitor, linkingRepository, deviceRepository, linkingCoordinator, samsungHealthInteractor, wellnesDevicesInteractor, eventsManager, assessmentRepository, googleFitService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LinkingView get() {
        // Each provider is called exactly once per get(). Whether repeated calls share
        // collaborators depends on those providers, but the LinkingInteractor is new every time.
        return provideLinkingSession(module, environmentProvider.get(), configProvider.get(), linkingStoreProvider.get(), deviceStoreProvider.get(), linkingRepositoryProvider.get(), samsungHealthStoreProvider.get(), wellnessDeviceProvider.get(), termsProvider.get(), vhcProvider.get(), googleFitProvider.get());
    }
}
