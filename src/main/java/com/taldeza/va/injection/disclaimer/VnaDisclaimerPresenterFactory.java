/*
 * Supplies MyHealthDisclaimerPresenter instances through DisclaimerModule.provideVnaDisclaimer.
 * Each get() resolves the four providers and passes their values, with the stored module, to the
 * static provideVnaDisclaimerPresenter, which calls the module and rejects null. No instance is
 * kept between calls, so every get() builds a new presenter. The static method can also be called
 * directly with values that are already resolved.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VnaDisclaimerPresenterFactory implements Provider<MyHealthDisclaimerPresenter> {
    /**
     * Needed because provideVnaDisclaimer is an instance method of DisclaimerModule.
     */
    private final DisclaimerModule module;

    private final Provider<MainThreadExecutor> userProvider;

    private final Provider<TermsAndConditionsInteractor> termsProvider;

    /**
     * personProvider yields the TermsAndConditionsNavigator passed as the presenter's third
     * argument.
     */
    private final Provider<TermsAndConditionsNavigator> personProvider;

    private final Provider<EventBus> schedulerProvider;

    public VnaDisclaimerPresenterFactory(DisclaimerModule module, Provider<MainThreadExecutor> userProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> personProvider, Provider<EventBus> schedulerProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.termsProvider = termsProvider;
        this.personProvider = personProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MyHealthDisclaimerPresenter get() {
        // Arguments are evaluated left to right, so the executor is resolved first and the event
        // bus last, before the module is invoked.
        return provideVnaDisclaimerPresenter(module, userProvider.get(), termsProvider.get(), personProvider.get(), schedulerProvider.get());
    }

    public static VnaDisclaimerPresenterFactory create(DisclaimerModule module, Provider<MainThreadExecutor> userProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> personProvider, Provider<EventBus> schedulerProvider) {
        return new VnaDisclaimerPresenterFactory(module, userProvider, termsProvider, personProvider, schedulerProvider);
    }

    public static MyHealthDisclaimerPresenter provideVnaDisclaimerPresenter(DisclaimerModule module, MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler) {
        MyHealthDisclaimerPresenter disclaimer = module.provideVnaDisclaimer(mainThreadExecutor, termsInteractor, navigator, scheduler);
        // Throws NullPointerException with this message if the module returns null, so get()
        // either returns a presenter or fails.
        Preconditions.checkNotNull(disclaimer, "Cannot return null from a non-@Nullable @Provides method");
        return disclaimer;
    }
}
