/*
 * Adapts AppModule.provideVitalityLandingPresenter to a javax.inject Provider of
 * VitalityStatusLandingContract. Construction stores the module and two providers. get() resolves
 * the model and then the EventBus, and proxyVitalityStatusLanding passes them to the module and
 * rejects a null presenter.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingContract;
import com.taldeza.va.vitalitystatus.landing.VitalityStatusLandingModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the module instance because provideVitalityLandingPresenter is called on it. The model and
 * EventBus are looked up anew on each get().
 */
public final class ProvideVitalityLandingPresenterFactory implements Provider<VitalityStatusLandingContract> {
    private final AppModule component;
    private final Provider<VitalityStatusLandingModel> landingProvider;
    /**
     * Supplies the EventBus passed second to the module method.
     */
    private final Provider<EventBus> baseProvider;

    public ProvideVitalityLandingPresenterFactory(AppModule component, Provider<VitalityStatusLandingModel> landingProvider, Provider<EventBus> baseProvider) {
        this.component = component;
        this.landingProvider = landingProvider;
        this.baseProvider = baseProvider;
    }

    public static ProvideVitalityLandingPresenterFactory create(AppModule component, Provider<VitalityStatusLandingModel> landingProvider, Provider<EventBus> baseProvider) {
        return new ProvideVitalityLandingPresenterFactory(component, landingProvider, baseProvider);
    }

    /**
     * Usable without a factory instance when the caller already holds a model and an EventBus. A
     * null instance throws NullPointerException at the module call.
     */
    public static VitalityStatusLandingContract proxyVitalityStatusLanding(AppModule instance, VitalityStatusLandingModel model, EventBus eventBus) {
        VitalityStatusLandingContract result = instance.provideVitalityLandingPresenter(model, eventBus);
        // A null result throws NullPointerException with this message rather than returning null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (VitalityStatusLandingContract)result;
    }

    @Override
    public VitalityStatusLandingContract get() {
        // The model is resolved before the EventBus, which matches the module method's parameter
        // order.
        return proxyVitalityStatusLanding(component, landingProvider.get(), baseProvider.get());
    }
}
