/*
 * Assembles the WellnessDevicesLandingView from eight collaborators: device list and potential
 * points loaders, file manager, event bus, network monitor, landing policy, app config repository
 * and app preferences. The constructor and create() only store providers, and get() resolves each
 * one and passes the results to AppModule.provideWellnessDevicesLandingView. The static proxy
 * performs the same module call for a caller holding ready instances. In both paths a null return
 * from the module becomes a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.api.FileManager;
import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.wellnessdevices.landing.WellnessDevicesLandingView;
import com.taldeza.va.wellnessdevices.landing.model.DeviceListLoader;
import com.taldeza.va.wellnessdevices.landing.policy.LandingPolicy;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPointsLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLandingFactory implements Provider<WellnessDevicesLandingView> {
  private final AppModule module;

  /**
   * Each Provider field is read once per get(), in declaration order, which matches the parameter
   * order of the module method.
   */
  private final Provider<DeviceListLoader> deviceListLoaderProvider;

  private final Provider<PotentialPointsLoader> potentialPointsLoaderProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<LandingPolicy> landingPolicyProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Provider of AppPreferences; it feeds the last parameter of the module method.
   */
  private final Provider<AppPreferences> userProfileStoreProvider;

  public ProvideLandingFactory(AppModule module, Provider<DeviceListLoader> deviceListLoaderProvider, Provider<PotentialPointsLoader> potentialPointsLoaderProvider, Provider<FileManager> fileManagerProvider, Provider<EventBus> eventBusProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<LandingPolicy> landingPolicyProvider, Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<AppPreferences> userProfileStoreProvider) {
    this.module = module;
    this.deviceListLoaderProvider = deviceListLoaderProvider;
    this.potentialPointsLoaderProvider = potentialPointsLoaderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.landingPolicyProvider = landingPolicyProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public WellnessDevicesLandingView get() {
    // Eight get() calls run before the module is invoked, so a failure in any provider stops
    // construction; whether the view or its dependencies are reused depends on their providers and
    // on the module, since nothing is cached here.
    return Preconditions.checkNotNull(module.provideWellnessDevicesLandingView(deviceListLoaderProvider.get(), potentialPointsLoaderProvider.get(), fileManagerProvider.get(), eventBusProvider.get(), networkMonitorProvider.get(), landingPolicyProvider.get(), appConfigRepositoryProvider.get(), userProfileStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's argument order; all eight provider types differ, so a misordered
   * call fails to compile.
   */
  public static ProvideLandingFactory create(AppModule module, Provider<DeviceListLoader> deviceListLoader, Provider<PotentialPointsLoader> potentialPointsLoader, Provider<FileManager> fileManager, Provider<EventBus> eventBus, Provider<NetworkMonitor> networkMonitor, Provider<LandingPolicy> landingPolicy, Provider<AppConfigRepository> appConfigRepository, Provider<AppPreferences> userProfileStore) {
    return new ProvideLandingFactory(module, deviceListLoader, potentialPointsLoader, fileManager, eventBus, networkMonitor, landingPolicy, appConfigRepository, userProfileStore);
  }

  /** Proxies {@link AppModule#provideWellnessDevicesLandingView(DeviceListLoader, PotentialPointsLoader, FileManager, EventBus, NetworkMonitor, LandingPolicy, AppConfigRepository, AppPreferences)}. */
  public static WellnessDevicesLandingView proxyProvideLanding(AppModule instance, DeviceListLoader deviceListLoader, PotentialPointsLoader potentialPointsLoader, FileManager fileManager, EventBus eventBus, NetworkMonitor networkMonitor, LandingPolicy landingPolicy, AppConfigRepository appConfigRepository, AppPreferences userProfileStore) {
    // Used when the caller already has every dependency; no provider lookup happens and the
    // arguments go straight to the module.
    return Preconditions.checkNotNull(instance.provideWellnessDevicesLandingView(deviceListLoader, potentialPointsLoader, fileManager, eventBus, networkMonitor, landingPolicy, appConfigRepository, userProfileStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
