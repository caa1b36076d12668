/*
 * Supplies PrivacyPolicyView as a new PrivacyPolicyPresenter built from a main-thread executor, a
 * terms interactor, the linking-package LinkingView, a terms navigator and an EventBus. The
 * module's provider method is static, so this factory keeps no module reference and calls
 * WellnessDevicesLinkingModule directly. get() resolves all five providers on each call. Both
 * get() and the static helper reject a null result with a NullPointerException.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsInteractor;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import com.taldeza.va.wellnessdevices.linking.LinkingView;
import com.taldeza.va.wellnessdevices.linking.privacypolicy.PrivacyPolicyView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyPolicyPresenterFactory implements Provider<PrivacyPolicyView> {
    /**
     * Carries the MainThreadExecutor handed to the presenter. It is resolved first in get().
     */
    private final Provider<MainThreadExecutor> sessionProvider;
    /**
     * Yields the TermsAndConditionsInteractor that the presenter receives as its repository
     * argument.
     */
    private final Provider<TermsAndConditionsInteractor> termsGatewayProvider;
    private final Provider<LinkingView> linkingSessionProvider;
    private final Provider<TermsAndConditionsNavigator> termsProvider;
    private final Provider<EventBus> environmentProvider;

    /**
     * Takes no module parameter, unlike the factories for instance methods, because the target
     * provider method is static.
     */
    public PrivacyPolicyPresenterFactory(Provider<MainThreadExecutor> sessionProvider, Provider<TermsAndConditionsInteractor> termsGatewayProvider, Provider<LinkingView> linkingSessionProvider, Provider<TermsAndConditionsNavigator> termsProvider, Provider<EventBus> environmentProvider) {
        this.sessionProvider = sessionProvider;
        this.termsGatewayProvider = termsGatewayProvider;
        this.linkingSessionProvider = linkingSessionProvider;
        this.termsProvider = termsProvider;
        this.environmentProvider = environmentProvider;
    }

    public static PrivacyPolicyPresenterFactory create(Provider<MainThreadExecutor> sessionProvider, Provider<TermsAndConditionsInteractor> termsGatewayProvider, Provider<LinkingView> linkingSessionProvider, Provider<TermsAndConditionsNavigator> termsProvider, Provider<EventBus> environmentProvider) {
        return new PrivacyPolicyPresenterFactory(sessionProvider, termsGatewayProvider, linkingSessionProvider, termsProvider, environmentProvider);
    }

    public static PrivacyPolicyView providePrivacyPolicyPresenter(MainThreadExecutor mainThreadExecutor, TermsAndConditionsInteractor repository, LinkingView linking, TermsAndConditionsNavigator navigation, EventBus eventBus) {
        return Preconditions.checkNotNull(WellnessDevicesLinkingModule.provideLinkingPrivacyPolicyPresenter(mainThreadExecutor, repository, linking, navigation, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrivacyPolicyView get() {
        // The order matches providePrivacyPolicyPresenter: executor, interactor, linking view,
        // navigator, event bus.
        return providePrivacyPolicyPresenter(sessionProvider.get(), termsGatewayProvider.get(), linkingSessionProvider.get(), termsProvider.get(), environmentProvider.get());
    }
}
