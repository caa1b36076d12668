/*
 * Assembles a ProductFeaturePointsFetcher lazily. The constructor only stores the AppModule and
 * five providers, and each get fetches one value from every provider and forwards them through
 * provideHomeInteractor to the module. The static create and the public constructor build
 * identical factories, so callers may use either.
 */
package com.taldeza.va.di;

import android.content.Context;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsApi;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsFetcher;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the ProductFeaturePointsFetcher that AppModule.provideProductFeaturePointsFetcher builds
 * from five dependencies, including the Android Context.
 */
public final class HomeInteractorFactory implements Provider {
  private final AppModule module;

  private final Provider<RequestExecutor> viewProvider;

  private final Provider<ProductFeaturePointsApi> homeProvider;

  private final Provider<UserProfileStore> userProvider;

  private final Provider<BearerAuthorization> feedbackProvider;

  private final Provider<Context> contextProvider;

  /**
   * No provider is called here, so building the factory triggers none of its dependencies.
   */
  public HomeInteractorFactory(AppModule module, Provider<RequestExecutor> viewProvider,
      Provider<ProductFeaturePointsApi> homeProvider, Provider<UserProfileStore> userProvider,
      Provider<BearerAuthorization> feedbackProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.homeProvider = homeProvider;
    this.userProvider = userProvider;
    this.feedbackProvider = feedbackProvider;
    this.contextProvider = contextProvider;
  }

  public static HomeInteractorFactory create(AppModule module,
      Provider<RequestExecutor> viewProvider, Provider<ProductFeaturePointsApi> homeProvider,
      Provider<UserProfileStore> userProvider, Provider<BearerAuthorization> feedbackProvider,
      Provider<Context> contextProvider) {
    return new HomeInteractorFactory(module, viewProvider, homeProvider, userProvider, feedbackProvider, contextProvider);
  }

  /**
   * Argument order must match provideProductFeaturePointsFetcher, which receives them unchanged. A null
   * result throws NullPointerException.
   */
  public static ProductFeaturePointsFetcher provideHomeInteractor(AppModule module,
      RequestExecutor view, ProductFeaturePointsApi home, UserProfileStore user,
      BearerAuthorization feedback, Context context) {
    return Preconditions.checkNotNull(module.provideProductFeaturePointsFetcher(view, home, user, feedback, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductFeaturePointsFetcher get() {
    // Every get queries all five providers again in parameter order: request executor, feature
    // points API, user profile store, bearer authorization, then context. Arguments are evaluated
    // left to right, so if any provider throws, the later providers and the module method are
    // never called.
    return provideHomeInteractor(module, viewProvider.get(), homeProvider.get(), userProvider.get(), feedbackProvider.get(), contextProvider.get());
  }
}
