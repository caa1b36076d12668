package com.taldeza.va.activerewards.rewards.service;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

/**
 * Creates a new RewardsDataSource on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class RewardsDataSourceProvider implements g.a.a {
    private final g.a.a<RewardsApi> apiProvider;
    private final g.a.a<SessionManager> sessionProvider;
    private final g.a.a<BearerAuthorization> schedulersProvider;
    private final g.a.a<RequestExecutor> requestManagerProvider;

    public RewardsDataSourceProvider(g.a.a<RewardsApi> provider, g.a.a<SessionManager> provider2, g.a.a<BearerAuthorization> provider3, g.a.a<RequestExecutor> provider4) {
        this.apiProvider = provider;
        this.sessionProvider = provider2;
        this.schedulersProvider = provider3;
        this.requestManagerProvider = provider4;
    }

    @Override
    public RewardsDataSource get() {
        // Dependencies are fetched in the constructor's order: api, session, bearer header source,
        // then request executor.
        return RewardsDataSourceProvider.newInstance(apiProvider.get(), sessionProvider.get(), schedulersProvider.get(), requestManagerProvider.get());
    }

    public static RewardsDataSourceProvider create(g.a.a<RewardsApi> provider, g.a.a<SessionManager> provider2, g.a.a<BearerAuthorization> provider3, g.a.a<RequestExecutor> provider4) {
        return new RewardsDataSourceProvider(provider, provider2, provider3, provider4);
    }

    /**
     * Static path for building an instance directly, without going through the providers.
     */
    public static RewardsDataSource newInstance(RewardsApi api, SessionManager session, BearerAuthorization schedulers, RequestExecutor requestManager) {
        return new RewardsDataSource(api, session, schedulers, requestManager);
    }
}
