/*
 * Exposes AppModule.provideSearchResultsPresenter as a Provider bound to one module instance, plus
 * a static provideSearchResultsPresenter for callers that pass the module themselves.
 */
package com.taldeza.va.di;

import com.taldeza.va.search.SearchResultsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SearchResultsPresenter from AppModule.provideSearchResultsPresenter, which takes no
 * arguments. Each get() calls it again.
 */
public final class SearchRepositoryFactory implements Provider {
  private final AppModule module;

  public SearchRepositoryFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The presenter from the module is returned as is; a null one throws a NullPointerException with
   * the quoted message instead.
   */
  @Override public SearchResultsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSearchResultsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor.
   */
  public static SearchRepositoryFactory create(AppModule module) {
    return new SearchRepositoryFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideSearchResultsPresenter()}.
   */
  public static SearchResultsPresenter provideSearchResultsPresenter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
