/*
 * Builds the terms-and-conditions presenter typed to MedicallyFitAgreementView by handing five
 * dependencies to the static AppModule.provideActiveRewardsTermsPresenter. The class holds one
 * Provider per argument. get() pulls a value from each and passes them to proxyActiveRewardsTerms,
 * which makes the module call and rejects a null result. The module method is static, so no module
 * instance is stored.
 */
package com.taldeza.va.di;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.activerewards.ActiveRewardsActivationContract;
import com.taldeza.va.activerewards.termsandconditions.MedicallyFitAgreementView;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsContract;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveRewardsTermsFactory implements Provider<TermsAndConditionsContract<MedicallyFitAgreementView>> {
    private final Provider<MainThreadExecutor> mainThreadExecutorProvider;
    private final Provider<ActiveRewardsActivationContract> activeRewardsProvider;
    private final Provider<TermsAndConditionsInteractor> termsProvider;
    /**
     * baseProvider supplies the EventBus and termsStateProvider the TermsAndConditionsNavigator,
     * whatever the field names suggest.
     */
    private final Provider<EventBus> baseProvider;
    private final Provider<TermsAndConditionsNavigator> termsStateProvider;

    public ActiveRewardsTermsFactory(Provider<MainThreadExecutor> mainThreadExecutorProvider, Provider<ActiveRewardsActivationContract> activeRewardsProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<EventBus> baseProvider, Provider<TermsAndConditionsNavigator> termsStateProvider) {
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.activeRewardsProvider = activeRewardsProvider;
        this.termsProvider = termsProvider;
        this.baseProvider = baseProvider;
        this.termsStateProvider = termsStateProvider;
    }

    /**
     * Does the same as the constructor. Providers are stored without checks, so a null provider
     * only fails, with NullPointerException, when get() calls it.
     */
    public static ActiveRewardsTermsFactory create(Provider<MainThreadExecutor> mainThreadExecutorProvider, Provider<ActiveRewardsActivationContract> activeRewardsProvider, Provider<TermsAndConditionsInteractor> termsProvider, Provider<EventBus> baseProvider, Provider<TermsAndConditionsNavigator> termsStateProvider) {
        return new ActiveRewardsTermsFactory(mainThreadExecutorProvider, activeRewardsProvider, termsProvider, baseProvider, termsStateProvider);
    }

    /**
     * Callers that already hold the five instances can use this without any Provider. Arguments
     * pass unchanged and in the same order to the module method. If the module returns null,
     * checkNotNull throws NullPointerException with the given message, so callers never receive
     * null.
     */
    public static TermsAndConditionsContract<MedicallyFitAgreementView> proxyActiveRewardsTerms(MainThreadExecutor mainThreadExecutor, ActiveRewardsActivationContract activeRewardsActivation, TermsAndConditionsInteractor termsAndConditionsUseCase, EventBus eventBus, TermsAndConditionsNavigator wellnessAgreementNavigationManager) {
        TermsAndConditionsContract<MedicallyFitAgreementView> result = AppModule.provideActiveRewardsTermsPresenter(mainThreadExecutor, activeRewardsActivation, termsAndConditionsUseCase, eventBus, wellnessAgreementNavigationManager);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (TermsAndConditionsContract<com.taldeza.va.activerewards.termsandconditions.MedicallyFitAgreementView>)result;
    }

    @Override
    public TermsAndConditionsContract<MedicallyFitAgreementView> get() {
        // Java evaluates arguments left to right, so the providers are asked in the order
        // executor, activation contract, interactor, event bus, navigator. A provider that throws
        // stops the later ones from being asked. Nothing is kept, so each get() calls the module
        // again.
        return proxyActiveRewardsTerms(mainThreadExecutorProvider.get(), activeRewardsProvider.get(), termsProvider.get(), baseProvider.get(), termsStateProvider.get());
    }
}
