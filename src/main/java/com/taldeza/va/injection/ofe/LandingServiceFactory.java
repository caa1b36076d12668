/*
 * Builds an OFELandingPresenter by passing an EventBus, a MainThreadExecutor and an OFEService to
 * OfeModule.provideLandingPresenter. get resolves the three providers left to right on each call
 * and goes through the static provideLandingService. Code already holding the three values can
 * also call that method directly.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.landing.OFELandingPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LandingServiceFactory implements Provider<OFELandingPresenter> {
    private final OfeModule module;

    private final Provider<EventBus> contextProvider;

    /**
     * Yields the MainThreadExecutor, passed to the module second.
     */
    private final Provider<MainThreadExecutor> sessionProvider;

    private final Provider<OFEService> domainProvider;

    public LandingServiceFactory(OfeModule module, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider, Provider<OFEService> domainProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.domainProvider = domainProvider;
    }

    @Override
    public OFELandingPresenter get() {
        return provideLandingService(module, contextProvider.get(), sessionProvider.get(), domainProvider.get());
    }

    public static LandingServiceFactory create(OfeModule module, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider, Provider<OFEService> domainProvider) {
        return new LandingServiceFactory(module, contextProvider, sessionProvider, domainProvider);
    }

    /**
     * Takes the same types in the same order as HistoryItemFactory.provideHistoryItem, so the two
     * differ only in the module method called; a null from provideLandingPresenter is turned into
     * a NullPointerException.
     */
    public static OFELandingPresenter provideLandingService(OfeModule instance, EventBus context, MainThreadExecutor session, OFEService domain) {
        return Preconditions.checkNotNull(instance.provideLandingPresenter(context, session, domain), "Cannot return null from a non-@Nullable @Provides method");
    }
}
