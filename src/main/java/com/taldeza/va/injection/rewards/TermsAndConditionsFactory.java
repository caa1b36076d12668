/*
 * Produces a TermsAndConditionsNavigator on each get(). It pulls an EventBus and a
 * ProcessEventsInteractor from their providers and passes them to the static RewardsModule method,
 * which builds a new TermsAndConditionsImpl. No module instance is kept.
 */
package com.taldeza.va.injection.rewards;

import com.taldeza.va.activerewards.ProcessEventsInteractor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;

public final class TermsAndConditionsFactory implements javax.inject.Provider<TermsAndConditionsNavigator> {
    private final javax.inject.Provider<EventBus> baseProvider;
    /**
     * Despite its name, this provider yields the ProcessEventsInteractor passed as the second
     * argument.
     */
    private final javax.inject.Provider<ProcessEventsInteractor> configProvider;

    public TermsAndConditionsFactory(javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<ProcessEventsInteractor> configProvider) {
        this.baseProvider = baseProvider;
        this.configProvider = configProvider;
    }

    @Override
    public TermsAndConditionsNavigator get() {
        return provideChecked(baseProvider.get(), configProvider.get());
    }

    public static TermsAndConditionsFactory create(javax.inject.Provider<EventBus> baseProvider, javax.inject.Provider<ProcessEventsInteractor> configProvider) {
        return new TermsAndConditionsFactory(baseProvider, configProvider);
    }

    /**
     * Returns the navigator unchanged unless the module gives null, in which case checkNotNull
     * throws NullPointerException with the message.
     */
    public static TermsAndConditionsNavigator provideChecked(EventBus bus, ProcessEventsInteractor interactor) {
        return Preconditions.checkNotNull(RewardsModule.provideTermsAndConditions(bus, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
