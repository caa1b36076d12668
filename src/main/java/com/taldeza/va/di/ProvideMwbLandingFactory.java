/*
 * Creates the MWB landing presenter, typed as LandingContract, by combining an event bus, a
 * HealthInformationPresenter, a mental well-being data source and app preferences in
 * AppModule.provideMwbLandingPresenter. The providers are captured at construction and only
 * resolved inside get(); the static proxy accepts already built objects. Neither path lets a null
 * result through.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.mwb.landing.LandingContract;
import com.taldeza.va.myhealth.mwb.MentalWellBeingDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMwbLandingFactory implements Provider<LandingContract> {
  private final AppModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies a HealthInformationPresenter that becomes the second argument of the module method.
   */
  private final Provider<HealthInformationPresenter> presenterProvider;

  private final Provider<MentalWellBeingDataSource> mentalWellBeingDataSourceProvider;

  /**
   * AppPreferences provider, passed as the last argument.
   */
  private final Provider<AppPreferences> appStateProvider;

  public ProvideMwbLandingFactory(AppModule module, Provider<EventBus> eventBusProvider, Provider<HealthInformationPresenter> presenterProvider, Provider<MentalWellBeingDataSource> mentalWellBeingDataSourceProvider, Provider<AppPreferences> appStateProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.mentalWellBeingDataSourceProvider = mentalWellBeingDataSourceProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public LandingContract get() {
    // Providers are queried in field order each time; nothing is cached here, so reuse depends on
    // the providers and the module, and a provider that throws stops the call before the module
    // runs.
    return Preconditions.checkNotNull(module.provideMwbLandingPresenter(eventBusProvider.get(), presenterProvider.get(), mentalWellBeingDataSourceProvider.get(), appStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideMwbLandingFactory create(AppModule module, Provider<EventBus> eventBus, Provider<HealthInformationPresenter> presenter, Provider<MentalWellBeingDataSource> mentalWellBeingDataSource, Provider<AppPreferences> appState) {
    return new ProvideMwbLandingFactory(module, eventBus, presenter, mentalWellBeingDataSource, appState);
  }

  /** Proxies {@link AppModule#provideMwbLandingPresenter(EventBus, HealthInformationPresenter, MentalWellBeingDataSource, AppPreferences)}. */
  public static LandingContract proxyProvideMwbLanding(AppModule instance, EventBus eventBus, HealthInformationPresenter presenter, MentalWellBeingDataSource mentalWellBeingDataSource, AppPreferences appState) {
    return Preconditions.checkNotNull(instance.provideMwbLandingPresenter(eventBus, presenter, mentalWellBeingDataSource, appState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
