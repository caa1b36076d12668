/*
 * Builds a TermsAndConditionsContract through AppModule.provideTermsAndConditionsWithProfile,
 * adding a UserProfileStore to the executor, interactor, navigator and event bus.
 * TermsRepositoryFactory and TermsPresenterFactory supply the same type from the same four base
 * inputs through other module methods, so the factory that is wired in decides which variant is
 * built. get() reads all five providers on each call and forwards to the static provideTermsFlow,
 * which rejects null.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsFlowFactory implements Provider<TermsAndConditionsContract> {
    private final AppModule module;

    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

    private final Provider<TermsAndConditionsInteractor> interactorProvider;

    /**
     * TermsStoreFactory.provideTermsStore is one source of this navigator type.
     */
    private final Provider<TermsAndConditionsNavigator> navigatorProvider;

    private final Provider<EventBus> baseProvider;

    private final Provider<UserProfileStore> userProfileProvider;

    public TermsFlowFactory(
            AppModule module,
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider,
            Provider<UserProfileStore> userProfileProvider) {
        this.module = module;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.baseProvider = baseProvider;
        this.userProfileProvider = userProfileProvider;
    }

    public static TermsFlowFactory create(
            AppModule module,
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider,
            Provider<UserProfileStore> userProfileProvider) {
        return new TermsFlowFactory(module, mainThreadExecutorProvider, interactorProvider, navigatorProvider, baseProvider, userProfileProvider);
    }

    /**
     * The module must be non-null, since the method is called on it; the five values reach it in
     * the same order.
     */
    public static TermsAndConditionsContract provideTermsFlow(AppModule instance, MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus base, UserProfileStore userProfileStore) {
        return Preconditions.checkNotNull(instance.provideTermsAndConditionsWithProfile(mainThreadExecutor, interactor, navigator, base, userProfileStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsContract get() {
        // Providers are read left to right on each call, ending with the user profile store.
        return provideTermsFlow(module, mainThreadExecutorProvider.get(), interactorProvider.get(), navigatorProvider.get(), baseProvider.get(), userProfileProvider.get());
    }
}
