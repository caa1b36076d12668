/*
 * Provider that builds a PersonalDetailsRepository from five injected providers. get resolves
 * every provider on each call and returns a new repository each time, while create only stores the
 * providers and newInstance skips providers and takes the dependencies directly. The providers are
 * held in the same order as the repository constructor's parameters, and get and newInstance pass
 * them through in that order.
 */
package com.taldeza.va.profile;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BasicAuthorization;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import javax.inject.Provider;

public final class PersonalDetailsRepositoryFactory implements Provider<PersonalDetailsRepository> {
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<BasicAuthorization> userSessionProvider;

  private final Provider<ServiceGenerator> serviceFactoryProvider;

  private final Provider<UserProfileStore> partyContextProvider;

  private final Provider<BearerAuthorization> tokenProviderProvider;

  public PersonalDetailsRepositoryFactory(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<BasicAuthorization> userSessionProvider,
      Provider<ServiceGenerator> serviceFactoryProvider,
      Provider<UserProfileStore> partyContextProvider,
      Provider<BearerAuthorization> tokenProviderProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.userSessionProvider = userSessionProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.partyContextProvider = partyContextProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  /**
   * Calls each provider's get in constructor order; whether those values are shared or fresh
   * depends on the providers, but the repository itself is new on every call.
   */
  @Override
  public PersonalDetailsRepository get() {
    return new PersonalDetailsRepository(
        requestExecutorProvider.get(),
        userSessionProvider.get(),
        serviceFactoryProvider.get(),
        partyContextProvider.get(),
        tokenProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor that resolves nothing, so no dependency is obtained
   * until get is called.
   */
  public static PersonalDetailsRepositoryFactory create(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<BasicAuthorization> userSessionProvider,
      Provider<ServiceGenerator> serviceFactoryProvider,
      Provider<UserProfileStore> partyContextProvider,
      Provider<BearerAuthorization> tokenProviderProvider) {
    return new PersonalDetailsRepositoryFactory(
        requestExecutorProvider,
        userSessionProvider,
        serviceFactoryProvider,
        partyContextProvider,
        tokenProviderProvider);
  }

  /**
   * Proxies {@link PersonalDetailsRepository#PersonalDetailsRepository(RequestExecutor, BasicAuthorization, ServiceGenerator, UserProfileStore, BearerAuthorization)}.
   */
  public static PersonalDetailsRepository newInstance(
      RequestExecutor requestExecutor,
      BasicAuthorization userSession,
      ServiceGenerator serviceFactory,
      UserProfileStore partyContext,
      BearerAuthorization tokenProvider) {
    return new PersonalDetailsRepository(
        requestExecutor, userSession, serviceFactory, partyContext, tokenProvider);
  }
}
