package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;
import g.a.Provider;
import io.realm.v;

/**
 * Asks RealmModule2.createRealm for a v on every get, reading AppPreferences from its provider
 * each time. This class keeps no instance between calls.
 */
public final class RealmFactory3 implements Provider {
    private final RealmModule2 module;
    private final Provider<AppPreferences> userProvider;

    public RealmFactory3(RealmModule2 realmModule, Provider<AppPreferences> userProvider) {
        this.module = realmModule;
        this.userProvider = userProvider;
    }

    public static RealmFactory3 create(RealmModule2 realmModule, Provider<AppPreferences> userProvider) {
        return new RealmFactory3(realmModule, userProvider);
    }

    public static v provideRealm(RealmModule2 realmModule, AppPreferences appPreferences) {
        // A null from createRealm throws NullPointerException.
        return (v) Preconditions.checkNotNull(realmModule.createRealm(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public v get() {
        return provideRealm(this.module, this.userProvider.get());
    }
}
