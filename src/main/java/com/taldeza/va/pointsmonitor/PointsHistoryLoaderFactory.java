/*
 * Provider that builds a new PointsHistoryLoader on each get, pulling the executor, API, profile
 * store and bearer authorization from their own providers at that moment. The static create wraps
 * the four providers in a factory. newInstance builds a loader directly from ready objects, and
 * get uses it after resolving each provider.
 */
package com.taldeza.va.pointsmonitor;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.requests.RequestExecutor;

import javax.inject.Provider;

public final class PointsHistoryLoaderFactory implements Provider<PointsHistoryLoader> {
    private final Provider<RequestExecutor> requestExecutorProvider;

    private final Provider<PointsHistoryApi> pointsHistoryApiProvider;

    private final Provider<UserProfileStore> userProfileStoreProvider;

    private final Provider<BearerAuthorization> bearerAuthorizationProvider;

    public PointsHistoryLoaderFactory(Provider<RequestExecutor> requestExecutorProvider, Provider<PointsHistoryApi> pointsHistoryApiProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<BearerAuthorization> bearerAuthorizationProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.pointsHistoryApiProvider = pointsHistoryApiProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.bearerAuthorizationProvider = bearerAuthorizationProvider;
    }

    public static PointsHistoryLoaderFactory create(Provider<RequestExecutor> requestExecutorProvider, Provider<PointsHistoryApi> pointsHistoryApiProvider, Provider<UserProfileStore> userProfileStoreProvider, Provider<BearerAuthorization> bearerAuthorizationProvider) {
        return new PointsHistoryLoaderFactory(requestExecutorProvider, pointsHistoryApiProvider, userProfileStoreProvider, bearerAuthorizationProvider);
    }

    public static PointsHistoryLoader newInstance(RequestExecutor requestExecutor, PointsHistoryApi pointsHistoryApi, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return new PointsHistoryLoader(requestExecutor, pointsHistoryApi, userProfileStore, bearerAuthorization);
    }

    @Override
    public PointsHistoryLoader get() {
        // Providers are resolved on every call rather than in the constructor. Each loader gets
        // whatever instances the providers hand out at that time, and no loader is cached or
        // shared between calls.
        return newInstance(requestExecutorProvider.get(), pointsHistoryApiProvider.get(), userProfileStoreProvider.get(), bearerAuthorizationProvider.get());
    }
}
