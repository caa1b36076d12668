/*
 * Builds an AutoSyncGoogleFitInteractor from AppModule and ten collaborators held as providers.
 * The constructor and create take the module and the providers in the module method's parameter
 * order. get resolves the providers in that same order and hands the values to the static
 * provideWellnessDeviceLinking, which calls the module and rejects a null result. Code that
 * already holds resolved values can call the static method directly and bypass the providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.di2.AutoSyncGoogleFitInteractor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AutoSyncGoogleFitInteractor from AppModule.provideAutoSyncGoogleFitInteractor. Each get
 * pulls all ten dependencies from their providers again and keeps nothing, so reuse depends on how
 * those providers and the module are scoped.
 */
public final class ProvideAutoSyncGoogleFitInteractorFactory implements Provider {
    /**
     * Holds the AppModule whatever its name. A null here surfaces only on get, as a
     * NullPointerException when the module method is called.
     */
    private final AppModule component;
    /**
     * No field is checked for null. A null provider fails on the first get when its get() is
     * reached, after the providers listed before it have already run.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GoogleFitService> googleFitServiceProvider;
    private final Provider<LinkingRepository> linkingRepositoryProvider;
    private final Provider<MeasureRepository> measureRepositoryProvider;
    private final Provider<DeviceRepository> deviceRepositoryProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<ProcessEventsManager> processEventsManagerProvider;
    private final Provider<RequestSender> requestSenderProvider;
    private final Provider<SamsungHealthDataProvider> samsungHealthProvider;
    private final Provider<WellnessDeviceRepository> wellnessDeviceRepositoryProvider;

    /**
     * Parameters follow provideAutoSyncGoogleFitInteractor's order rather than the field order above.
     * Each provider has its own type, so a misplaced argument fails to compile instead of wiring
     * the wrong dependency.
     */
    public ProvideAutoSyncGoogleFitInteractorFactory(AppModule appModule, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<WellnessDeviceRepository> wellnessDeviceRepositoryProvider, Provider<RequestSender> requestSenderProvider, Provider<LinkingRepository> linkingRepositoryProvider, Provider<SamsungHealthDataProvider> samsungHealthProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ProcessEventsManager> processEventsManagerProvider, Provider<MeasureRepository> measureRepositoryProvider, Provider<GoogleFitService> googleFitServiceProvider) {
        // Each argument goes to the field of the same name. Because the provider types are
        // distinct, crossing two assignments would also fail to compile.
        this.component = appModule;
        this.eventBusProvider = eventBusProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.wellnessDeviceRepositoryProvider = wellnessDeviceRepositoryProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.linkingRepositoryProvider = linkingRepositoryProvider;
        this.samsungHealthProvider = samsungHealthProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.processEventsManagerProvider = processEventsManagerProvider;
        this.measureRepositoryProvider = measureRepositoryProvider;
        this.googleFitServiceProvider = googleFitServiceProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor.
     */
    public static ProvideAutoSyncGoogleFitInteractorFactory create(AppModule appModule, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<WellnessDeviceRepository> wellnessDeviceRepositoryProvider, Provider<RequestSender> requestSenderProvider, Provider<LinkingRepository> linkingRepositoryProvider, Provider<SamsungHealthDataProvider> samsungHealthProvider, Provider<DeviceRepository> deviceRepositoryProvider, Provider<ProcessEventsManager> processEventsManagerProvider, Provider<MeasureRepository> measureRepositoryProvider, Provider<GoogleFitService> googleFitServiceProvider) {
        return new ProvideAutoSyncGoogleFitInteractorFactory(appModule, eventBusProvider, networkMonitorProvider, wellnessDeviceRepositoryProvider, requestSenderProvider, linkingRepositoryProvider, samsungHealthProvider, deviceRepositoryProvider, processEventsManagerProvider, measureRepositoryProvider, googleFitServiceProvider);
    }

    /**
     * A null from the module throws NullPointerException with the message shown, so injected
     * fields never hold null.
     */
    public static AutoSyncGoogleFitInteractor provideWellnessDeviceLinking(AppModule appModule, EventBus eventBus, NetworkMonitor networkMonitor, WellnessDeviceRepository wellnessDeviceRepository, RequestSender requestSender, LinkingRepository linkingRepository, SamsungHealthDataProvider samsungHealthDataProvider, DeviceRepository deviceRepository, ProcessEventsManager processEventsManager, MeasureRepository measureRepository, GoogleFitService googleFitService) {
        // The cast gives the checked result the return type this method declares.
        return (AutoSyncGoogleFitInteractor) Preconditions.checkNotNull(appModule.provideAutoSyncGoogleFitInteractor(eventBus, networkMonitor, wellnessDeviceRepository, requestSender, linkingRepository, samsungHealthDataProvider, deviceRepository, processEventsManager, measureRepository, googleFitService), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The class implements the raw Provider, so this override narrows get's return type from
     * Object. Callers holding it as a raw Provider still see Object and must cast.
     */
    @Override
    public AutoSyncGoogleFitInteractor get() {
        // Java evaluates these get calls left to right, so dependencies are obtained in this
        // order, starting with the EventBus. Reorder them only if no provider relies on another
        // having run first.
        return provideWellnessDeviceLinking(this.component, this.eventBusProvider.get(), this.networkMonitorProvider.get(), this.wellnessDeviceRepositoryProvider.get(), this.requestSenderProvider.get(), this.linkingRepositoryProvider.get(), this.samsungHealthProvider.get(), this.deviceRepositoryProvider.get(), this.processEventsManagerProvider.get(), this.measureRepositoryProvider.get(), this.googleFitServiceProvider.get());
    }
}
