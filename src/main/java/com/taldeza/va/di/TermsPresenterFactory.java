/*
 * Builds a TermsAndConditionsContract through the static AppModule.provideTermsPresenter, so it
 * holds only five providers and no module. Its extra input beside the executor, interactor,
 * navigator and event bus is DisabledFeatureFlags. TermsFlowFactory passes a UserProfileStore in
 * that place, and TermsRepositoryFactory adds nothing. get() forwards to provideTermsPresenter,
 * which turns a null result into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsPresenterFactory implements Provider<TermsAndConditionsContract> {
    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;

    private final Provider<TermsAndConditionsInteractor> interactorProvider;

    private final Provider<TermsAndConditionsNavigator> navigatorProvider;

    private final Provider<EventBus> baseProvider;

    /**
     * The flags are read on every get(), so each presenter receives the value the provider returns
     * at that call.
     */
    private final Provider<DisabledFeatureFlags> featureFlagsProvider;

    public TermsPresenterFactory(
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider,
            Provider<DisabledFeatureFlags> featureFlagsProvider) {
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.baseProvider = baseProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static TermsPresenterFactory create(
            Provider<MainThreadExecutor> mainThreadExecutorProvider,
            Provider<TermsAndConditionsInteractor> interactorProvider,
            Provider<TermsAndConditionsNavigator> navigatorProvider,
            Provider<EventBus> baseProvider,
            Provider<DisabledFeatureFlags> featureFlagsProvider) {
        return new TermsPresenterFactory(mainThreadExecutorProvider, interactorProvider, navigatorProvider, baseProvider, featureFlagsProvider);
    }

    /**
     * Works with no AppModule instance at all, so callers that hold the five values can use it
     * directly.
     */
    public static TermsAndConditionsContract provideTermsPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor interactor, TermsAndConditionsNavigator navigator, EventBus base, DisabledFeatureFlags featureFlags) {
        return Preconditions.checkNotNull(AppModule.provideTermsPresenter(mainThreadExecutor, interactor, navigator, base, featureFlags), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsContract get() {
        // Providers are read left to right, from the executor to the feature flags.
        return provideTermsPresenter(mainThreadExecutorProvider.get(), interactorProvider.get(), navigatorProvider.get(), baseProvider.get(), featureFlagsProvider.get());
    }
}
