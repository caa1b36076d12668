/*
 * Supplies a VitalityStatusLandingModel from the module's provideVitalityStatusLandingPresenter,
 * which takes a ProductFeaturePointsFetcher, an EventBus, a VitalityStatusStore and an
 * EarningPointsSource. The providers are stored at construction and resolved only in get. get
 * passes the four values, in parameter order, to the static provideVitalityStatusLandingModel.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.home.featurepoints.ProductFeaturePointsFetcher;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModel;
import com.taldeza.va.vitalitystatus.model.EarningPointsSource;
import com.taldeza.va.vitalitystatus.model.VitalityStatusStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VitalityStatusLandingFactory implements Provider<VitalityStatusLandingModel> {
    private final AppModule module;
    /**
     * Kept in the module method's parameter order, because get and the static method pass them by
     * position.
     */
    private final Provider<ProductFeaturePointsFetcher> homeRepositoryProvider;
    private final Provider<EventBus> apiClientProvider;
    private final Provider<VitalityStatusStore> vitalityStatusSourceProvider;
    private final Provider<EarningPointsSource> earningPointsSourceProvider;

    public VitalityStatusLandingFactory(AppModule module, Provider<ProductFeaturePointsFetcher> homeRepositoryProvider, Provider<EventBus> apiClientProvider, Provider<VitalityStatusStore> vitalityStatusSourceProvider, Provider<EarningPointsSource> earningPointsSourceProvider) {
        this.module = module;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.vitalityStatusSourceProvider = vitalityStatusSourceProvider;
        this.earningPointsSourceProvider = earningPointsSourceProvider;
    }

    public static VitalityStatusLandingFactory create(AppModule module, Provider<ProductFeaturePointsFetcher> homeRepositoryProvider, Provider<EventBus> apiClientProvider, Provider<VitalityStatusStore> vitalityStatusSourceProvider, Provider<EarningPointsSource> earningPointsSourceProvider) {
        return new VitalityStatusLandingFactory(module, homeRepositoryProvider, apiClientProvider, vitalityStatusSourceProvider, earningPointsSourceProvider);
    }

    public static VitalityStatusLandingModel provideVitalityStatusLandingModel(AppModule module, ProductFeaturePointsFetcher homeRepository, EventBus apiClient, VitalityStatusStore vitalityStatusSource, EarningPointsSource earningPointsSource) {
        // Rejects a null from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideVitalityStatusLandingPresenter(homeRepository, apiClient, vitalityStatusSource, earningPointsSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VitalityStatusLandingModel get() {
        // All four providers are consulted on each call, left to right, so a fresh model is built
        // every time unless those providers or the module reuse objects.
        return provideVitalityStatusLandingModel(module, homeRepositoryProvider.get(), apiClientProvider.get(), vitalityStatusSourceProvider.get(), earningPointsSourceProvider.get());
    }
}
