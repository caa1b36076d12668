/*
 * Builds a BenefitGoalsPresenter by pulling four collaborators from their providers and handing
 * them, in order, to AppModule.provideRewardsDetailPresenter. The constructor and create() only
 * store the module and the providers, so no work happens until get(). The static proxy skips the
 * providers for callers that already hold the four objects. Both paths turn a null from the module
 * into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.benefit.network.BenefitGoalsApi;
import com.taldeza.va.benefit.network.BenefitGoalsPresenter;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.UserProfileStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideKnowledgeInteractorFactory implements Provider<BenefitGoalsPresenter> {
  private final AppModule module;

  /**
   * Supplies the RequestExecutor, which is the first argument to the module method.
   */
  private final Provider<RequestExecutor> provider;

  private final Provider<BenefitGoalsApi> rewardsApiProvider;

  private final Provider<UserProfileStore> userDetailsProvider;

  private final Provider<BearerAuthorization> bearerAuthorizationProvider;

  public ProvideKnowledgeInteractorFactory(AppModule module, Provider<RequestExecutor> provider, Provider<BenefitGoalsApi> rewardsApiProvider, Provider<UserProfileStore> userDetailsProvider, Provider<BearerAuthorization> bearerAuthorizationProvider) {
    this.module = module;
    this.provider = provider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bearerAuthorizationProvider = bearerAuthorizationProvider;
  }

  @Override
  public BenefitGoalsPresenter get() {
    // Providers are read left to right at each call, so a new presenter is built every time unless
    // the module itself returns a shared one; a provider that throws aborts the call before the
    // module runs.
    return Preconditions.checkNotNull(module.provideRewardsDetailPresenter(provider.get(), rewardsApiProvider.get(), userDetailsProvider.get(), bearerAuthorizationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideKnowledgeInteractorFactory create(AppModule module, Provider<RequestExecutor> requestExecutor, Provider<BenefitGoalsApi> rewardsApi, Provider<UserProfileStore> userDetails, Provider<BearerAuthorization> bearerAuthorization) {
    return new ProvideKnowledgeInteractorFactory(module, requestExecutor, rewardsApi, userDetails, bearerAuthorization);
  }

  /** Proxies {@link AppModule#provideRewardsDetailPresenter(RequestExecutor, BenefitGoalsApi, UserProfileStore, BearerAuthorization)}. */
  public static BenefitGoalsPresenter proxyProvideKnowledgeInteractor(AppModule instance, RequestExecutor requestExecutor, BenefitGoalsApi rewardsApi, UserProfileStore userDetails, BearerAuthorization bearerAuthorization) {
    return Preconditions.checkNotNull(instance.provideRewardsDetailPresenter(requestExecutor, rewardsApi, userDetails, bearerAuthorization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
