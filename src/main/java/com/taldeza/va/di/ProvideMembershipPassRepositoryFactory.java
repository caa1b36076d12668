/*
 * Produces a PassRepository from a DataStore through provideMembershipPassRepository on the held
 * AppModule, either on demand via get() and its stored Provider or directly via the static
 * provideMembershipPass.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.membershippass.store.PassRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMembershipPassRepositoryFactory implements Provider {
  private final AppModule module;

  private final Provider<DataStore> dataStoreProvider;

  public ProvideMembershipPassRepositoryFactory(
      AppModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * The DataStore is resolved on each call before the module runs; the module result is not
   * cached, and a null one throws a NullPointerException carrying the quoted message.
   */
  @Override public PassRepository get() {
    return Preconditions.checkNotNull(
        module.provideMembershipPassRepository(dataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards both arguments to the constructor unchanged.
   */
  public static ProvideMembershipPassRepositoryFactory create(
      AppModule module,
      Provider<DataStore> dataStoreProvider) {
    return new ProvideMembershipPassRepositoryFactory(module, dataStoreProvider);
  }

  /**
   * Proxies {@link AppModule#provideMembershipPassRepository(DataStore)}.
   */
  public static PassRepository provideMembershipPass(
      AppModule instance,
      DataStore dataStoreProvider) {
    return Preconditions.checkNotNull(
        instance.provideMembershipPassRepository(dataStoreProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
