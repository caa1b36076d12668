/*
 * Supplies a PermissionInteractor by calling AppModule.provideMwbPermissionInteractor with an
 * EventBus, a NetworkMonitor and a RegistrationRepository. get() resolves the three providers at
 * call time, while the static proxy takes the instances directly. A null from the module is
 * rejected with a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.connectivity.NetworkMonitor;
import com.taldeza.va.registration.RegistrationRepository;
import com.taldeza.va.registration.permission.PermissionInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePermissionInteractorFactory implements Provider<PermissionInteractor> {
  private final AppModule module;

  /**
   * Provider of the EventBus, the module method's first argument.
   */
  private final Provider<EventBus> provider;

  /**
   * The field names do not follow their types. registrationProvider yields NetworkMonitor and
   * eventBusProvider yields RegistrationRepository, matching the create() order of eventBus,
   * networkMonitor, registrationInteractor.
   */
  private final Provider<NetworkMonitor> registrationProvider;

  private final Provider<RegistrationRepository> eventBusProvider;

  public ProvidePermissionInteractorFactory(AppModule module, Provider<EventBus> provider, Provider<NetworkMonitor> registrationProvider, Provider<RegistrationRepository> eventBusProvider) {
    this.module = module;
    this.provider = provider;
    this.registrationProvider = registrationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PermissionInteractor get() {
    // The three providers are read on every call in the module's order of event bus, network
    // monitor, registration repository, and a fresh interactor comes back unless the module shares
    // one.
    return Preconditions.checkNotNull(module.provideMwbPermissionInteractor(provider.get(), registrationProvider.get(), eventBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter names here match their types and line up positionally with the constructor.
   */
  public static ProvidePermissionInteractorFactory create(AppModule module, Provider<EventBus> eventBus, Provider<NetworkMonitor> networkMonitor, Provider<RegistrationRepository> registrationInteractor) {
    return new ProvidePermissionInteractorFactory(module, eventBus, networkMonitor, registrationInteractor);
  }

  /** Proxies {@link AppModule#provideMwbPermissionInteractor(EventBus, NetworkMonitor, RegistrationRepository)}. */
  public static PermissionInteractor proxyProvidePermissionInteractor(AppModule instance, EventBus eventBus, NetworkMonitor networkMonitor, RegistrationRepository registrationInteractor) {
    // Bypasses the providers entirely, for callers that already hold all three objects.
    return Preconditions.checkNotNull(instance.provideMwbPermissionInteractor(eventBus, networkMonitor, registrationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
