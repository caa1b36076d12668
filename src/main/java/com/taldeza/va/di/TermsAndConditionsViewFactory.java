package com.taldeza.va.di;

import com.taldeza.va.termsandconditions.TermsAndConditionsContract;

import dagger.internal.Preconditions;
import g.a.a;

/**
 * Produces TermsAndConditionsContract without a type argument, from the static
 * provideTermsPresenterBasic, so no module instance is held. It takes the same four inputs as
 * TermsAndConditionsPresenterFactory but goes through a different provide method.
 */
public final class TermsAndConditionsViewFactory implements a<TermsAndConditionsContract> {
    private final a<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider;
    private final a<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider;
    private final a<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider;
    private final a<com.taldeza.va.base.events.EventBus> baseProvider;

    public TermsAndConditionsViewFactory(a<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider, a<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, a<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider, a<com.taldeza.va.base.events.EventBus> baseProvider) {
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.termsProvider = termsProvider;
        this.termsStateProvider = termsStateProvider;
        this.baseProvider = baseProvider;
    }

    public static TermsAndConditionsViewFactory create(a<com.taldeza.va.MainThreadExecutor> mainThreadExecutorProvider, a<com.taldeza.va.termsandconditions.TermsAndConditionsInteractor> termsProvider, a<com.taldeza.va.termsandconditions.TermsAndConditionsNavigator> termsStateProvider, a<com.taldeza.va.base.events.EventBus> baseProvider) {
        return new TermsAndConditionsViewFactory(mainThreadExecutorProvider, termsProvider, termsStateProvider, baseProvider);
    }

    /**
     * Parameter order follows provideTermsPresenterBasic: executor, interactor, navigator,
     * EventBus. All types differ, so a swap fails to compile.
     */
    public static TermsAndConditionsContract proxyTermsAndConditionsView(com.taldeza.va.MainThreadExecutor mainThreadExecutor, com.taldeza.va.termsandconditions.TermsAndConditionsInteractor termsAndConditionsUseCase, com.taldeza.va.termsandconditions.TermsAndConditionsNavigator termsAndConditionsNavigator, com.taldeza.va.base.events.EventBus eventBus) {
        TermsAndConditionsContract result = AppModule.provideTermsPresenterBasic(mainThreadExecutor, termsAndConditionsUseCase, termsAndConditionsNavigator, eventBus);
        // A null result throws NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (com.taldeza.va.termsandconditions.TermsAndConditionsContract)result;
    }

    @Override
    public TermsAndConditionsContract get() {
        // Lookups run left to right on each call, and the result is not kept.
        return proxyTermsAndConditionsView(mainThreadExecutorProvider.get(), termsProvider.get(), termsStateProvider.get(), baseProvider.get());
    }
}
