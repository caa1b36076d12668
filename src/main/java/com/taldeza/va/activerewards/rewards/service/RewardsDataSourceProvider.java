/*
 * Builds RewardsDataSource instances for javax.inject-style injection. get() pulls a fresh value
 * from each of the four dependency providers and constructs a new RewardsDataSource on every call.
 * Nothing is cached here, so any sharing depends on how the injected providers behave. create
 * wraps four providers in a new factory, and newInstance builds a data source directly from ready
 * dependencies.
 */
package com.taldeza.va.activerewards.rewards.service;

import com.taldeza.va.SessionManager;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

/**
 * Implements the raw Provider type, so get() exposes RewardsDataSource only through its covariant
 * return type.
 */
public final class RewardsDataSourceProvider implements javax.inject.Provider {
    private final javax.inject.Provider<RewardService> apiProvider;
    private final javax.inject.Provider<SessionManager> sessionProvider;
    private final javax.inject.Provider<BearerAuthorization> schedulersProvider;
    private final javax.inject.Provider<RequestExecutor> requestManagerProvider;

    public RewardsDataSourceProvider(javax.inject.Provider<RewardService> apiProvider, javax.inject.Provider<SessionManager> sessionProvider, javax.inject.Provider<BearerAuthorization> schedulersProvider, javax.inject.Provider<RequestExecutor> requestManagerProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.schedulersProvider = schedulersProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public RewardsDataSource get() {
        return RewardsDataSourceProvider.newInstance(apiProvider.get(), sessionProvider.get(), schedulersProvider.get(), requestManagerProvider.get());
    }

    public static RewardsDataSourceProvider create(javax.inject.Provider<RewardService> apiProvider, javax.inject.Provider<SessionManager> sessionProvider, javax.inject.Provider<BearerAuthorization> schedulersProvider, javax.inject.Provider<RequestExecutor> requestManagerProvider) {
        return new RewardsDataSourceProvider(apiProvider, sessionProvider, schedulersProvider, requestManagerProvider);
    }

    public static RewardsDataSource newInstance(RewardService api, SessionManager session, BearerAuthorization schedulers, RequestExecutor requestManager) {
        return new RewardsDataSource(api, session, schedulers, requestManager);
    }
}
