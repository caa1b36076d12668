/*
 * Builds a TermsAndConditionsWithoutButtonPresenter by calling
 * provideUserPreferencesTermsPresenter on the stored AppModule with a main-thread executor, a
 * terms interactor, a navigator and an event bus. get() draws one value from each of the four
 * providers and passes them, with the module, to proxyTermsAndConditionsPresenter. That method
 * forwards them and rejects a null result. The module instance is needed here because the method
 * it calls is not static, unlike provideTermsPresenterBasic.
 */
package com.taldeza.va.di;

import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.termsandconditions.TermsAndConditionsWithoutButtonPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsAndConditionsPresenterFactory implements Provider<TermsAndConditionsWithoutButtonPresenter> {
    private final AppModule component;
    /**
     * userProvider supplies the MainThreadExecutor, not a user object.
     */
    private final Provider<com.taldeza.va.MainThreadExecutor> userProvider;
    private final Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider;
    private final Provider<TermsAndConditionsNavigator> termsStateProvider;
    /**
     * baseProvider supplies the EventBus.
     */
    private final Provider<com.taldeza.va.base.events.EventBus> baseProvider;

    public TermsAndConditionsPresenterFactory(AppModule component, Provider<com.taldeza.va.MainThreadExecutor> userProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> termsStateProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider) {
        this.component = component;
        this.userProvider = userProvider;
        this.termsProvider = termsProvider;
        this.termsStateProvider = termsStateProvider;
        this.baseProvider = baseProvider;
    }

    public static TermsAndConditionsPresenterFactory create(AppModule component, Provider<com.taldeza.va.MainThreadExecutor> userProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, Provider<TermsAndConditionsNavigator> termsStateProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider) {
        return new TermsAndConditionsPresenterFactory(component, userProvider, termsProvider, termsStateProvider, baseProvider);
    }

    /**
     * Arguments pass through unchanged, in the same order the providers are held. A null result
     * becomes a NullPointerException.
     */
    public static TermsAndConditionsWithoutButtonPresenter proxyTermsAndConditionsPresenter(AppModule instance, com.taldeza.va.MainThreadExecutor mainThreadExecutor, com.taldeza.va.termsandconditions.TermsAndConditionsInteractor termsAndConditionsUseCase, TermsAndConditionsNavigator termsState, com.taldeza.va.base.events.EventBus eventBus) {
        TermsAndConditionsWithoutButtonPresenter result = instance.provideUserPreferencesTermsPresenter(mainThreadExecutor, termsAndConditionsUseCase, termsState, eventBus);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (TermsAndConditionsWithoutButtonPresenter)result;
    }

    @Override
    public TermsAndConditionsWithoutButtonPresenter get() {
        // Each call asks the four providers left to right and gets a fresh result from the module,
        // since this class keeps none.
        return proxyTermsAndConditionsPresenter(component, userProvider.get(), termsProvider.get(), termsStateProvider.get(), baseProvider.get());
    }
}
