/*
 * Builds a TermsAndConditionsNavigator from an EventBus and a ProcessEventsManager by calling the
 * static OfeModule.provideTermsSummary, so, like TermsConfigFactory, it needs no module instance.
 * get resolves both providers on each call, EventBus first.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ProcessEventsManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.termsandconditions.TermsAndConditionsNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsServiceFactory implements Provider<TermsAndConditionsNavigator> {
    private final Provider<EventBus> contextProvider;

    /**
     * Yields the ProcessEventsManager, the second argument.
     */
    private final Provider<ProcessEventsManager> dataProvider;

    public TermsServiceFactory(Provider<EventBus> contextProvider, Provider<ProcessEventsManager> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public TermsAndConditionsNavigator get() {
        return provideTermsService(contextProvider.get(), dataProvider.get());
    }

    public static TermsServiceFactory create(Provider<EventBus> contextProvider, Provider<ProcessEventsManager> dataProvider) {
        return new TermsServiceFactory(contextProvider, dataProvider);
    }

    /**
     * A null from provideTermsSummary is turned into a NullPointerException carrying this message.
     */
    public static TermsAndConditionsNavigator provideTermsService(EventBus context, ProcessEventsManager data) {
        return Preconditions.checkNotNull(OfeModule.provideTermsSummary(context, data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
