/*
 * Provides the CategoryTitleProvider that AppModule builds with no further inputs. get() delegates
 * to the static method each time, so each call returns whatever the module returns for that call.
 */
package com.taldeza.va.di;

import com.taldeza.va.eventsfeed.CategoryTitleProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventsFeedServiceFactory implements Provider<CategoryTitleProvider> {
  private final AppModule module;

  public EventsFeedServiceFactory(AppModule module) {
    this.module = module;
  }

  public static EventsFeedServiceFactory create(AppModule module) {
    return new EventsFeedServiceFactory(module);
  }

  public static CategoryTitleProvider provideEventsFeedService(AppModule module) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.provideCategoryTitleProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CategoryTitleProvider get() {
    return provideEventsFeedService(module);
  }
}
