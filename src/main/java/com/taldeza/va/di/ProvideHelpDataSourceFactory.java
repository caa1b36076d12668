/*
 * Turns AppModule.provideHelpDataSource into a Provider. get() takes a DataStore from its
 * provider, and the static method passes it to the module, throwing NullPointerException if the
 * module returns null.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.help.datasource.HelpDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HelpDataSource from AppModule.provideHelpDataSource. The DataStore provider is
 * asked again on every get() call.
 */
public final class ProvideHelpDataSourceFactory implements Provider<HelpDataSource> {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public ProvideHelpDataSourceFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideHelpDataSourceFactory create(AppModule module, Provider<DataStore> provider) {
        // Does the same as the constructor, with the same arguments.
        return new ProvideHelpDataSourceFactory(module, provider);
    }

    public static HelpDataSource provideHelpDataSource(AppModule instance, DataStore dataStore) {
        // Callers that already hold a DataStore can use this directly; the same null rule applies
        // as in get().
        return Preconditions.checkNotNull(instance.provideHelpDataSource(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HelpDataSource get() {
        return provideHelpDataSource(this.module, this.provider.get());
    }
}
