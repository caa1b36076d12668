/*
 * Adapts AppModule.provideUserProfileStore to a Provider, pulling a DataStore and AppPreferences
 * from two providers each time get() runs and passing them to the static provide.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.database.DataStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a UserProfileStore built from a DataStore and AppPreferences by
 * AppModule.provideUserProfileStore.
 */
public final class UserProfileStoreFactory implements Provider<UserProfileStore> {
    private final AppModule module;

    private final Provider<DataStore> provider;
    /**
     * Despite the name, this provider supplies the AppPreferences, the module method's second
     * argument.
     */
    private final Provider<AppPreferences> userProvider;

    public UserProfileStoreFactory(AppModule module, Provider<DataStore> provider, Provider<AppPreferences> userProvider) {
        this.module = module;
        this.provider = provider;
        this.userProvider = userProvider;
    }

    public static UserProfileStoreFactory create(AppModule module, Provider<DataStore> provider, Provider<AppPreferences> userProvider) {
        return new UserProfileStoreFactory(module, provider, userProvider);
    }

    public static UserProfileStore provide(AppModule module, DataStore lookup, AppPreferences user) {
        // Throws NullPointerException with this message if the module returns null, so get() never
        // yields null.
        return Preconditions.checkNotNull(module.provideUserProfileStore(lookup, user), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProfileStore get() {
        // The DataStore is fetched before the AppPreferences, and each call goes through the
        // module again instead of reusing an earlier store.
        return provide(module, provider.get(), userProvider.get());
    }
}
