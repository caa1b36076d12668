package com.taldeza.va.di;

import com.taldeza.va.search.SearchResultsPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SearchResultsPresenter from AppModule.provideSearchRepository, which takes no
 * arguments. Each get() calls it again.
 */
public final class SearchRepositoryFactory implements Provider {
  private final AppModule module;

  public SearchRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override public SearchResultsPresenter get() {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchRepositoryFactory create(AppModule module) {
    return new SearchRepositoryFactory(module);
  }

  /**
   * Proxies {@link AppModule#provideSearchRepository()}.
   */
  public static SearchResultsPresenter provideSearchRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
