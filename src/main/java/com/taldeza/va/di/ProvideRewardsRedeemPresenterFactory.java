/*
 * Offers one static helper that gets a GoalProgressPresenter from
 * AppModule.provideRewardsRedeemPresenter, passing four already resolved inputs in the same order.
 * It throws a NullPointerException with the message if the module returns null. The class holds no
 * state and is not a Provider, so callers pass the values in themselves.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.benefit.network.GoalProgressPresenter;
import com.taldeza.va.benefit.network.GoalProgressService;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;

public final class ProvideRewardsRedeemPresenterFactory {
    public static GoalProgressPresenter provideRewardsRedeemPresenter(AppModule instance, RequestExecutor requestExecutor, GoalProgressService goalProgressService, UserProfileStore userProfileStore, BearerAuthorization bearerAuthorization) {
        return Preconditions.checkNotNull(instance.provideRewardsRedeemPresenter(requestExecutor, goalProgressService, userProfileStore, bearerAuthorization), "Cannot return null from a non-@Nullable @Provides method");
    }
}
