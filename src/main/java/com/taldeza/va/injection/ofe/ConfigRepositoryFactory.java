package com.taldeza.va.injection.ofe;

import com.taldeza.va.ItemListProvider;
import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.pointsevents.api.RewardsApi;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.requests.RequestExecutor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the EventsRepository. DomainServiceFactory takes it as repositoryProvider. This
 * completes the chain ServiceGenerator to RewardsApi to EventsRepository to OFEService.
 */
public final class ConfigRepositoryFactory implements Provider<EventsRepository> {
    private final OfeModule module;

    private final Provider<RequestExecutor> dataProvider;

    private final Provider<BearerAuthorization> cacheProvider;

    private final Provider<SessionManager> userProvider;

    private final Provider<RewardsApi> itemRepositoryProvider;

    private final Provider<ItemListProvider> settingsProvider;

    public ConfigRepositoryFactory(OfeModule module, Provider<RequestExecutor> dataProvider, Provider<BearerAuthorization> cacheProvider, Provider<SessionManager> userProvider, Provider<RewardsApi> itemRepositoryProvider, Provider<ItemListProvider> settingsProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
        this.userProvider = userProvider;
        this.itemRepositoryProvider = itemRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public EventsRepository get() {
        // Five providers are resolved on every call. itemRepositoryProvider is the RewardsApi from
        // ItemRepositoryFactory, cacheProvider yields the BearerAuthorization, and
        // settingsProvider yields the ItemListProvider.
        return provideConfigRepository(module, dataProvider.get(), cacheProvider.get(), userProvider.get(), itemRepositoryProvider.get(), settingsProvider.get());
    }

    public static ConfigRepositoryFactory create(OfeModule module, Provider<RequestExecutor> dataProvider, Provider<BearerAuthorization> cacheProvider, Provider<SessionManager> userProvider, Provider<RewardsApi> itemRepositoryProvider, Provider<ItemListProvider> settingsProvider) {
        return new ConfigRepositoryFactory(module, dataProvider, cacheProvider, userProvider, itemRepositoryProvider, settingsProvider);
    }

    /**
     * The order must match provideEventsRepository: RequestExecutor, BearerAuthorization,
     * SessionManager, RewardsApi, ItemListProvider. A null from it raises a NullPointerException.
     */
    public static EventsRepository provideConfigRepository(OfeModule instance, RequestExecutor data, BearerAuthorization cache, SessionManager user, RewardsApi itemRepository, ItemListProvider settings) {
        return Preconditions.checkNotNull(instance.provideEventsRepository(data, cache, user, itemRepository, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
