/*
 * Builds a GoalProgressHandler through provideGoalProgressHandler on the held AppModule, passing a
 * DataStore taken from its Provider when get() runs; the static provideActiveRewardsHistory makes
 * the same call for a caller that already has both objects.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.history.GoalProgressHandler;
import com.taldeza.va.base.database.DataStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRewardsHistoryFactory implements Provider {
  /**
   * Fixed at construction; every get() calls into this same module object.
   */
  private final AppModule component;

  private final Provider<DataStore> rewardsInput;

  public ActiveRewardsHistoryFactory(AppModule component, Provider<DataStore> rewardsInput) {
    this.component = component;
    this.rewardsInput = rewardsInput;
  }

  /**
   * A null handler from the module is not returned: checkNotNull throws a NullPointerException
   * with the quoted message.
   */
  @Override public GoalProgressHandler get() {
    return Preconditions.checkNotNull(
        component.provideGoalProgressHandler(rewardsInput.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActiveRewardsHistoryFactory create(
      AppModule component, Provider<DataStore> rewardsInput) {
    return new ActiveRewardsHistoryFactory(component, rewardsInput);
  }

  /**
   * Proxies {@link AppModule#provideGoalProgressHandler(DataStore)}.
   */
  public static GoalProgressHandler provideActiveRewardsHistory(AppModule instance, DataStore rewardsInput) {
    return Preconditions.checkNotNull(
        instance.provideGoalProgressHandler(rewardsInput),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
