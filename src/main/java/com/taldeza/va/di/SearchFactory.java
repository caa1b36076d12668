/*
 * Builds a HelpSearchService from an EventBus, a HelpRemoteDataSource, a UserProfileStore, a
 * MainThreadExecutor and a HelpDataSource by delegating to provideHelpSearchService on the held
 * AppModule. Each field holds the type in its declaration, and its position in the module call
 * follows that type. get() resolves the handles on demand, while the static provideSearch takes
 * resolved values.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.help.datasource.HelpDataSource;
import com.taldeza.va.help.remote.HelpRemoteDataSource;
import com.taldeza.va.search.HelpSearchService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a HelpSearchService built by AppModule from five injected handles. Nothing is cached
 * here, so each get() runs provideHelpSearchService again.
 */
public final class SearchFactory implements Provider {
  private final AppModule component;

  /**
   * Holds the EventBus passed first to the module.
   */
  private final Provider<EventBus> searchInput;

  /**
   * Holds the HelpRemoteDataSource passed second.
   */
  private final Provider<HelpRemoteDataSource> helpProvider;

  /**
   * Holds the UserProfileStore passed third.
   */
  private final Provider<UserProfileStore> homeProvider;

  /**
   * Holds the MainThreadExecutor passed fourth.
   */
  private final Provider<MainThreadExecutor> configProvider;

  /**
   * Holds the HelpDataSource passed last.
   */
  private final Provider<HelpDataSource> helpTopicProvider;

  public SearchFactory(
      AppModule component,
      Provider<EventBus> searchInput,
      Provider<HelpRemoteDataSource> helpProvider,
      Provider<UserProfileStore> homeProvider,
      Provider<MainThreadExecutor> configProvider,
      Provider<HelpDataSource> helpTopicProvider) {
    this.component = component;
    this.searchInput = searchInput;
    this.helpProvider = helpProvider;
    this.homeProvider = homeProvider;
    this.configProvider = configProvider;
    this.helpTopicProvider = helpTopicProvider;
  }

  /**
   * The five handles are read left to right in parameter order; a throw from one stops the rest,
   * and a null result throws a NullPointerException with the quoted message.
   */
  @Override public HelpSearchService get() {
    return Preconditions.checkNotNull(
        component.provideHelpSearchService(
            searchInput.get(),
            helpProvider.get(),
            homeProvider.get(),
            configProvider.get(),
            helpTopicProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards all six arguments to the constructor in the same order.
   */
  public static SearchFactory create(
      AppModule component,
      Provider<EventBus> searchInput,
      Provider<HelpRemoteDataSource> helpProvider,
      Provider<UserProfileStore> homeProvider,
      Provider<MainThreadExecutor> configProvider,
      Provider<HelpDataSource> helpTopicProvider) {
    return new SearchFactory(
        component, searchInput, helpProvider, homeProvider, configProvider, helpTopicProvider);
  }

  /**
   * Proxies {@link AppModule#provideHelpSearchService(EventBus, HelpRemoteDataSource,
   * UserProfileStore, MainThreadExecutor, HelpDataSource)}.
   */
  public static HelpSearchService provideSearch(
      AppModule instance,
      EventBus searchInput,
      HelpRemoteDataSource helpProvider,
      UserProfileStore homeProvider,
      MainThreadExecutor configProvider,
      HelpDataSource helpTopicProvider) {
    return Preconditions.checkNotNull(
        instance.provideHelpSearchService(
            searchInput, helpProvider, homeProvider, configProvider, helpTopicProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
