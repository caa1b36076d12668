/*
 * Builds the OFEHistoryInteractor from six inputs through OfeModule.provideHistoryPresenter. get
 * resolves, in this order, an OFEService, LocalizedStrings, an OFEDataStore, an ImageDownloader,
 * an EventBus and a MainThreadExecutor. It passes them positionally through provideHistoryService.
 * The factory keeps no instances of its own, only providers, so each get asks every provider
 * again.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.MainThreadExecutor;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.ofe.domain.OFEDataStore;
import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.history.OFEHistoryInteractor;
import com.taldeza.va.ofe.history.imagedownload.ImageDownloader;
import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryServiceFactory implements Provider<OFEHistoryInteractor> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    private final Provider<LocalizedStrings> settingsProvider;

    /**
     * Yields the OFEDataStore, the type DomainRepositoryFactory builds; the module receives it as
     * its third argument.
     */
    private final Provider<OFEDataStore> itemProvider;

    /**
     * Yields the ImageDownloader, passed to the module fourth.
     */
    private final Provider<ImageDownloader> historyProvider;

    private final Provider<EventBus> contextProvider;

    private final Provider<MainThreadExecutor> sessionProvider;

    public HistoryServiceFactory(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> settingsProvider, Provider<OFEDataStore> itemProvider, Provider<ImageDownloader> historyProvider, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
        this.settingsProvider = settingsProvider;
        this.itemProvider = itemProvider;
        this.historyProvider = historyProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OFEHistoryInteractor get() {
        // All six providers are asked before the module is called; if one of them throws, the
        // module method is never reached.
        return provideHistoryService(module, domainProvider.get(), settingsProvider.get(), itemProvider.get(), historyProvider.get(), contextProvider.get(), sessionProvider.get());
    }

    public static HistoryServiceFactory create(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> settingsProvider, Provider<OFEDataStore> itemProvider, Provider<ImageDownloader> historyProvider, Provider<EventBus> contextProvider, Provider<MainThreadExecutor> sessionProvider) {
        return new HistoryServiceFactory(module, domainProvider, settingsProvider, itemProvider, historyProvider, contextProvider, sessionProvider);
    }

    public static OFEHistoryInteractor provideHistoryService(OfeModule instance, OFEService domain, LocalizedStrings settings, OFEDataStore item, ImageDownloader history, EventBus context, MainThreadExecutor session) {
        // checkNotNull only rejects a null, turning it into a NullPointerException with this
        // message; any non-null interactor passes through unchanged.
        return Preconditions.checkNotNull(instance.provideHistoryPresenter(domain, settings, item, history, context, session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
