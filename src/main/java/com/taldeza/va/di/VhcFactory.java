package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.VhcStatusRepository;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

import dagger.internal.Preconditions;
import g.a.a;

/**
 * Yields VhcSummaryTexts from the module's provideVhcRepository, given a VhcStatusRepository and a
 * UserProfileStore. Both are looked up again on each get(), and the result is not cached.
 */
public final class VhcFactory implements a<VhcSummaryTexts> {
    private final AppModule component;
    private final a<VhcStatusRepository> vhcStatusRepositoryProvider;
    private final a<UserProfileStore> userProfileStoreProvider;

    public VhcFactory(AppModule component, a<VhcStatusRepository> vhcStatusRepositoryProvider, a<UserProfileStore> userProfileStoreProvider) {
        this.component = component;
        this.vhcStatusRepositoryProvider = vhcStatusRepositoryProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static VhcFactory create(AppModule component, a<VhcStatusRepository> vhcStatusRepositoryProvider, a<UserProfileStore> userProfileStoreProvider) {
        return new VhcFactory(component, vhcStatusRepositoryProvider, userProfileStoreProvider);
    }

    public static VhcSummaryTexts proxyVhc(AppModule instance, VhcStatusRepository vhcStatusRepository, UserProfileStore userProfileRepository) {
        VhcSummaryTexts result = instance.provideVhcRepository(vhcStatusRepository, userProfileRepository);
        // A null result throws NullPointerException rather than returning null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VhcSummaryTexts)result;
    }

    @Override
    public VhcSummaryTexts get() {
        return proxyVhc(component, vhcStatusRepositoryProvider.get(), userProfileStoreProvider.get());
    }
}
