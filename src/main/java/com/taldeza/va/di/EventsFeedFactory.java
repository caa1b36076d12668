/*
 * Builds an EventsFeedLoader by calling AppModule.provideEventsFeedPresenter with a
 * RequestExecutor and a ServiceGenerator, each pulled from its own provider. An instance keeps the
 * module and both providers and does no lookups until get(). The static provideEventsFeedLoader
 * takes values that are already resolved and adds the null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.eventsfeed.data.remote.EventsFeedLoader;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsFeedFactory implements Provider<EventsFeedLoader> {
  private final AppModule module;

  private final Provider<RequestExecutor> rewardsInputProvider;

  private final Provider<ServiceGenerator> inputProvider;

  public EventsFeedFactory(
      AppModule module,
      Provider<RequestExecutor> rewardsInputProvider,
      Provider<ServiceGenerator> inputProvider) {
    this.module = module;
    this.rewardsInputProvider = rewardsInputProvider;
    this.inputProvider = inputProvider;
  }

  @Override
  public EventsFeedLoader get() {
    // Java evaluates these arguments left to right, so the RequestExecutor is resolved before the
    // ServiceGenerator. If the first provider throws, the second is never asked.
    return provideEventsFeedLoader(module, rewardsInputProvider.get(), inputProvider.get());
  }

  public static EventsFeedFactory create(
      AppModule module,
      Provider<RequestExecutor> rewardsInputProvider,
      Provider<ServiceGenerator> inputProvider) {
    return new EventsFeedFactory(module, rewardsInputProvider, inputProvider);
  }

  public static EventsFeedLoader provideEventsFeedLoader(
      AppModule module, RequestExecutor rewardsInput, ServiceGenerator input) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEventsFeedPresenter(rewardsInput, input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
