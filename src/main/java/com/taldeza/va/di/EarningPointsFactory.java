/*
 * The constructor and create store the AppModule and two dependency providers. On every call,
 * get() asks each provider for a value and passes both to the static provideEarningPoints. That
 * static method can also be called directly, without a factory instance.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.StatusTextProvider;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsPresenterContract;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides an EarningPointsPresenterContract through the held module's
 * provideEarningPointsPresenterContract.
 */
public final class EarningPointsFactory implements Provider {
  private final AppModule module;

  private final Provider<EarningPointsSource> statusProvider;

  private final Provider<StatusTextProvider> vitalityStatusProvider;

  public EarningPointsFactory(AppModule module,
      Provider<EarningPointsSource> statusProvider,
      Provider<StatusTextProvider> vitalityStatusProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
    this.vitalityStatusProvider = vitalityStatusProvider;
  }

  public static EarningPointsFactory create(AppModule module,
      Provider<EarningPointsSource> statusProvider,
      Provider<StatusTextProvider> vitalityStatusProvider) {
    return new EarningPointsFactory(module, statusProvider, vitalityStatusProvider);
  }

  public static EarningPointsPresenterContract provideEarningPoints(AppModule instance,
      EarningPointsSource earningPointsSource, StatusTextProvider statusTextProvider) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideEarningPointsPresenterContract(earningPointsSource, statusTextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EarningPointsPresenterContract get() {
    // Java evaluates arguments left to right, so the EarningPointsSource provider is queried
    // before the StatusTextProvider one; no value is cached between calls.
    return provideEarningPoints(module, statusProvider.get(), vitalityStatusProvider.get());
  }
}
