/*
 * Produces a DeviceApi by passing a ServiceGenerator from its provider to
 * AppModule.resolveWellnessLandingBinding. Each get() repeats that lookup and call, and the static
 * provideDeviceApi can be used directly with an already-built ServiceGenerator.
 */
package com.taldeza.va.di;

import com.taldeza.va.requests.ServiceGenerator;
import com.taldeza.va.wellnessdevices.landing.model.DeviceApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WellnessDevicesLandingFactory implements Provider<DeviceApi> {
  private final AppModule module;

  private final Provider<ServiceGenerator> inputProvider;

  public WellnessDevicesLandingFactory(
      AppModule module, Provider<ServiceGenerator> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, inputProvider.get());
  }

  public static WellnessDevicesLandingFactory create(
      AppModule module, Provider<ServiceGenerator> inputProvider) {
    return new WellnessDevicesLandingFactory(module, inputProvider);
  }

  public static DeviceApi provideDeviceApi(AppModule module, ServiceGenerator input) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.resolveWellnessLandingBinding(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
