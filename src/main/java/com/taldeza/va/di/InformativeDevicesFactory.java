/*
 * Assembles a WellnessDevicesInfoInteractor from a FileManager, an EventBus, a NetworkMonitor and
 * an AppConfigRepository, handed to AppModule.provideWellnessInformativeInteractor. The
 * constructor and create store the module plus one provider per dependency. get resolves every
 * provider at call time, so each call may receive different instances depending on how those
 * providers behave. The static provideInformativeDevices performs the module call and throws
 * NullPointerException if it returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.informative.WellnessDevicesInfoInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InformativeDevicesFactory implements Provider {
    private final AppModule component;
    private final Provider<AppConfigRepository> appConfigRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;

    /**
     * Fields are declared alphabetically, but the constructor, create, get and the module call all
     * use the order file manager, event bus, network monitor, app config. Keep these aligned when
     * adding a dependency.
     */
    public InformativeDevicesFactory(AppModule appModule, Provider<FileManager> fileManagerProvider, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.component = appModule;
        this.fileManagerProvider = fileManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    public static InformativeDevicesFactory create(AppModule appModule, Provider<FileManager> fileManagerProvider, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new InformativeDevicesFactory(appModule, fileManagerProvider, eventBusProvider, networkMonitorProvider, appConfigRepositoryProvider);
    }

    public static WellnessDevicesInfoInteractor provideInformativeDevices(AppModule appModule, FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, AppConfigRepository appConfigRepository) {
        return (WellnessDevicesInfoInteractor) Preconditions.checkNotNull(appModule.provideWellnessInformativeInteractor(fileManager, eventBus, networkMonitor, appConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WellnessDevicesInfoInteractor get() {
        return provideInformativeDevices(this.component, this.fileManagerProvider.get(), this.eventBusProvider.get(), this.networkMonitorProvider.get(), this.appConfigRepositoryProvider.get());
    }
}
