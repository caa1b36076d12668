/*
 * Assembles the OFEService, the type that the fitness, history, landing, privacy policy and
 * summary factories in this package ask for. get resolves six providers: an EventsRepository, a
 * PointsEventsView, an OFEDataStore, an EventBus, a SessionManager and LocalizedStrings. It passes
 * them in that order through provideDomainService to OfeModule.provideOfeDomain. The factory holds
 * only Provider references and asks them for values at call time, so each input can be rebound
 * independently.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.SessionManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.pointsevents.api.EventsRepository;
import com.taldeza.va.pointsevents.api.PointsEventsView;
import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainServiceFactory implements Provider<OFEService> {
    private final OfeModule module;

    private final Provider<EventsRepository> repositoryProvider;

    /**
     * Yields the PointsEventsView, the type ProofRepositoryFactory produces; it reaches the module
     * as the mapper argument.
     */
    private final Provider<PointsEventsView> mapperProvider;

    private final Provider<OFEDataStore> domainProvider;

    private final Provider<EventBus> contextProvider;

    private final Provider<SessionManager> sessionProvider;

    private final Provider<LocalizedStrings> settingsProvider;

    public DomainServiceFactory(OfeModule module, Provider<EventsRepository> repositoryProvider, Provider<PointsEventsView> mapperProvider, Provider<OFEDataStore> domainProvider, Provider<EventBus> contextProvider, Provider<SessionManager> sessionProvider, Provider<LocalizedStrings> settingsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.domainProvider = domainProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public OFEService get() {
        // Java evaluates arguments left to right, so the providers are resolved in field order; a
        // provider that throws stops the later ones from being asked.
        return provideDomainService(module, repositoryProvider.get(), mapperProvider.get(), domainProvider.get(), contextProvider.get(), sessionProvider.get(), settingsProvider.get());
    }

    public static DomainServiceFactory create(OfeModule module, Provider<EventsRepository> repositoryProvider, Provider<PointsEventsView> mapperProvider, Provider<OFEDataStore> domainProvider, Provider<EventBus> contextProvider, Provider<SessionManager> sessionProvider, Provider<LocalizedStrings> settingsProvider) {
        return new DomainServiceFactory(module, repositoryProvider, mapperProvider, domainProvider, contextProvider, sessionProvider, settingsProvider);
    }

    /**
     * A null result from provideOfeDomain becomes a NullPointerException with this message rather
     * than a null OFEService.
     */
    public static OFEService provideDomainService(OfeModule instance, EventsRepository repository, PointsEventsView mapper, OFEDataStore domain, EventBus context, SessionManager session, LocalizedStrings settings) {
        return Preconditions.checkNotNull(instance.provideOfeDomain(repository, mapper, domain, context, session, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
