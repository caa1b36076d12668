/*
 * Supplies a RatingsPromptSingleton by calling the no-argument provideRatingsPromptSingleton on
 * the AppModule kept from construction, so no other dependency is needed. A null result is
 * rejected with NullPointerException instead of being returned.
 */
package com.taldeza.va.di;

import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RatingsPromptFactory implements Provider<RatingsPromptSingleton> {
  private final AppModule module;

  public RatingsPromptFactory(AppModule module) {
    this.module = module;
  }

  public static RatingsPromptFactory create(AppModule module) {
    return new RatingsPromptFactory(module);
  }

  public static RatingsPromptSingleton provideRatingsPrompt(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRatingsPromptSingleton(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RatingsPromptSingleton get() {
    return provideRatingsPrompt(module);
  }
}
