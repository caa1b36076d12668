/*
 * Adapts AppModule.provideSNVHistoryDetailView to a Provider. get() fetches a DataStore and passes
 * it with the module to the static provide, which callers that already hold a DataStore can use
 * directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.snv.mvp.views.SNVHistoryDetailView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an SNVHistoryDetailView built by AppModule.provideSNVHistoryDetailView from a DataStore
 * fetched on each get().
 */
public final class ProvideSNVHistoryDetailViewFactory implements Provider<SNVHistoryDetailView> {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public ProvideSNVHistoryDetailViewFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideSNVHistoryDetailViewFactory create(AppModule module, Provider<DataStore> provider) {
        return new ProvideSNVHistoryDetailViewFactory(module, provider);
    }

    public static SNVHistoryDetailView provide(AppModule module, DataStore store) {
        // Dagger's Preconditions.checkNotNull turns a null view from the module into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSNVHistoryDetailView(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SNVHistoryDetailView get() {
        // Each get() looks up the DataStore and calls the module again, and nothing is cached.
        return provide(module, provider.get());
    }
}
