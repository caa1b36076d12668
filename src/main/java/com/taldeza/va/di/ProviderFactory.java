/*
 * Supplies the AutoSyncSHealthInteractor that AppModule.provideAutoSyncSHealthInteractor builds
 * from ten collaborators: an event bus, a network monitor, wellness-device upload and linking
 * pieces, Samsung Health and Google Fit data sources, a device repository, a process events
 * manager and a measure repository. The constructor only stores the eleven references, so no
 * dependency is fetched until get(). get() pulls one value from each provider and hands them to
 * the static provide. Callers that already hold the values can use provide directly, and it
 * rejects a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.y2.samsunghealthsync.AutoSyncSHealthInteractor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AutoSyncSHealthInteractor by fetching ten dependencies and passing them to
 * AppModule.provideAutoSyncSHealthInteractor. It keeps no result, so every get() calls the module
 * method again.
 */
public final class ProviderFactory implements Provider<AutoSyncSHealthInteractor> {
    private final AppModule module;
    /**
     * The field names do not match the types they supply, so match each provider to its slot by
     * type and by its position in the constructor, create, provide and get, which all use the same
     * order.
     */
    private final Provider<EventBus> baseProvider;
    private final Provider<NetworkMonitor> hostProvider;
    private final Provider<WellnessDeviceRepository> linkingProvider;
    private final Provider<RequestSender> linkingDeviceProvider;
    private final Provider<LinkingRepository> linkingWriterProvider;
    private final Provider<SamsungHealthDataProvider> samsungDataProvider;
    private final Provider<DeviceRepository> wearableProvider;
    private final Provider<ProcessEventsManager> featureProvider;
    private final Provider<MeasureRepository> vhcProvider;
    private final Provider<GoogleFitService> googleFitProvider;

    /**
     * The constructor only stores the providers without calling them, so a missing or failing
     * dependency does not show up here; it surfaces at the first get().
     */
    public ProviderFactory(AppModule module, Provider<EventBus> baseProvider, Provider<NetworkMonitor> hostProvider, Provider<WellnessDeviceRepository> linkingProvider, Provider<RequestSender> linkingDeviceProvider, Provider<LinkingRepository> linkingWriterProvider, Provider<SamsungHealthDataProvider> samsungDataProvider, Provider<DeviceRepository> wearableProvider, Provider<ProcessEventsManager> featureProvider, Provider<MeasureRepository> vhcProvider, Provider<GoogleFitService> googleFitProvider) {
        this.module = module;
        this.baseProvider = baseProvider;
        this.hostProvider = hostProvider;
        this.linkingProvider = linkingProvider;
        this.linkingDeviceProvider = linkingDeviceProvider;
        this.linkingWriterProvider = linkingWriterProvider;
        this.samsungDataProvider = samsungDataProvider;
        this.wearableProvider = wearableProvider;
        this.featureProvider = featureProvider;
        this.vhcProvider = vhcProvider;
        this.googleFitProvider = googleFitProvider;
    }

    public static ProviderFactory create(AppModule module, Provider<EventBus> baseProvider, Provider<NetworkMonitor> hostProvider, Provider<WellnessDeviceRepository> linkingProvider, Provider<RequestSender> linkingDeviceProvider, Provider<LinkingRepository> linkingWriterProvider, Provider<SamsungHealthDataProvider> samsungDataProvider, Provider<DeviceRepository> wearableProvider, Provider<ProcessEventsManager> featureProvider, Provider<MeasureRepository> vhcProvider, Provider<GoogleFitService> googleFitProvider) {
        return new ProviderFactory(module, baseProvider, hostProvider, linkingProvider, linkingDeviceProvider, linkingWriterProvider, samsungDataProvider, wearableProvider, featureProvider, vhcProvider, googleFitProvider);
    }

    /**
     * The arguments reach the module in the order they arrive, so adding or reordering a
     * dependency has to be done in all four signatures and in the module method together.
     */
    public static AutoSyncSHealthInteractor provide(AppModule module, EventBus base, NetworkMonitor host, WellnessDeviceRepository linking, RequestSender linkingDevice, LinkingRepository linkingWriter, SamsungHealthDataProvider samsungData, DeviceRepository wearable, ProcessEventsManager feature, MeasureRepository vhc, GoogleFitService googleFit) {
        return Preconditions.checkNotNull(module.provideAutoSyncSHealthInteractor(base, host, linking, linkingDevice, linkingWriter, samsungData, wearable, feature, vhc, googleFit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AutoSyncSHealthInteractor get() {
        // Java evaluates these arguments left to right, so the event bus is fetched first and the
        // Google Fit service last. If any provider throws, the later ones are not called and no
        // interactor is returned.
        return provide(module, baseProvider.get(), hostProvider.get(), linkingProvider.get(), linkingDeviceProvider.get(), linkingWriterProvider.get(), samsungDataProvider.get(), wearableProvider.get(), featureProvider.get(), vhcProvider.get(), googleFitProvider.get());
    }
}
