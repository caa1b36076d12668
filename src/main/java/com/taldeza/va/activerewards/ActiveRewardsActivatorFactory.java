/*
 * Builds ActiveRewardsActivator objects for any javax.inject Provider consumer from four stored
 * dependency providers, which are resolved only when get() is called.
 */
package com.taldeza.va.activerewards;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class ActiveRewardsActivatorFactory implements Provider<ActiveRewardsActivator> {
  /**
   * Stored unresolved, like the other three providers; construction fetches nothing.
   */
  private final Provider<RequestExecutor> serviceCallerProvider;

  private final Provider<UserProfileStore> userSessionProvider;

  private final Provider<ActiveRewardsService> apiProvider;

  private final Provider<BearerAuthorization> tenantConfigProvider;

  public ActiveRewardsActivatorFactory(Provider<RequestExecutor> aServiceCallerProvider, Provider<UserProfileStore> aUserSessionProvider, Provider<ActiveRewardsService> aApiProvider, Provider<BearerAuthorization> aTenantConfigProvider) {
    serviceCallerProvider = aServiceCallerProvider;
    userSessionProvider = aUserSessionProvider;
    apiProvider = aApiProvider;
    tenantConfigProvider = aTenantConfigProvider;
  }

  @Override
  public ActiveRewardsActivator get() {
    // Each call resolves all four providers and returns a new activator, so separate callers get
    // separate pendingCall state; whether the dependencies are shared depends on the providers.
    return newInstance(serviceCallerProvider.get(), userSessionProvider.get(), apiProvider.get(), tenantConfigProvider.get());
  }

  public static ActiveRewardsActivatorFactory create(Provider<RequestExecutor> aServiceCallerProvider, Provider<UserProfileStore> aUserSessionProvider, Provider<ActiveRewardsService> aApiProvider, Provider<BearerAuthorization> aTenantConfigProvider) {
    // Same as calling the constructor; it stores the four providers without resolving them.
    return new ActiveRewardsActivatorFactory(aServiceCallerProvider, aUserSessionProvider, aApiProvider, aTenantConfigProvider);
  }

  public static ActiveRewardsActivator newInstance(RequestExecutor aServiceCaller, UserProfileStore aUserSession, ActiveRewardsService aApi, BearerAuthorization aTenantConfig) {
    // Public path to the package-private activator constructor for callers that already hold the
    // dependencies.
    return new ActiveRewardsActivator(aServiceCaller, aUserSession, aApi, aTenantConfig);
  }
}
