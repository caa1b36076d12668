/*
 * Builds an OtpService by resolving five providers and calling provideRegistrationOtpInteractor on
 * the held AppModule. get resolves each provider on every call, in field order, and passes the
 * results through provideOtp, which throws NullPointerException with a fixed message if the module
 * returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.login.QaskEnvironmentConfigurator;
import com.taldeza.va.registration.otp.OtpService;
import com.taldeza.va.registration.RegistrationRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements javax.inject.Provider so the service can be requested lazily: nothing is built until
 * get is called, and each call goes through the module again.
 */
public final class OtpFactory implements Provider<OtpService> {
  private final AppModule module;

  private final Provider<RegistrationRepository> firstProvider;

  private final Provider<EventBus> secondProvider;

  private final Provider<NetworkMonitor> thirdProvider;

  private final Provider<AppPreferences> fourthProvider;

  private final Provider<QaskEnvironmentConfigurator> fifthProvider;

  public OtpFactory(AppModule module, Provider<RegistrationRepository> firstProvider,
      Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider,
      Provider<AppPreferences> fourthProvider, Provider<QaskEnvironmentConfigurator> fifthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public OtpService get() {
    // The AppPreferences value lands in provideOtp's sessionStorage parameter, and the
    // configurator from the fifth provider goes last.
    return provideOtp(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static OtpFactory create(AppModule module, Provider<RegistrationRepository> firstProvider,
      Provider<EventBus> secondProvider, Provider<NetworkMonitor> thirdProvider,
      Provider<AppPreferences> fourthProvider, Provider<QaskEnvironmentConfigurator> fifthProvider) {
    return new OtpFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static OtpService provideOtp(AppModule instance,
      RegistrationRepository registrationRepository, EventBus eventBus,
      NetworkMonitor networkMonitor, AppPreferences sessionStorage,
      QaskEnvironmentConfigurator qaskEnvironmentConfigurator) {
    // Only the module's result is checked. Any of the five arguments may reach the module as null
    // if its provider returns null.
    return Preconditions.checkNotNull(instance.provideRegistrationOtpInteractor(registrationRepository, eventBus, networkMonitor, sessionStorage, qaskEnvironmentConfigurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
