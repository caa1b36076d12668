package com.taldeza.va.di;

import com.taldeza.va.myhealth.content.LearnMoreView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LearnMoreView from AppModule.provideMyHealthContent, which takes no dependencies.
 */
public final class ProvideMyHealthContentFactory implements Provider<LearnMoreView> {
  private final AppModule module;

  public ProvideMyHealthContentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LearnMoreView get() {
    // Calls the module on every get() and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(module.provideMyHealthContent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideMyHealthContentFactory create(AppModule module) {
    return new ProvideMyHealthContentFactory(module);
  }

  /** Proxies {@link AppModule#provideMyHealthContent()}. */
  public static LearnMoreView proxyProvideMyHealthContent(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMyHealthContent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
