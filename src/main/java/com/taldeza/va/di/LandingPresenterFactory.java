/*
 * Supplies a GoalProgressApi: get takes a ServiceGenerator from the stored provider and hands it
 * to provideLandingPresenter, which asks the AppModule for the API and throws NullPointerException
 * if it comes back null.
 */
package com.taldeza.va.di;

import com.taldeza.va.activerewards.landing.service.GoalProgressApi;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the GoalProgressApi that AppModule.provideGoalProgressApi builds from a
 * ServiceGenerator.
 */
public final class LandingPresenterFactory implements Provider {
  private final AppModule module;

  private final Provider<ServiceGenerator> provider;

  public LandingPresenterFactory(AppModule module, Provider<ServiceGenerator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LandingPresenterFactory create(AppModule module,
      Provider<ServiceGenerator> provider) {
    return new LandingPresenterFactory(module, provider);
  }

  public static GoalProgressApi provideLandingPresenter(AppModule module, ServiceGenerator helper) {
    return Preconditions.checkNotNull(module.provideGoalProgressApi(helper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoalProgressApi get() {
    // The ServiceGenerator is requested on each get, so this factory keeps nothing between calls.
    return provideLandingPresenter(module, provider.get());
  }
}
