package com.taldeza.va.di;

//pending import com.taldeza.va.wellnessdevices.linking.BaseDeviceActivity;
//pending import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivity;
//pending import com.taldeza.va.wellnessdevices.linking.SHealthDeviceDetailsActivityInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesInjector;
import com.taldeza.va.wellnessdevices.linking.injection.WellnessDevicesLinkingModule;
//pending import com.taldeza.va.wellnessdevices.linking.privacypolicy.WellnessDevicesPrivacyPolicyActivity;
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

//pending   @Override
//pending   public void injectLinkingScreen(BaseDeviceActivity instance) {
//pending     // BaseDeviceActivity is not written yet; its members are set here once it is.
//pending   }

//pending   @Override
//pending   public void injectPrivacyPolicyActivity(WellnessDevicesPrivacyPolicyActivity instance) {
//pending     // WellnessDevicesPrivacyPolicyActivity is not written yet; its members are set here once it is.
//pending   }

//pending   @Override
//pending   public void injectDeviceDetailsActivity(SHealthDeviceDetailsActivity instance) {
//pending     SHealthDeviceDetailsActivityInjector.setPresenter(instance, root.sHealthConnectionHandlerProvider.get());
//pending     SHealthDeviceDetailsActivityInjector.setSamsungHealthDataProvider(instance, root.samsungHealthDataProviderProvider.get());
//pending   }
}
