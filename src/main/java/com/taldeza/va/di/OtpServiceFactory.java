/*
 * Gives the injector a DateEntryPresenter. The object comes from provideOtpService, which serves
 * both get() and direct static callers.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.dateentry.DateEntryPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DateEntryPresenter values via provideDateEntryPresenter, from a UserProfileStore resolved
 * on each get().
 */
public final class OtpServiceFactory implements Provider<DateEntryPresenter> {
    private final AppModule component;
    private final Provider<UserProfileStore> userProfileStoreProvider;

    public OtpServiceFactory(AppModule module, Provider<UserProfileStore> userProfileStore) {
        this.component = module;
        this.userProfileStoreProvider = userProfileStore;
    }

    public static OtpServiceFactory create(AppModule module, Provider<UserProfileStore> userProfileStore) {
        return new OtpServiceFactory(module, userProfileStore);
    }

    public static DateEntryPresenter provideOtpService(AppModule component, UserProfileStore userProfileStore) {
        // A null presenter from the module throws NullPointerException instead of reaching the
        // caller.
        return (DateEntryPresenter) Preconditions.checkNotNull(component.provideDateEntryPresenter(userProfileStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DateEntryPresenter get() {
        // Resolves one UserProfileStore per call; whether two presenters share it depends on that
        // Provider.
        return provideOtpService(component, userProfileStoreProvider.get());
    }

}

/**
 * A {@link Provider} of {@link DateEntryPresenter} instances.
 */
