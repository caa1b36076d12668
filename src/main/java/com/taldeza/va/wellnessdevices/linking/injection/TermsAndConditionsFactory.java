/*
 * Supplies TermsAndConditionsNavigator by resolving an EventBus and a ProcessEventsManager and
 * passing them to the module's static provideTermsAndConditions, which returns a new
 * TermsAndConditionsImpl. No module instance is held. A null result fails with a
 * NullPointerException.
 */
package com.taldeza.va.wellnessdevices.linking.injection;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndConditionsFactory implements Provider<TermsAndConditionsNavigator> {
    private final Provider<EventBus> environmentProvider;
    private final Provider<ProcessEventsManager> termsProvider;

    public TermsAndConditionsFactory(Provider<EventBus> environmentProvider, Provider<ProcessEventsManager> termsProvider) {
        this.environmentProvider = environmentProvider;
        this.termsProvider = termsProvider;
    }

    public static TermsAndConditionsFactory create(Provider<EventBus> environmentProvider, Provider<ProcessEventsManager> termsProvider) {
        return new TermsAndConditionsFactory(environmentProvider, termsProvider);
    }

    public static TermsAndConditionsNavigator provideTermsAndConditions(EventBus eventBus, ProcessEventsManager eventsManager) {
        return Preconditions.checkNotNull(WellnessDevicesLinkingModule.provideTermsAndConditions(eventBus, eventsManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TermsAndConditionsNavigator get() {
        // Both providers are called on every get(), so each call yields a separate
        // TermsAndConditionsImpl with its own freshly allocated fixed arrays from the module.
        return provideTermsAndConditions(environmentProvider.get(), termsProvider.get());
    }
}
