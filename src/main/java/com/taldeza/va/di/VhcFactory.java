/*
 * Lets provideVhcSummaryTexts on the stored AppModule be used as a Provider. get() fetches a
 * DisabledFeatureFlags and a UserProfileStore and passes them to proxyVhc. That method makes the
 * module call and throws NullPointerException if it returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields VhcSummaryTexts from the module's provideVhcSummaryTexts, given a DisabledFeatureFlags and a
 * UserProfileStore. Both are looked up again on each get(), and the result is not cached.
 */
public final class VhcFactory implements Provider<VhcSummaryTexts> {
    private final AppModule component;
    /**
     * vhcStatusRepositoryProvider supplies the DisabledFeatureFlags, not a repository. The same
     * naming mismatch holds for the proxy's vhcStatusRepository and userProfileRepository
     * parameters.
     */
    private final Provider<DisabledFeatureFlags> vhcStatusRepositoryProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;

    public VhcFactory(AppModule component, Provider<DisabledFeatureFlags> vhcStatusRepositoryProvider, Provider<UserProfileStore> userProfileStoreProvider) {
        this.component = component;
        this.vhcStatusRepositoryProvider = vhcStatusRepositoryProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static VhcFactory create(AppModule component, Provider<DisabledFeatureFlags> vhcStatusRepositoryProvider, Provider<UserProfileStore> userProfileStoreProvider) {
        return new VhcFactory(component, vhcStatusRepositoryProvider, userProfileStoreProvider);
    }

    /**
     * The flags object is the first argument and the profile store the second, matching the order
     * provideVhcSummaryTexts takes.
     */
    public static VhcSummaryTexts proxyVhc(AppModule instance, DisabledFeatureFlags vhcStatusRepository, UserProfileStore userProfileRepository) {
        VhcSummaryTexts result = instance.provideVhcSummaryTexts(vhcStatusRepository, userProfileRepository);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VhcSummaryTexts)result;
    }

    @Override
    public VhcSummaryTexts get() {
        // The flags are fetched before the profile store, because Java evaluates arguments left to
        // right.
        return proxyVhc(component, vhcStatusRepositoryProvider.get(), userProfileStoreProvider.get());
    }
}
