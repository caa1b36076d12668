/*
 * Turns a DataStore into an ItemListProvider by way of AppModule.provideItemListProvider, either
 * on demand through get() with the stored Provider or directly through the static
 * provideBottomBar.
 */
package com.taldeza.va.di;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ItemListProvider from AppModule.provideItemListProvider, reading the DataStore
 * handle on each get().
 */
public final class BottomBarFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> dataStoreProvider;

  public BottomBarFactory(AppModule module, Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * The DataStore handle is read before the module runs, so whether each ItemListProvider sees the
   * same DataStore object depends on how that Provider is bound, not on this class.
   */
  @Override public ItemListProvider get() {
    return Preconditions.checkNotNull(
        module.provideItemListProvider(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BottomBarFactory create(
      AppModule module, Provider<DataStore> dataStoreProvider) {
    return new BottomBarFactory(module, dataStoreProvider);
  }

  /**
   * Proxies {@link AppModule#provideItemListProvider(DataStore)}.
   */
  public static ItemListProvider provideBottomBar(AppModule instance, DataStore dataStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideItemListProvider(dataStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
