/*
 * Provider that builds a new PotentialPointsFetcher on each get call, pulling every dependency
 * from its own Provider at that moment. create wraps six providers into a factory, and
 * provideFetcher is the static constructor call that get uses, also usable directly with ready
 * instances.
 */
package com.taldeza.va.vhc.pointsevents;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.requests.RequestExecutor;
import com.taldeza.va.vhc.measure.MeasureRepository;

import javax.inject.Provider;

public final class PotentialPointsFetcherFactory implements Provider<PotentialPointsFetcher> {
    /**
     * Providers are stored, not resolved, so each get asks them again; whether that yields the
     * same instances depends on the providers.
     */
    private final Provider<RequestExecutor> executorProvider;
    private final Provider<PointsService> serviceProvider;
    private final Provider<UserProfileStore> partyProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<BearerAuthorization> appConfigProvider;
    private final Provider<MeasureRepository> storeProvider;

    public PotentialPointsFetcherFactory(Provider<RequestExecutor> executorProvider, Provider<PointsService> serviceProvider, Provider<UserProfileStore> partyProvider, Provider<EventBus> busProvider, Provider<BearerAuthorization> appConfigProvider, Provider<MeasureRepository> storeProvider) {
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
        this.partyProvider = partyProvider;
        this.busProvider = busProvider;
        this.appConfigProvider = appConfigProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Calls the providers in constructor order: executor, service, party store, event bus,
     * authorization, repository.
     */
    @Override
    public PotentialPointsFetcher get() {
        return provideFetcher(executorProvider.get(), serviceProvider.get(), partyProvider.get(), busProvider.get(), appConfigProvider.get(), storeProvider.get());
    }

    public static PotentialPointsFetcherFactory create(Provider<RequestExecutor> executorProvider, Provider<PointsService> serviceProvider, Provider<UserProfileStore> partyProvider, Provider<EventBus> busProvider, Provider<BearerAuthorization> appConfigProvider, Provider<MeasureRepository> storeProvider) {
        return new PotentialPointsFetcherFactory(executorProvider, serviceProvider, partyProvider, busProvider, appConfigProvider, storeProvider);
    }

    /**
     * Passes arguments straight through in the same order as the PotentialPointsFetcher
     * constructor, so changing either signature means keeping both aligned.
     */
    public static PotentialPointsFetcher provideFetcher(RequestExecutor executor, PointsService service, UserProfileStore partySession, EventBus eventBus, BearerAuthorization appConfig, MeasureRepository store) {
        return new PotentialPointsFetcher(executor, service, partySession, eventBus, appConfig, store);
    }
}
