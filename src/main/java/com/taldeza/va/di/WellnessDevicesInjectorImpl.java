package com.taldeza.va.di;

import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivityInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesLinkingModule;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for WellnessDevicesInjector, built from WellnessDevicesLinkingModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class WellnessDevicesInjectorImpl implements WellnessDevicesInjector {
  private final DaggerApplicationComponent root;

  private final WellnessDevicesLinkingModule module;

  WellnessDevicesInjectorImpl(DaggerApplicationComponent root, WellnessDevicesLinkingModule module) {
    this.root = root;
    this.module = module;
  }

  @Override
  public void injectLinkingScreen(BaseDeviceActivity instance) {
    // BaseDeviceActivity is not written yet; its members are set here once it is.
  }

  @Override
  public void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity instance) {
    // WellnessDevicesPrivacyPolicyActivity is not written yet; its members are set here once it is.
  }

  @Override
  public void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity instance) {
    SHealthDeviceDetailsActivityInjector.setPresenter(instance, root.sHealthConnectionHandlerProvider.get());
    SHealthDeviceDetailsActivityInjector.setSamsungHealthDataProvider(instance, root.samsungHealthDataProviderProvider.get());
  }
}
