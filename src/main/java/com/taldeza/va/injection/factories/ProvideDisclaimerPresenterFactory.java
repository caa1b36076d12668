/*
 * Supplies the disclaimer presenter on demand. get resolves the main-thread executor, the terms
 * interactor, the terms navigator and the event bus, in the order the module method expects them,
 * then calls provideDisclaimerPresenter on the stored module instance and rejects a null result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import dagger.internal.Preconditions;

public final class ProvideDisclaimerPresenterFactory implements javax.inject.Provider {
    /**
     * Required because provideDisclaimerPresenter is an instance method, unlike the static terms
     * methods.
     */
    private final OnBoardingModule module;
    /**
     * Named userProvider but supplies the MainThreadExecutor that becomes the presenter's first
     * argument.
     */
    private final javax.inject.Provider<MainThreadExecutor> userProvider;
    /**
     * Which interactor this yields, main or alternate terms, is decided by whoever builds this
     * factory, not here.
     */
    private final javax.inject.Provider<TermsAndConditionsInteractor> termsProvider;
    private final javax.inject.Provider<TermsAndConditionsNavigator> termsConditionsProvider;
    private final javax.inject.Provider<EventBus> sessionProvider;

    public ProvideDisclaimerPresenterFactory(OnBoardingModule module, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsConditionsProvider, javax.inject.Provider<EventBus> sessionProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.termsProvider = termsProvider;
        this.termsConditionsProvider = termsConditionsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProvideDisclaimerPresenterFactory create(OnBoardingModule module, javax.inject.Provider<MainThreadExecutor> userProvider, javax.inject.Provider<TermsAndConditionsInteractor> termsProvider, javax.inject.Provider<TermsAndConditionsNavigator> termsConditionsProvider, javax.inject.Provider<EventBus> sessionProvider) {
        return new ProvideDisclaimerPresenterFactory(module, userProvider, termsProvider, termsConditionsProvider, sessionProvider);
    }

    /**
     * Builds through the given module instance, then throws a NullPointerException with the given
     * message if the result is null, so callers never receive null.
     */
    public static TermsAndConditionsWithoutButtonPresenter proxyProvideDisclaimerPresenter(OnBoardingModule instance, MainThreadExecutor user, TermsAndConditionsInteractor terms, TermsAndConditionsNavigator termsConditions, EventBus session) {
        TermsAndConditionsWithoutButtonPresenter proxyResult = instance.provideDisclaimerPresenter(user, terms, termsConditions, session);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsWithoutButtonPresenter get() {
        // Resolves the four dependencies afresh on each call; the module method constructs a new
        // VHRDisclaimerPresenter every time.
        return proxyProvideDisclaimerPresenter(module, userProvider.get(), termsProvider.get(), termsConditionsProvider.get(), sessionProvider.get());
    }
}
