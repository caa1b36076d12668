/*
 * Creates a VitalityAgePresenter from seven dependencies. The constructor and create only store
 * the AppModule and seven providers. get asks each provider for one value and passes them in order
 * to the static provideSnvInteractor, which calls provideHealthAttributesView and throws
 * NullPointerException if the module returns null. The VitalityAgeStore and DisabledFeatureFlags
 * inputs are the types that RewardsSummaryFactory and UserSessionFactory provide.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.healthinfo.VitalityAgeApi;
import com.taldeza.va.healthinfo.VitalityAgePresenter;
import com.taldeza.va.vitalityage.model.VitalityAgeStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SnvInteractorFactory implements Provider {
  private final AppModule module;

  private final Provider<RequestExecutor> viewProvider;

  private final Provider<UserProfileStore> userProvider;

  private final Provider<VitalityAgeApi> helperProvider;

  private final Provider<BearerAuthorization> feedbackProvider;

  private final Provider<DisabledFeatureFlags> sessionProvider;

  private final Provider<EventBus> baseProvider;

  private final Provider<VitalityAgeStore> summaryProvider;

  /**
   * Nothing is resolved at construction, so a provider that fails only shows its failure when get
   * runs.
   */
  public SnvInteractorFactory(AppModule module, Provider<RequestExecutor> viewProvider,
      Provider<UserProfileStore> userProvider, Provider<VitalityAgeApi> helperProvider,
      Provider<BearerAuthorization> feedbackProvider, Provider<DisabledFeatureFlags> sessionProvider,
      Provider<EventBus> baseProvider, Provider<VitalityAgeStore> summaryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.userProvider = userProvider;
    this.helperProvider = helperProvider;
    this.feedbackProvider = feedbackProvider;
    this.sessionProvider = sessionProvider;
    this.baseProvider = baseProvider;
    this.summaryProvider = summaryProvider;
  }

  public static SnvInteractorFactory create(AppModule module,
      Provider<RequestExecutor> viewProvider, Provider<UserProfileStore> userProvider,
      Provider<VitalityAgeApi> helperProvider, Provider<BearerAuthorization> feedbackProvider,
      Provider<DisabledFeatureFlags> sessionProvider, Provider<EventBus> baseProvider,
      Provider<VitalityAgeStore> summaryProvider) {
    return new SnvInteractorFactory(module, viewProvider, userProvider, helperProvider, feedbackProvider, sessionProvider, baseProvider, summaryProvider);
  }

  public static VitalityAgePresenter provideSnvInteractor(AppModule module, RequestExecutor view,
      UserProfileStore user, VitalityAgeApi helper, BearerAuthorization feedback,
      DisabledFeatureFlags session, EventBus base, VitalityAgeStore summary) {
    // The argument order is request executor, user profile store, VitalityAgeApi, bearer
    // authorization, feature flags, event bus, then store. All seven types differ, so a swap fails
    // to compile rather than passing a wrong value.
    return Preconditions.checkNotNull(module.provideHealthAttributesView(view, user, helper, feedback, session, base, summary), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VitalityAgePresenter get() {
    // All seven providers are queried on every call, left to right; if one throws, the later ones
    // are not called and no presenter is built.
    return provideSnvInteractor(module, viewProvider.get(), userProvider.get(), helperProvider.get(), feedbackProvider.get(), sessionProvider.get(), baseProvider.get(), summaryProvider.get());
  }
}
