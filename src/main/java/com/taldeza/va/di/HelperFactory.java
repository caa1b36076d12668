/*
 * Holds one static helper that builds a DeviceBenefitPresenter by forwarding a request executor, a
 * benefit API, a profile store and bearer authorization to the module's provideRewardsRepository
 * method.
 */
package com.taldeza.va.di;

import com.taldeza.va.UserProfileStore;
import com.taldeza.va.auth.BearerAuthorization;
import com.taldeza.va.benefit.network.DeviceBenefitApi;
import com.taldeza.va.benefit.network.DeviceBenefitPresenter;
import com.taldeza.va.requests.RequestExecutor;

import dagger.internal.Preconditions;

public final class HelperFactory {
  public static DeviceBenefitPresenter provideHelper(AppModule instance,
      RequestExecutor requestExecutor, DeviceBenefitApi rewardApi, UserProfileStore userProfileStore,
      BearerAuthorization bearerAuthorization) {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideRewardsRepository(requestExecutor, rewardApi, userProfileStore, bearerAuthorization), "Cannot return null from a non-@Nullable @Provides method");
  }
}
