/*
 * Maps a DataStore to a FeedbackStore through AppModule.provideFeedbackStore; get() reads the
 * stored Provider first, while provideFeedbackService takes the module and the DataStore as plain
 * arguments.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.feedback.FeedbackStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a FeedbackStore from AppModule.provideFeedbackStore, reading the DataStore handle
 * on each get().
 */
public final class FeedbackServiceFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> dataStoreProvider;

  public FeedbackServiceFactory(AppModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * No result is cached, so two get() calls give whatever two module calls return; a null result
   * throws a NullPointerException with the quoted message rather than being returned.
   */
  @Override public FeedbackStore get() {
    return Preconditions.checkNotNull(
        module.provideFeedbackStore(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackServiceFactory create(
      AppModule module, Provider<DataStore> dataStoreProvider) {
    return new FeedbackServiceFactory(module, dataStoreProvider);
  }

  /**
   * Proxies {@link AppModule#provideFeedbackStore(DataStore)}.
   */
  public static FeedbackStore provideFeedbackService(AppModule instance, DataStore dataStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackStore(dataStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
