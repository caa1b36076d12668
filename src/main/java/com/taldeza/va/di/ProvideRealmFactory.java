/*
 * Builds an io.realm.Realm by reading AppPreferences from its provider and passing them to
 * ActivityModule.provideRealm. If the module returns a null Realm, a NullPointerException carrying
 * the given message is thrown.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies io.realm.Realm from ActivityModule. Nothing is cached, so each get() call asks the module
 * again.
 */
public final class ProvideRealmFactory implements Provider<io.realm.Realm> {
    private final ActivityModule module;
    private final Provider<AppPreferences> provider;

    public ProvideRealmFactory(ActivityModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideRealmFactory create(ActivityModule module, Provider<AppPreferences> provider) {
        return new ProvideRealmFactory(module, provider);
    }

    public static io.realm.Realm provideRealm(ActivityModule instance, AppPreferences appPreferences) {
        return Preconditions.checkNotNull(instance.provideRealm(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.realm.Realm get() {
        // Preferences are fetched before the module is called, so a failing preferences provider
        // stops get() before any Realm is requested.
        return provideRealm(this.module, this.provider.get());
    }
}
