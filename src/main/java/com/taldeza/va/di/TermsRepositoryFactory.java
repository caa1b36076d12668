/*
 * Builds a TermsAndConditionsContract through provideTermsHandlerB on the stored AppModule, using
 * only the four shared inputs: executor, interactor, navigator and event bus. get() reads the four
 * providers on each call and forwards to the static provideTermsRepository. A null result fails
 * with a NullPointerException, and nothing is cached between calls.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsRepositoryFactory implements Provider<TermsAndConditionsContract> {
    private final AppModule module;

    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

    private final Provider<TermsAndConditionsInteractor> interactorProvider;

    private final Provider<TermsAndConditionsNavigator> navigatorProvider;

    private final Provider<EventBus> baseProvider;

    public TermsRepositoryFactory(
            AppModule module,
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider) {
        this.module = module;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.baseProvider = baseProvider;
    }

    public static TermsRepositoryFactory create(
            AppModule module,
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider) {
        return new TermsRepositoryFactory(module, mainThreadExecutorProvider, interactorProvider, navigatorProvider, baseProvider);
    }

    /**
     * Callers that already hold the four values can use this directly; a null module throws at the
     * call.
     */
    public static TermsAndConditionsContract provideTermsRepository(AppModule instance, MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus base) {
        return Preconditions.checkNotNull(instance.provideTermsHandlerB(mainThreadExecutor, interactor, navigator, base), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsContract get() {
        // Providers are read left to right on every call, so each contract is built from freshly
        // read inputs.
        return provideTermsRepository(module, mainThreadExecutorProvider.get(), interactorProvider.get(), navigatorProvider.get(), baseProvider.get());
    }
}
