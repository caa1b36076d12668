/*
 * Adapts OnBoardingModule.provideVHRLandingContract to the javax.inject.Provider interface. The
 * constructor and create() only store the module and the four providers. The work happens in
 * get(), which resolves each dependency and hands the values to the static proxy. The proxy calls
 * the module and refuses a null result, so callers of get() never receive null.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.healthinfo.HealthInformationPresenter;
import com.taldeza.va.myhealth.vitalityage.VitalityAgeDataSource;
import com.taldeza.va.vhr.landing.VHRLandingContract;

import dagger.internal.Preconditions;

/**
 * Builds the VHRLandingContract through OnBoardingModule.provideVHRLandingContract. Go by the field
 * types: landingProvider supplies the HealthInformationPresenter and dateProvider the
 * AppPreferences. Every get() asks all four sources again.
 */
public final class ProvideVHRLandingContractFactory implements javax.inject.Provider {
    /**
     * Held for the life of the factory, so every get() calls the same module instance.
     */
    private final OnBoardingModule module;
    /**
     * Named session but typed EventBus; it feeds the module method's first parameter.
     */
    private final javax.inject.Provider<EventBus> sessionProvider;
    private final javax.inject.Provider<HealthInformationPresenter> landingProvider;
    private final javax.inject.Provider<VitalityAgeDataSource> vitalityAgeProvider;
    private final javax.inject.Provider<AppPreferences> dateProvider;

    public ProvideVHRLandingContractFactory(OnBoardingModule module, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<HealthInformationPresenter> landingProvider, javax.inject.Provider<VitalityAgeDataSource> vitalityAgeProvider, javax.inject.Provider<AppPreferences> dateProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.landingProvider = landingProvider;
        this.vitalityAgeProvider = vitalityAgeProvider;
        this.dateProvider = dateProvider;
    }

    /**
     * Static route to the constructor; it adds no checks of its own.
     */
    public static ProvideVHRLandingContractFactory create(OnBoardingModule module, javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<HealthInformationPresenter> landingProvider, javax.inject.Provider<VitalityAgeDataSource> vitalityAgeProvider, javax.inject.Provider<AppPreferences> dateProvider) {
        return new ProvideVHRLandingContractFactory(module, sessionProvider, landingProvider, vitalityAgeProvider, dateProvider);
    }

    /**
     * If the module method returns null, this throws a NullPointerException with the message below
     * instead of returning it.
     */
    public static VHRLandingContract proxyProvideLandingView(OnBoardingModule instance, EventBus session, HealthInformationPresenter landing, VitalityAgeDataSource vitalityAge, AppPreferences date) {
        // Arguments follow the module method's signature: event bus, presenter, vitality-age
        // source, then preferences.
        VHRLandingContract proxyResult = instance.provideVHRLandingContract(session, landing, vitalityAge, date);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public VHRLandingContract get() {
        // The four provider calls run left to right before the proxy is called; if any of them
        // throws, the module is never reached.
        return proxyProvideLandingView(module, sessionProvider.get(), landingProvider.get(), vitalityAgeProvider.get(), dateProvider.get());
    }
}
