/*
 * Builds FeedbackAttachments on demand: get pulls a FeedbackStore from the injected provider and
 * passes it, with the held AppModule, to the static provideFeedbackMapper. That method calls
 * provideFeedbackAttachments and throws NullPointerException on a null result.
 */
package com.taldeza.va.di;

import com.taldeza.va.feedback.FeedbackStore;
import com.taldeza.va.feedback.submit.FeedbackAttachments;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the FeedbackAttachments that AppModule.provideFeedbackAttachments builds from a
 * FeedbackStore.
 */
public final class FeedbackMapperFactory implements Provider {
  private final AppModule module;

  private final Provider<FeedbackStore> provider;

  public FeedbackMapperFactory(AppModule module, Provider<FeedbackStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FeedbackMapperFactory create(AppModule module,
      Provider<FeedbackStore> provider) {
    return new FeedbackMapperFactory(module, provider);
  }

  public static FeedbackAttachments provideFeedbackMapper(AppModule module,
      FeedbackStore feedbackStore) {
    return Preconditions.checkNotNull(module.provideFeedbackAttachments(feedbackStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FeedbackAttachments get() {
    // A FeedbackStore is requested on every get; whether it is a new object depends on the
    // provider passed in.
    return provideFeedbackMapper(module, provider.get());
  }
}
