/*
 * Supplies MyHealthDisclaimerPresenter instances through DisclaimerModule.provideVhrDisclaimer.
 * get() takes one value from each of its four providers and hands them, with the stored module, to
 * the static provideVhrDisclaimerPresenter, which rejects a null result. Nothing is cached, so
 * every get() asks the providers again and yields a new presenter. create does the same as the
 * constructor and exists as a static entry point.
 */
package com.taldeza.va.injection.disclaimer;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.myhealth.disclaimer.MyHealthDisclaimerPresenter;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VhrDisclaimerPresenterFactory implements Provider<MyHealthDisclaimerPresenter> {
    /**
     * Kept because provideVhrDisclaimer is an instance method, unlike the static terms methods.
     */
    private final DisclaimerModule module;

    private final Provider<MainThreadExecutor> userProvider;

    private final Provider<TermsAndConditionsInteractor> termsProvider;

    /**
     * personProvider supplies the TermsAndConditionsNavigator handed to the presenter.
     */
    private final Provider<TermsAndConditionsNavigator> personProvider;

    private final Provider<EventBus> schedulerProvider;

    public VhrDisclaimerPresenterFactory(DisclaimerModule module, Provider<MainThreadExecutor> userProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> personProvider, Provider<EventBus> schedulerProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.termsProvider = termsProvider;
        this.personProvider = personProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public MyHealthDisclaimerPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried in this order:
        // executor, interactor, navigator, event bus. The module is called only after all four are
        // resolved.
        return provideVhrDisclaimerPresenter(module, userProvider.get(), termsProvider.get(), personProvider.get(), schedulerProvider.get());
    }

    public static VhrDisclaimerPresenterFactory create(DisclaimerModule module, Provider<MainThreadExecutor> userProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> personProvider, Provider<EventBus> schedulerProvider) {
        return new VhrDisclaimerPresenterFactory(module, userProvider, termsProvider, personProvider, schedulerProvider);
    }

    public static MyHealthDisclaimerPresenter provideVhrDisclaimerPresenter(DisclaimerModule module, MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor termsInteractor, TermsAndConditionsNavigator navigator, EventBus scheduler) {
        MyHealthDisclaimerPresenter disclaimer = module.provideVhrDisclaimer(mainThreadExecutor, termsInteractor, navigator, scheduler);
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive null.
        Preconditions.checkNotNull(disclaimer, "Cannot return null from a non-@Nullable @Provides method");
        return disclaimer;
    }
}
