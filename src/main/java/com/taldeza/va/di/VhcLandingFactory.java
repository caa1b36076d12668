/*
 * Assembles a VhcLandingContract from eight collaborators: a points fetcher, a measure repository,
 * an event bus, a main-thread executor, disabled feature flags, the vitality-age and
 * health-information presenters, and app preferences. Each is held as a Provider and resolved only
 * inside get(). The static provideVhcLanding then calls AppModule.provideVhcLandingPresenter and
 * rejects a null result with NullPointerException. Callers that already hold all eight values can
 * call provideVhcLanding directly and skip the Providers.
 */
package com.taldeza.va.di;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.vhc.landing.VhcLandingContract;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.pointsevents.PotentialPointsFetcher;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.healthinfo.VitalityAgePresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VhcLandingFactory implements Provider<VhcLandingContract> {
    private final AppModule component;
    private final Provider<PotentialPointsFetcher> potentialPointsFetcherProvider;
    private final Provider<MeasureRepository> measureRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;
    private final Provider<DisabledFeatureFlags> disabledFeatureFlagsProvider;
    private final Provider<VitalityAgePresenter> vitalityAgePresenterProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<HealthInformationPresenter> healthInformationPresenterProvider;

    /**
     * Only stores the module and the eight Providers; nothing is resolved yet, so creating the
     * factory builds none of the collaborators.
     */
    public VhcLandingFactory(AppModule module, Provider<PotentialPointsFetcher> potentialPointsFetcher, Provider<MeasureRepository> measureRepository, Provider<EventBus> eventBus, Provider<MainThreadExecutor> mainThreadExecutor, Provider<DisabledFeatureFlags> disabledFeatureFlags, Provider<VitalityAgePresenter> vitalityAgePresenter, Provider<AppPreferences> appPreferences, Provider<HealthInformationPresenter> healthInformationPresenter) {
        this.component = module;
        this.potentialPointsFetcherProvider = potentialPointsFetcher;
        this.measureRepositoryProvider = measureRepository;
        this.eventBusProvider = eventBus;
        this.mainThreadExecutorProvider = mainThreadExecutor;
        this.disabledFeatureFlagsProvider = disabledFeatureFlags;
        this.vitalityAgePresenterProvider = vitalityAgePresenter;
        this.appPreferencesProvider = appPreferences;
        this.healthInformationPresenterProvider = healthInformationPresenter;
    }

    public static VhcLandingFactory create(AppModule module, Provider<PotentialPointsFetcher> potentialPointsFetcher, Provider<MeasureRepository> measureRepository, Provider<EventBus> eventBus, Provider<MainThreadExecutor> mainThreadExecutor, Provider<DisabledFeatureFlags> disabledFeatureFlags, Provider<VitalityAgePresenter> vitalityAgePresenter, Provider<AppPreferences> appPreferences, Provider<HealthInformationPresenter> healthInformationPresenter) {
        return new VhcLandingFactory(module, potentialPointsFetcher, measureRepository, eventBus, mainThreadExecutor, disabledFeatureFlags, vitalityAgePresenter, appPreferences, healthInformationPresenter);
    }

    /**
     * The parameter order here, in create and in the constructor is the order
     * provideVhcLandingPresenter expects. AppPreferences comes after VitalityAgePresenter and
     * before HealthInformationPresenter, so adding a dependency means updating all these
     * signatures and the call in get() together.
     */
    public static VhcLandingContract provideVhcLanding(AppModule component, PotentialPointsFetcher potentialPointsFetcher, MeasureRepository measureRepository, EventBus eventBus, MainThreadExecutor mainThreadExecutor, DisabledFeatureFlags disabledFeatureFlags, VitalityAgePresenter vitalityAgePresenter, AppPreferences appPreferences, HealthInformationPresenter healthInformationPresenter) {
        return (VhcLandingContract) Preconditions.checkNotNull(component.provideVhcLandingPresenter(potentialPointsFetcher, measureRepository, eventBus, mainThreadExecutor, disabledFeatureFlags, vitalityAgePresenter, appPreferences, healthInformationPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VhcLandingContract get() {
        // Calls all eight Providers once, left to right, on every get(). An exception from any one
        // stops the later calls and no presenter is built. Repeated get() calls receive whatever
        // new or shared objects those Providers hand back.
        return provideVhcLanding(component, potentialPointsFetcherProvider.get(), measureRepositoryProvider.get(), eventBusProvider.get(), mainThreadExecutorProvider.get(), disabledFeatureFlagsProvider.get(), vitalityAgePresenterProvider.get(), appPreferencesProvider.get(), healthInformationPresenterProvider.get());
    }
}

/**
 * A {@link Provider} of {@link VhcLandingContract} instances.
 */
