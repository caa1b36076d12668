/*
 * Passes the current DisabledFeatureFlags into AppModule to obtain the MWB learn-more items,
 * either on demand through get() or directly through the static proxy.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.mwb.content.MWBLearnMoreItems;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MWBLearnMoreItems from AppModule.provideMwbLearnMoreItems, passing it the current
 * DisabledFeatureFlags on every get().
 */
public final class ProvideMwbContentFactory implements Provider<MWBLearnMoreItems> {
  private final AppModule module;

  /**
   * Read on each get(), so the items are built from whichever flags object the provider returns at
   * that moment.
   */
  private final Provider<DisabledFeatureFlags> provider;

  public ProvideMwbContentFactory(AppModule module, Provider<DisabledFeatureFlags> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MWBLearnMoreItems get() {
    return Preconditions.checkNotNull(module.provideMwbLearnMoreItems(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideMwbContentFactory create(AppModule module, Provider<DisabledFeatureFlags> disabledFeatureFlags) {
    return new ProvideMwbContentFactory(module, disabledFeatureFlags);
  }

  /** Proxies {@link AppModule#provideMwbLearnMoreItems(DisabledFeatureFlags)}. */
  public static MWBLearnMoreItems proxyProvideMwbContent(AppModule instance, DisabledFeatureFlags disabledFeatureFlags) {
    // Same null rule as get(): a null from the module raises a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideMwbLearnMoreItems(disabledFeatureFlags), "Cannot return null from a non-@Nullable @Provides method");
  }
}
