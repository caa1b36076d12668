/*
 * Adapts AppModule.provideGoalRepository to the javax.inject Provider contract, fetching the
 * DataStore from its provider at each get() rather than at construction.
 */
package com.taldeza.va.di;

import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.base.database.DataStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GoalRepository built by AppModule.provideGoalRepository from a DataStore.
 * The module method runs again on every get().
 */
public final class ProvideGoalRepositoryFactory implements Provider<GoalRepository> {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public ProvideGoalRepositoryFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideGoalRepositoryFactory create(AppModule module, Provider<DataStore> provider) {
        return new ProvideGoalRepositoryFactory(module, provider);
    }

    public static GoalRepository provide(AppModule module, DataStore store) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException carrying this message
        // when the module returns null, so a caller of provide or get() never receives null.
        return Preconditions.checkNotNull(module.provideGoalRepository(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoalRepository get() {
        return provide(module, provider.get());
    }
}
