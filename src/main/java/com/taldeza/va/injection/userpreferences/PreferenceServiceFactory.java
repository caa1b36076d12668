/*
 * Supplies a PartnerRepository over a DataStore through the static
 * UserPreferencesModule.provideService, so unlike the other user-preference factories it holds no
 * module field. get() resolves the store on every call, each call yields a new repository, and a
 * null result raises NullPointerException.
 */
package com.taldeza.va.injection.userpreferences;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;

import javax.inject.Provider;

public final class PreferenceServiceFactory implements Provider<PartnerRepository> {
  private final Provider<DataStore> dataStoreProvider;

  public PreferenceServiceFactory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PreferenceServiceFactory create(Provider<DataStore> dataStoreProvider) {
    return new PreferenceServiceFactory(dataStoreProvider);
  }

  public static PartnerRepository provideService(DataStore store) {
    PartnerRepository result = UserPreferencesModule.provideService(store);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PartnerRepository get() {
    return provideService(dataStoreProvider.get());
  }
}
