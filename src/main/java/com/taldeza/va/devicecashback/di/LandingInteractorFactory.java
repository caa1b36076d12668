/*
 * Supplies LinkingView objects by pulling ten dependencies from javax.inject providers and
 * forwarding them to DeviceCashbackModule.provideDeviceLandingInteractor, which builds a new
 * DeviceCashbackLandingPresenter each time. The constructor and create only store the module and
 * providers, so nothing is resolved until get(). Each get() calls every provider once, in field
 * order, then hands the values to the static proxy method. That method calls the module and
 * rejects a null result with Dagger's Preconditions. Because the module uses new, every get()
 * yields a distinct presenter, while sharing of its dependencies depends on the providers passed
 * in.
 */
package com.taldeza.va.devicecashback.di;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.googlefit.dataaccess.GoogleFitService;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.wellnessdevices.DeviceRepository;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.upload.RequestSender;
import com.taldeza.va.wellnessdevices.linking.upload.WellnessDeviceRepository;
import com.taldeza.va.wellnessdevices.linking.repository.LinkingRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingInteractorFactory implements Provider<LinkingView> {
    /**
     * Held because provideDeviceLandingInteractor is an instance method and the proxy needs a
     * receiver.
     */
    private final DeviceCashbackModule module;

    /**
     * Provider field names follow the module's parameter names rather than the types; for example,
     * wellnessDeviceRepositoryProvider supplies a NetworkMonitor and linkingDataSourceProvider a
     * WellnessDeviceRepository.
     */
    private final Provider<EventBus> baseProvider;

    private final Provider<NetworkMonitor> wellnessDeviceRepositoryProvider;

    private final Provider<WellnessDeviceRepository> linkingDataSourceProvider;

    private final Provider<RequestSender> linkingApiProvider;

    private final Provider<LinkingRepository> deviceLinkingStoreProvider;

    private final Provider<SamsungHealthDataProvider> samsungHealthProvider;

    private final Provider<DeviceRepository> wellnessDeviceSourceProvider;

    /**
     * Supplies the ProcessEventsManager that the module receives as devicePreferences.
     */
    private final Provider<ProcessEventsManager> devicePreferencesProvider;

    private final Provider<MeasureRepository> vhcProvider;

    private final Provider<GoogleFitService> googleFitProvider;

    /**
     * The parameter order is the same as in create, in the proxy method and in the module method,
     * so a dependency added in one place needs the same position in all four.
     */
    public LandingInteractorFactory(DeviceCashbackModule module,
                                    Provider<EventBus> baseProvider,
                                    Provider<NetworkMonitor> wellnessDeviceRepositoryProvider,
                                    Provider<WellnessDeviceRepository> linkingDataSourceProvider,
                                    Provider<RequestSender> linkingApiProvider,
                                    Provider<LinkingRepository> deviceLinkingStoreProvider,
                                    Provider<SamsungHealthDataProvider> samsungHealthProvider,
                                    Provider<DeviceRepository> wellnessDeviceSourceProvider,
                                    Provider<ProcessEventsManager> devicePreferencesProvider,
                                    Provider<MeasureRepository> vhcProvider,
                                    Provider<GoogleFitService> googleFitProvider) {
        // No null checks are done here; a null module or provider surfaces only when get()
        // dereferences it, as a NullPointerException.
        this.module = module;
        this.baseProvider = baseProvider;
        this.wellnessDeviceRepositoryProvider = wellnessDeviceRepositoryProvider;
        this.linkingDataSourceProvider = linkingDataSourceProvider;
        this.linkingApiProvider = linkingApiProvider;
        this.deviceLinkingStoreProvider = deviceLinkingStoreProvider;
        this.samsungHealthProvider = samsungHealthProvider;
        this.wellnessDeviceSourceProvider = wellnessDeviceSourceProvider;
        this.devicePreferencesProvider = devicePreferencesProvider;
        this.vhcProvider = vhcProvider;
        this.googleFitProvider = googleFitProvider;
    }

    @Override
    public LinkingView get() {
        // Arguments evaluate left to right, so providers are queried from baseProvider through
        // googleFitProvider. A provider that throws stops the rest from being queried and keeps
        // the module from being called.
        return proxyProvideDeviceLandingInteractor(module, baseProvider.get(), wellnessDeviceRepositoryProvider.get(),
                linkingDataSourceProvider.get(), linkingApiProvider.get(),
                deviceLinkingStoreProvider.get(), samsungHealthProvider.get(),
                wellnessDeviceSourceProvider.get(), devicePreferencesProvider.get(),
                vhcProvider.get(), googleFitProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the same eleven arguments in the same order
     * and returns a new factory each call.
     */
    public static LandingInteractorFactory create(DeviceCashbackModule module,
                                                  Provider<EventBus> baseProvider,
                                                  Provider<NetworkMonitor> wellnessDeviceRepositoryProvider,
                                                  Provider<WellnessDeviceRepository> linkingDataSourceProvider,
                                                  Provider<RequestSender> linkingApiProvider,
                                                  Provider<LinkingRepository> deviceLinkingStoreProvider,
                                                  Provider<SamsungHealthDataProvider> samsungHealthProvider,
                                                  Provider<DeviceRepository> wellnessDeviceSourceProvider,
                                                  Provider<ProcessEventsManager> devicePreferencesProvider,
                                                  Provider<MeasureRepository> vhcProvider,
                                                  Provider<GoogleFitService> googleFitProvider) {
        return new LandingInteractorFactory(module, baseProvider, wellnessDeviceRepositoryProvider, linkingDataSourceProvider,
                linkingApiProvider, deviceLinkingStoreProvider, samsungHealthProvider, wellnessDeviceSourceProvider,
                devicePreferencesProvider, vhcProvider, googleFitProvider);
    }

    /**
     * Public and static, so code that already holds the ten instances can build the landing object
     * directly, skipping the providers.
     */
    public static LinkingView proxyProvideDeviceLandingInteractor(DeviceCashbackModule instance, EventBus base,
                                                                  NetworkMonitor wellnessDeviceRepository,
                                                                  WellnessDeviceRepository linkingDataSource,
                                                                  RequestSender linkingApi, LinkingRepository deviceLinkingStore,
                                                                  SamsungHealthDataProvider samsungHealth,
                                                                  DeviceRepository wellnessDeviceSource,
                                                                  ProcessEventsManager devicePreferences,
                                                                  MeasureRepository vhc,
                                                                  GoogleFitService googleFit) {
        // checkNotNull throws NullPointerException with the given message if the module returns
        // null; the shown module returns a new object, so it passes the value through unchanged.
        return Preconditions.checkNotNull(instance.provideDeviceLandingInteractor(base, wellnessDeviceRepository,
                linkingDataSource, linkingApi, deviceLinkingStore,
                samsungHealth, wellnessDeviceSource, devicePreferences, vhc, googleFit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
