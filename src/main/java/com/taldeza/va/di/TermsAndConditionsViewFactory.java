/*
 * Supplies a TermsAndConditionsContract, used here as a raw type with no view parameter, from the
 * static AppModule.provideTermsPresenterBasic. It holds providers for the executor, terms
 * interactor, navigator and event bus. get() takes one value from each and hands them to
 * proxyTermsAndConditionsView, which makes the module call and throws NullPointerException on a
 * null result. No AppModule instance is stored, because the module method is static.
 */
package com.taldeza.va.di;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Takes the same inputs as TermsAndConditionsPresenterFactory without the module, and the same as
 * ActiveRewardsTermsFactory without the activation contract.
 */
public final class TermsAndConditionsViewFactory implements Provider<TermsAndConditionsContract> {
    private final Provider<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider;
    private final Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider;
    private final Provider<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider;
    private final Provider<com.taldeza.va.base.events.EventBus> baseProvider;

    public TermsAndConditionsViewFactory(Provider<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider) {
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.termsProvider = termsProvider;
        this.termsStateProvider = termsStateProvider;
        this.baseProvider = baseProvider;
    }

    /**
     * Providers are stored as given, without checks, so a null provider fails only on get().
     */
    public static TermsAndConditionsViewFactory create(Provider<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, Provider<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider, Provider<com.taldeza.va.base.events.EventBus> baseProvider) {
        return new TermsAndConditionsViewFactory(mainThreadExecutorProvider, termsProvider, termsStateProvider, baseProvider);
    }

    /**
     * The four arguments reach provideTermsPresenterBasic unchanged and in this order.
     */
    public static TermsAndConditionsContract proxyTermsAndConditionsView(com.taldeza.va.MainThreadExecutor mainThreadExecutor, com.taldeza.va.termsandconditions.TermsAndConditionsInteractor termsAndConditionsUseCase, com.taldeza.va.termsandconditions.TermsAndConditionsNavigator termsAndConditionsNavigator, com.taldeza.va.base.events.EventBus eventBus) {
        TermsAndConditionsContract result = AppModule.provideTermsPresenterBasic(mainThreadExecutor, termsAndConditionsUseCase, termsAndConditionsNavigator, eventBus);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (com.taldeza.va.termsandconditions.TermsAndConditionsContract)result;
    }

    @Override
    public TermsAndConditionsContract get() {
        // Four lookups happen per call, left to right, and no result is kept between calls.
        return proxyTermsAndConditionsView(mainThreadExecutorProvider.get(), termsProvider.get(), termsStateProvider.get(), baseProvider.get());
    }
}
