/*
 * Resolves a ServiceGenerator on every get and hands it to OfeModule.provideRewardsApi through the
 * static provideItemRepository. That method throws a NullPointerException with its message when
 * the module returns null.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.pointsevents.api.RewardsApi;
import com.taldeza.va.requests.ServiceGenerator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RewardsApi, built from the ServiceGenerator by provideRewardsApi.
 * ConfigRepositoryFactory consumes it as itemRepositoryProvider.
 */
public final class ItemRepositoryFactory implements Provider<RewardsApi> {
    private final OfeModule module;

    /**
     * The only dependency besides the module is a ServiceGenerator, so this factory needs no
     * session, authorization or executor to produce a RewardsApi.
     */
    private final Provider<ServiceGenerator> dataProvider;

    public ItemRepositoryFactory(OfeModule module, Provider<ServiceGenerator> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public RewardsApi get() {
        return provideItemRepository(module, dataProvider.get());
    }

    public static ItemRepositoryFactory create(OfeModule module, Provider<ServiceGenerator> dataProvider) {
        return new ItemRepositoryFactory(module, dataProvider);
    }

    public static RewardsApi provideItemRepository(OfeModule instance, ServiceGenerator data) {
        return Preconditions.checkNotNull(instance.provideRewardsApi(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
