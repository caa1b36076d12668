/*
 * Supplies a PartnerRepository built over a DataStore through PartnerJourneyModule. get() resolves
 * the store from its provider and calls the static provideService, which rejects null. Each get()
 * yields a new repository, because neither this class nor the module method keeps one.
 */
package com.taldeza.va.injection.partnerjourney;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;

import javax.inject.Provider;

public final class PartnerServiceFactory implements Provider<PartnerRepository> {
  private final Provider<DataStore> storeProvider;

  public PartnerServiceFactory(Provider<DataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static PartnerServiceFactory create(Provider<DataStore> storeProvider) {
    return new PartnerServiceFactory(storeProvider);
  }

  public static PartnerRepository provideService(DataStore store) {
    PartnerRepository result = PartnerJourneyModule.provideService(store);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public PartnerRepository get() {
    return provideService(storeProvider.get());
  }
}
