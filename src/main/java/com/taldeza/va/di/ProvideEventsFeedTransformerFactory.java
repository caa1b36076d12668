/*
 * Supplies an EventsFeedPresenter by resolving five dependencies (repository, loader, event bus,
 * user profile store and bearer authorization). It passes them, with the held AppModule, to the
 * module's provideEventsFeedTransformer method. The constructor and create only store references.
 * get resolves every provider on each call, left to right, and routes the values through
 * provideEventsFeed, which throws NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.eventsfeed.EventsFeedRepository;
import com.taldeza.va.eventsfeed.presentation.EventsFeedPresenter;
import com.taldeza.va.eventsfeed.data.remote.EventsFeedLoader;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Serves as a javax.inject.Provider so an EventsFeedPresenter can be requested lazily or
 * repeatedly; each get goes through the module again.
 */
public final class ProvideEventsFeedTransformerFactory implements Provider<EventsFeedPresenter> {
  private final AppModule module;

  private final Provider<EventsFeedRepository> firstProvider;

  private final Provider<EventsFeedLoader> secondProvider;

  private final Provider<EventBus> thirdProvider;

  private final Provider<UserProfileStore> fourthProvider;

  private final Provider<BearerAuthorization> fifthProvider;

  public ProvideEventsFeedTransformerFactory(AppModule module, Provider<EventsFeedRepository> firstProvider,
      Provider<EventsFeedLoader> secondProvider, Provider<EventBus> thirdProvider,
      Provider<UserProfileStore> fourthProvider, Provider<BearerAuthorization> fifthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public EventsFeedPresenter get() {
    // If an earlier provider throws, later providers such as the bearer authorization one are
    // never queried.
    return provideEventsFeed(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  /**
   * Returns a new factory on each call; it neither reuses nor validates the arguments.
   */
  public static ProvideEventsFeedTransformerFactory create(AppModule module,
      Provider<EventsFeedRepository> firstProvider, Provider<EventsFeedLoader> secondProvider,
      Provider<EventBus> thirdProvider, Provider<UserProfileStore> fourthProvider,
      Provider<BearerAuthorization> fifthProvider) {
    return new ProvideEventsFeedTransformerFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static EventsFeedPresenter provideEventsFeed(AppModule instance,
      EventsFeedRepository eventsFeedRepository, EventsFeedLoader eventsFeedLoader,
      EventBus eventBus, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
    return Preconditions.checkNotNull(instance.provideEventsFeedTransformer(eventsFeedRepository, eventsFeedLoader, eventBus, userProfileStore, bearerAuthorization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
