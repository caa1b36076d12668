/*
 * Provider that builds PartnerManager instances from eight dependency providers. create and the
 * constructor only store the providers. Each get() call asks every provider for a value and passes
 * the results to newInstance, so each call makes a new PartnerManager. Whether managers share
 * dependencies depends on what the providers return.
 */
package com.taldeza.va.partnerjourney.network;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.resourcecache.ResourceSource;

import javax.inject.Provider;

public final class PartnerManagerFactory
        implements Provider<PartnerManager>
{
  /**
   * Providers are read only inside get, never in the constructor, so dependencies are resolved
   * when a manager is requested.
   */
  private final Provider<PartnerApi> apiProvider;
  private final Provider<RequestExecutor> requestExecutorProvider;
  private final Provider<PartnerRepository> repositoryProvider;
  private final Provider<BearerAuthorization> dataStoreProvider;
  private final Provider<EventBus> eventHandlerProvider;
  private final Provider<MainThreadExecutor> dispatcherProvider;
  private final Provider<UserProfileStore> sessionProvider;
  private final Provider<ResourceSource> configurationProvider;

  public PartnerManagerFactory(Provider<PartnerApi> apiProvider, Provider<RequestExecutor> requestExecutorProvider,
      Provider<PartnerRepository> repositoryProvider, Provider<BearerAuthorization> dataStoreProvider,
      Provider<EventBus> eventHandlerProvider, Provider<MainThreadExecutor> dispatcherProvider,
      Provider<UserProfileStore> sessionProvider, Provider<ResourceSource> configurationProvider)
  {

    this.apiProvider = apiProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PartnerManager get()
  {
    // The order must match newInstance, which follows the PartnerManager constructor: api,
    // executor, repository, authorization, event bus, dispatcher, session, resources.
    return newInstance(apiProvider.get(), requestExecutorProvider.get(), repositoryProvider.get(), dataStoreProvider.get(), eventHandlerProvider.get(), dispatcherProvider.get(), sessionProvider.get(), configurationProvider.get());
  }

  public static PartnerManagerFactory create(Provider<PartnerApi> apiProvider,
      Provider<RequestExecutor> requestExecutorProvider, Provider<PartnerRepository> repositoryProvider,
      Provider<BearerAuthorization> dataStoreProvider, Provider<EventBus> eventHandlerProvider,
      Provider<MainThreadExecutor> dispatcherProvider, Provider<UserProfileStore> sessionProvider,
      Provider<ResourceSource> configurationProvider) {
    return new PartnerManagerFactory(apiProvider, requestExecutorProvider, repositoryProvider, dataStoreProvider, eventHandlerProvider, dispatcherProvider, sessionProvider, configurationProvider);
  }

  /**
   * Builds a manager straight from ready values, without providers.
   */
  public static PartnerManager newInstance(PartnerApi api, RequestExecutor requestExecutor, PartnerRepository partnerJourneyRepository, BearerAuthorization store, EventBus eventHandler, MainThreadExecutor dispatcher, UserProfileStore session, ResourceSource configuration) {
    return new PartnerManager(api, requestExecutor, partnerJourneyRepository, store, eventHandler, dispatcher, session, configuration);
  }
}
