/*
 * Turns AppModule.provideLearnMoreView into a Provider. Both get() and the static method call the
 * module without arguments, and both throw NullPointerException if it returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.myhealth.content.LearnMoreView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a LearnMoreView from AppModule.provideLearnMoreView, which takes no dependencies.
 */
public final class ProvideLearnMoreViewFactory implements Provider<LearnMoreView> {
  private final AppModule module;

  public ProvideLearnMoreViewFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LearnMoreView get() {
    // Asks the module again on every call; no view is kept here.
    return Preconditions.checkNotNull(module.provideLearnMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideLearnMoreViewFactory create(AppModule module) {
    return new ProvideLearnMoreViewFactory(module);
  }

  /** Proxies {@link AppModule#provideLearnMoreView()}. */
  public static LearnMoreView proxyProvideMyHealthContent(AppModule instance) {
    // Makes the same call and null check as get(), but on the module passed in rather than the
    // stored one.
    return Preconditions.checkNotNull(instance.provideLearnMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
