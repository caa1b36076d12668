/*
 * Builds an OFEHistoryView by passing an EventBus, a MainThreadExecutor and an OFEService to
 * OfeModule.provideHistoryListPresenter. get resolves the three providers left to right on every
 * call and routes them through the static provideHistoryItem, which null-checks the module's
 * result.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.OFEHistoryView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryItemFactory implements Provider<OFEHistoryView> {
    private final OfeModule module;

    private final Provider<EventBus> contextProvider;

    /**
     * Yields the MainThreadExecutor; it is handed to the module as the second argument, named
     * session in provideHistoryItem.
     */
    private final Provider<MainThreadExecutor> sessionProvider;

    private final Provider<OFEService> domainProvider;

    public HistoryItemFactory(OfeModule module, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider, Provider<OFEService> domainProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.domainProvider = domainProvider;
    }

    @Override
    public OFEHistoryView get() {
        return provideHistoryItem(module, contextProvider.get(), sessionProvider.get(), domainProvider.get());
    }

    public static HistoryItemFactory create(OfeModule module, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider, Provider<OFEService> domainProvider) {
        return new HistoryItemFactory(module, contextProvider, sessionProvider, domainProvider);
    }

    /**
     * Takes the same types in the same order as LandingServiceFactory.provideLandingService but
     * calls provideHistoryListPresenter instead; a null result throws a NullPointerException.
     */
    public static OFEHistoryView provideHistoryItem(OfeModule instance, EventBus context, MainThreadExecutor session, OFEService domain) {
        return Preconditions.checkNotNull(instance.provideHistoryListPresenter(context, session, domain), "Cannot return null from a non-@Nullable @Provides method");
    }
}
