/*
 * Supplies VitalityStatusStore, the type that GymPartnerOtpFactory and
 * ProvideVitalityStatusViewFactory take through Providers. It does so by passing a DataStore and a
 * UserProfileStore to AppModule.provideVitalityStatusStore.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityStatusRepositoryFactory implements Provider<VitalityStatusStore> {
    private final AppModule component;
    private final Provider<DataStore> dataStoreProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;

    /**
     * Keeps the module and both Providers unresolved. The DataStore comes first and the
     * UserProfileStore second, matching provideVitalityStatusStore.
     */
    public VitalityStatusRepositoryFactory(AppModule component, Provider<DataStore> dataStoreProvider, Provider<UserProfileStore> userProfileStoreProvider) {
        this.component = component;
        this.dataStoreProvider = dataStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static VitalityStatusRepositoryFactory create(AppModule component, Provider<DataStore> dataStoreProvider, Provider<UserProfileStore> userProfileStoreProvider) {
        return new VitalityStatusRepositoryFactory(component, dataStoreProvider, userProfileStoreProvider);
    }

    public static VitalityStatusStore provideVitalityStatusRepository(AppModule component, DataStore dataStore, UserProfileStore userProfileStore) {
        return (VitalityStatusStore) Preconditions.checkNotNull(component.provideVitalityStatusStore(dataStore, userProfileStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityStatusStore get() {
        // Resolves the DataStore before the UserProfileStore on each call; the static method turns
        // a null store into a NullPointerException.
        return provideVitalityStatusRepository(component, dataStoreProvider.get(), userProfileStoreProvider.get());
    }
}

/**
 * A {@link Provider} of {@link VitalityStatusStore} instances.
 */
