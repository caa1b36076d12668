/*
 * Supplies a Realm from ActivityModule.provideRealm, fetching AppPreferences from its provider at
 * each get() and throwing NullPointerException if the module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;

public final class ProvideRealmWithAppPreferencesFactory implements Provider<Realm> {
    private final ActivityModule module;

    private final Provider<AppPreferences> provider;

    public ProvideRealmWithAppPreferencesFactory(ActivityModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideRealmWithAppPreferencesFactory create(ActivityModule module, Provider<AppPreferences> provider) {
        return new ProvideRealmWithAppPreferencesFactory(module, provider);
    }

    public static Realm provide(ActivityModule module, AppPreferences store) {
        return Preconditions.checkNotNull(module.provideRealm(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Realm get() {
        // Each call asks the module again, so whether callers share one Realm depends on
        // provideRealm; this class neither caches nor closes the instance it returns.
        return provide(module, provider.get());
    }
}
