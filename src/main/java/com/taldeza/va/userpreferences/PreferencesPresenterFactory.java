/*
 * A Provider that builds a new PreferenceUseCase on each get call by taking one value from each of
 * five providers and passing them to newPresenter. create wraps the providers without calling
 * them, so nothing is built until get runs.
 */
package com.taldeza.va.userpreferences;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class PreferencesPresenterFactory implements Provider<PreferenceUseCase> {
  private final Provider<RequestExecutor> requestManagerProvider;

  private final Provider<PartyService> partyServiceProvider;

  private final Provider<UserProfileStore> settingsProvider;

  /**
   * Supplies the EventBus, the fourth constructor argument.
   */
  private final Provider<EventBus> configProvider;

  /**
   * Supplies the BearerAuthorization, the fifth constructor argument.
   */
  private final Provider<BearerAuthorization> eventBusProvider;

  public PreferencesPresenterFactory(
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
  public PreferenceUseCase get() {
    // Every provider is queried again on each call, so whether parts are shared across use cases
    // depends on how those providers are scoped.
    return newPresenter(
        requestManagerProvider.get(),
        partyServiceProvider.get(),
        settingsProvider.get(),
        configProvider.get(),
        eventBusProvider.get());
  }

  public static PreferencesPresenterFactory create(
      Provider<RequestExecutor> requestManagerProvider,
      Provider<PartyService> partyServiceProvider,
      Provider<UserProfileStore> settingsProvider,
      Provider<EventBus> configProvider,
      Provider<BearerAuthorization> eventBusProvider) {
    return new PreferencesPresenterFactory(
        requestManagerProvider,
        partyServiceProvider,
        settingsProvider,
        configProvider,
        eventBusProvider);
  }

  /**
   * The direct construction path, for callers that already hold the five values; the arguments
   * pass through in order.
   */
  public static PreferenceUseCase newPresenter(
      RequestExecutor requestManager,
      PartyService partyService,
      UserProfileStore settings,
      EventBus eventBus,
      BearerAuthorization bearerAuthorization) {
    return new PreferenceUseCase(
        requestManager, partyService, settings, eventBus, bearerAuthorization);
  }
}
