/*
 * Supplies a Realm built by ActivityModule.createRealm from AppPreferences. The static
 * provideRealm does the actual work and can be called without a factory instance; get only adds
 * the provider lookup in front of it. A null Realm from the module becomes a NullPointerException
 * carrying the message given to checkNotNull, so callers never receive null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.realm.Realm;

/**
 * Asks ActivityModule.createRealm for a Realm on every get, reading AppPreferences from its provider
 * each time. This class keeps no instance between calls.
 */
public final class CreateRealmFactory implements Provider {
    private final ActivityModule module;
    private final Provider<AppPreferences> userProvider;

    public CreateRealmFactory(ActivityModule realmModule, Provider<AppPreferences> userProvider) {
        this.module = realmModule;
        this.userProvider = userProvider;
    }

    public static CreateRealmFactory create(ActivityModule realmModule, Provider<AppPreferences> userProvider) {
        return new CreateRealmFactory(realmModule, userProvider);
    }

    public static Realm provideRealm(ActivityModule realmModule, AppPreferences appPreferences) {
        return (Realm) Preconditions.checkNotNull(realmModule.createRealm(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Realm get() {
        return provideRealm(this.module, this.userProvider.get());
    }
}
