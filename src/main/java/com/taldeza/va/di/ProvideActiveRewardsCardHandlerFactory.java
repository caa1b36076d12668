package com.taldeza.va.di;

import com.taldeza.va.benefit.store.GoalRepository;
import com.taldeza.va.base.database.DataStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GoalRepository built by AppModule.provideActiveRewardsCardHandler from a DataStore.
 * The module method runs again on every get().
 */
public final class ProvideActiveRewardsCardHandlerFactory implements Provider<GoalRepository> {
    private final AppModule module;
    private final Provider<DataStore> provider;

    public ProvideActiveRewardsCardHandlerFactory(AppModule module, Provider<DataStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideActiveRewardsCardHandlerFactory create(AppModule module, Provider<DataStore> provider) {
        return new ProvideActiveRewardsCardHandlerFactory(module, provider);
    }

    public static GoalRepository provide(AppModule module, DataStore store) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(module.provideActiveRewardsCardHandler(store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GoalRepository get() {
        return provide(module, provider.get());
    }
}
