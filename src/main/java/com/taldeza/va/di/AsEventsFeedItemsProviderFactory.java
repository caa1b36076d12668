/*
 * Hands out an EventsFeedRepository as the EventsFeedItemsProvider binding. get() pulls a
 * repository from the injected provider, passes it to the module hook, and returns that same
 * repository object.
 */
package com.taldeza.va.di;

import com.taldeza.va.eventsfeed.EventsFeedItemsProvider;
import com.taldeza.va.eventsfeed.EventsFeedRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AsEventsFeedItemsProviderFactory implements Provider<EventsFeedItemsProvider> {
  private final AppModule module;

  private final Provider<EventsFeedRepository> provider;

  public AsEventsFeedItemsProviderFactory(AppModule module, Provider<EventsFeedRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AsEventsFeedItemsProviderFactory create(AppModule module,
      Provider<EventsFeedRepository> provider) {
    return new AsEventsFeedItemsProviderFactory(module, provider);
  }

  public static EventsFeedItemsProvider provideEventsFeed(AppModule module,
      EventsFeedRepository repository) {
    // The null check and the cast below apply to the repository argument, so a repository that
    // does not implement EventsFeedItemsProvider fails with ClassCastException.
    module.asEventsFeedItemsProvider(repository);
    // The repository itself is handed out as the items provider.
    return (EventsFeedItemsProvider) Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventsFeedItemsProvider get() {
    // The provider is asked on every call, so whether callers share one repository depends on that
    // provider.
    return provideEventsFeed(module, provider.get());
  }
}
