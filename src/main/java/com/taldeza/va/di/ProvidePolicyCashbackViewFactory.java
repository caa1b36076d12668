/*
 * Builds a PolicyCashbackLandingView from a MainThreadExecutor and a PolicyCashbackLandingModel
 * through providePolicyCashbackView on the held AppModule. get() resolves both handles at call
 * time, while the static providePolicyCashbackLanding takes the module and both values directly;
 * either way, a null view from the module is rejected.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingModel;
import com.taldeza.va.policycashback.landing.PolicyCashbackLandingView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePolicyCashbackViewFactory implements Provider {
  /**
   * Fixed at construction; every view built by get() comes from this one module object.
   */
  private final AppModule module;

  private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

  private final Provider<PolicyCashbackLandingModel> policyCashbackLandingModelProvider;

  public ProvidePolicyCashbackViewFactory(
      AppModule module,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<PolicyCashbackLandingModel> policyCashbackLandingModelProvider) {
    this.module = module;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.policyCashbackLandingModelProvider = policyCashbackLandingModelProvider;
  }

  /**
   * The executor is resolved before the model, and a new module call happens each time, so this
   * class keeps no view between calls.
   */
  @Override public PolicyCashbackLandingView get() {
    return Preconditions.checkNotNull(
        module.providePolicyCashbackView(
            mainThreadExecutorProvider.get(), policyCashbackLandingModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its three arguments unchanged to the constructor.
   */
  public static ProvidePolicyCashbackViewFactory create(
      AppModule module,
      Provider<MainThreadExecutor> mainThreadExecutorProvider,
      Provider<PolicyCashbackLandingModel> policyCashbackLandingModelProvider) {
    return new ProvidePolicyCashbackViewFactory(
        module, mainThreadExecutorProvider, policyCashbackLandingModelProvider);
  }

  /**
   * Proxies {@link AppModule#providePolicyCashbackView(MainThreadExecutor,
   * PolicyCashbackLandingModel)}.
   */
  public static PolicyCashbackLandingView providePolicyCashbackLanding(
      AppModule instance,
      MainThreadExecutor mainThreadExecutorProvider,
      PolicyCashbackLandingModel policyCashbackLandingModelProvider) {
    return Preconditions.checkNotNull(
        instance.providePolicyCashbackView(
            mainThreadExecutorProvider, policyCashbackLandingModelProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
