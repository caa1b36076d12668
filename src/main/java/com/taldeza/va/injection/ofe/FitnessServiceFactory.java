/*
 * Builds a FitnessEventsPresenter from an OFEService and LocalizedStrings through
 * OfeModule.provideFitnessPresenter. get resolves both providers on every call, OFEService first.
 * The static provideFitnessService performs the null-checked delegation, so a caller already
 * holding both values can skip the factory.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.fitness.FitnessEventsPresenter;
import com.taldeza.va.text.LocalizedStrings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FitnessServiceFactory implements Provider<FitnessEventsPresenter> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    private final Provider<LocalizedStrings> settingsProvider;

    public FitnessServiceFactory(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> settingsProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FitnessEventsPresenter get() {
        return provideFitnessService(module, domainProvider.get(), settingsProvider.get());
    }

    public static FitnessServiceFactory create(OfeModule module, Provider<OFEService> domainProvider, Provider<LocalizedStrings> settingsProvider) {
        return new FitnessServiceFactory(module, domainProvider, settingsProvider);
    }

    /**
     * A null presenter from the module leads to a NullPointerException carrying this message
     * rather than a null return.
     */
    public static FitnessEventsPresenter provideFitnessService(OfeModule instance, OFEService domain, LocalizedStrings settings) {
        return Preconditions.checkNotNull(instance.provideFitnessPresenter(domain, settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
