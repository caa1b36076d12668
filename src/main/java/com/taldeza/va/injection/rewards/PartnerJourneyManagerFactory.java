/*
 * Produces PartnerRepository objects. get() reads a DataStore from its provider and passes it to
 * the static RewardsModule method, which wraps it in a new PartnerRepository on every call.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.partnerjourney.repository.PartnerRepository;
import dagger.internal.Preconditions;

public final class PartnerJourneyManagerFactory implements javax.inject.Provider<PartnerRepository> {
    /**
     * Despite its name, this provider supplies the DataStore that the repository is built over.
     */
    private final javax.inject.Provider<DataStore> contextProvider;

    public PartnerJourneyManagerFactory(javax.inject.Provider<DataStore> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PartnerRepository get() {
        return provideChecked(contextProvider.get());
    }

    public static PartnerJourneyManagerFactory create(javax.inject.Provider<DataStore> contextProvider) {
        return new PartnerJourneyManagerFactory(contextProvider);
    }

    /**
     * No module instance is needed because the provides method is static. A null result fails with
     * NullPointerException.
     */
    public static PartnerRepository provideChecked(DataStore context) {
        return Preconditions.checkNotNull(RewardsModule.providePartnerJourneyManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
