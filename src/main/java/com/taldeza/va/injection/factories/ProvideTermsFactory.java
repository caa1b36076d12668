/*
 * Supplies the terms navigator on demand: get resolves an event bus and a ProcessEventsManager,
 * passes them to the static OnBoardingModule.provideTerms and rejects a null result.
 */
package com.taldeza.va.injection.factories;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;

import dagger.internal.Preconditions;

public final class ProvideTermsFactory implements javax.inject.Provider {
    private final javax.inject.Provider<EventBus> sessionProvider;
    /**
     * Named dateProvider but supplies the ProcessEventsManager that the module receives as
     * dateTimeFormatter.
     */
    private final javax.inject.Provider<ProcessEventsManager> dateProvider;

    public ProvideTermsFactory(javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<ProcessEventsManager> dateProvider) {
        this.sessionProvider = sessionProvider;
        this.dateProvider = dateProvider;
    }

    public static ProvideTermsFactory create(javax.inject.Provider<EventBus> sessionProvider, javax.inject.Provider<ProcessEventsManager> dateProvider) {
        return new ProvideTermsFactory(sessionProvider, dateProvider);
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null.
     */
    public static TermsAndConditionsNavigator proxyProvideTerms(EventBus eventBus, ProcessEventsManager dateTimeFormatter) {
        TermsAndConditionsNavigator proxyResult = OnBoardingModule.provideTerms(eventBus, dateTimeFormatter);
        Preconditions.checkNotNull(proxyResult, "Cannot return null from a non-@Nullable @Provides method");
        return proxyResult;
    }

    @Override
    public TermsAndConditionsNavigator get() {
        // Constructs a new TermsAndConditionsImpl on every call.
        return proxyProvideTerms(sessionProvider.get(), dateProvider.get());
    }
}
