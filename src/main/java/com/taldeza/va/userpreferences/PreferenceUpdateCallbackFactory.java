/*
 * A Provider that builds a new PreferenceUpdateCallback on each get call by pulling one value from
 * each of five injected providers. create only wraps the providers, and newInstance is the direct
 * construction path that get delegates to.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class PreferenceUpdateCallbackFactory implements Provider<PreferenceUpdateCallback> {
  private final Provider<RequestExecutor> requestManagerProvider;

  private final Provider<PartyService> partyServiceProvider;

  private final Provider<UserProfileStore> settingsProvider;

  /**
   * Supplies the EventBus, which is passed fourth to the callback constructor.
   */
  private final Provider<EventBus> configProvider;

  /**
   * Supplies the BearerAuthorization, which is passed fifth; the callback constructor receives it
   * but does not keep it.
   */
  private final Provider<BearerAuthorization> eventBusProvider;

  public PreferenceUpdateCallbackFactory(
      Provider<RequestExecutor> requestManagerProvider,
      Provider<PartyService> partyServiceProvider,
      Provider<UserProfileStore> settingsProvider,
      Provider<EventBus> configProvider,
      Provider<BearerAuthorization> eventBusProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.partyServiceProvider = partyServiceProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PreferenceUpdateCallback get() {
    // Each get call asks every provider again, so whether parts are shared between callbacks
    // depends on how those providers are scoped.
    return newInstance(
        requestManagerProvider.get(),
        partyServiceProvider.get(),
        settingsProvider.get(),
        configProvider.get(),
        eventBusProvider.get());
  }

  public static PreferenceUpdateCallbackFactory create(
      Provider<RequestExecutor> requestManagerProvider,
      Provider<PartyService> partyServiceProvider,
      Provider<UserProfileStore> settingsProvider,
      Provider<EventBus> configProvider,
      Provider<BearerAuthorization> eventBusProvider) {
    return new PreferenceUpdateCallbackFactory(
        requestManagerProvider,
        partyServiceProvider,
        settingsProvider,
        configProvider,
        eventBusProvider);
  }

  /**
   * Builds a callback without providers, for callers that already hold the five values; the
   * arguments pass through in the same order.
   */
  public static PreferenceUpdateCallback newInstance(
      RequestExecutor requestExecutor,
      PartyService partyService,
      UserProfileStore settings,
      EventBus eventBus,
      BearerAuthorization bearerAuthorization) {
    return new PreferenceUpdateCallback(
        requestExecutor, partyService, settings, eventBus, bearerAuthorization);
  }
}
