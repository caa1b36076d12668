/*
 * Supplies a PointsPresenter built by the module's provideEarningPointsPresenter from an
 * EarningPointsSource, which is fetched from its provider only when get is called.
 */
package com.taldeza.va.di;

import com.taldeza.va.vitalitystatus.earningpoints.PointsPresenter;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EarningPointsPresenterFactory implements Provider<PointsPresenter> {
    private final AppModule module;
    private final Provider<EarningPointsSource> earningPointsSourceProvider;

    public EarningPointsPresenterFactory(AppModule module, Provider<EarningPointsSource> earningPointsSourceProvider) {
        this.module = module;
        this.earningPointsSourceProvider = earningPointsSourceProvider;
    }

    public static EarningPointsPresenterFactory create(AppModule module, Provider<EarningPointsSource> earningPointsSourceProvider) {
        return new EarningPointsPresenterFactory(module, earningPointsSourceProvider);
    }

    public static PointsPresenter providePointsPresenter(AppModule module, EarningPointsSource earningPointsSource) {
        // The null check turns a null from the module into a NullPointerException with this
        // message instead of an injected null.
        return Preconditions.checkNotNull(module.provideEarningPointsPresenter(earningPointsSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PointsPresenter get() {
        // No caching: every call resolves the source again and asks the module for a new result.
        return providePointsPresenter(module, earningPointsSourceProvider.get());
    }
}
