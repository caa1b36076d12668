/*
 * Produces a GoalProgressService by passing a ServiceGenerator from its provider to
 * AppModule.resolveRewardsModel on the stored module. The constructor and create() only store
 * references, and get() repeats the provider lookup and the module call each time. The static
 * provideGoalProgressService lets a caller that already holds a ServiceGenerator skip the Provider
 * wrapper.
 */
package com.taldeza.va.di;

import com.taldeza.va.benefit.network.GoalProgressService;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsDetailFactory implements Provider<GoalProgressService> {
  private final AppModule module;

  private final Provider<ServiceGenerator> inputProvider;

  public BenefitsDetailFactory(AppModule module, Provider<ServiceGenerator> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public GoalProgressService get() {
    return provideGoalProgressService(module, inputProvider.get());
  }

  public static BenefitsDetailFactory create(
      AppModule module, Provider<ServiceGenerator> inputProvider) {
    return new BenefitsDetailFactory(module, inputProvider);
  }

  public static GoalProgressService provideGoalProgressService(
      AppModule module, ServiceGenerator input) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.resolveRewardsModel(input),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
