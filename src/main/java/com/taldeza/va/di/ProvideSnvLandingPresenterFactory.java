/*
 * Supplies a LandingPresenter from an AppModule and three providers for the EventBus, the
 * LandingInteractor and the OnboardingDelegateApi. Each get() fetches all three and hands them to
 * provideSnvLandingPresenter, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.snv.c.a.OnboardingDelegateApi;
import com.taldeza.va.snv.landing.presenter.LandingPresenter;
import com.taldeza.va.snv.landing.interactor.LandingInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSnvLandingPresenterFactory implements Provider<LandingPresenter> {
    private final AppModule module;
    private final Provider<EventBus> provider;
    private final Provider<LandingInteractor> secondProvider;
    private final Provider<OnboardingDelegateApi> thirdProvider;

    public ProvideSnvLandingPresenterFactory(AppModule module, Provider<EventBus> provider, Provider<LandingInteractor> secondProvider, Provider<OnboardingDelegateApi> thirdProvider) {
        this.module = module;
        this.provider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProvideSnvLandingPresenterFactory create(AppModule module, Provider<EventBus> provider, Provider<LandingInteractor> secondProvider, Provider<OnboardingDelegateApi> thirdProvider) {
        return new ProvideSnvLandingPresenterFactory(module, provider, secondProvider, thirdProvider);
    }

    /**
     * Usable without a factory instance when the three inputs are already at hand. The module
     * receives them in bus, interactor, delegate order.
     */
    public static LandingPresenter provideSnvLandingPresenter(AppModule instance, EventBus bus, LandingInteractor interactor, OnboardingDelegateApi onboardingDelegate) {
        return Preconditions.checkNotNull(instance.provideSnvLandingPresenter(bus, interactor, onboardingDelegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LandingPresenter get() {
        // Providers are asked in field order, starting with the bus. An exception from any of them
        // ends get() before the module runs.
        return provideSnvLandingPresenter(this.module, this.provider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
