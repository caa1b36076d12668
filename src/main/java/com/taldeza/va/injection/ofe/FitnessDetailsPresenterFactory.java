/*
 * Supplies FitnessEventsDetailsPresenter instances. get() resolves an OFEService from
 * domainProvider and hands it, with the stored OfeModule, to the static
 * provideFitnessDetailsPresenter. That method calls the module, which creates a new
 * FitnessEventsDetailsPresenterImpl, and throws instead of returning null.
 */
package com.taldeza.va.injection.ofe;

import com.taldeza.va.ofe.domain.OFEService;
import com.taldeza.va.ofe.fitness.details.FitnessEventsDetailsPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FitnessDetailsPresenterFactory implements Provider<FitnessEventsDetailsPresenter> {
    private final OfeModule module;

    private final Provider<OFEService> domainProvider;

    public FitnessDetailsPresenterFactory(OfeModule module, Provider<OFEService> domainProvider) {
        this.module = module;
        this.domainProvider = domainProvider;
    }

    @Override
    public FitnessEventsDetailsPresenter get() {
        // Nothing is cached, so each call yields a new presenter around whatever OFEService the
        // provider returns.
        return provideFitnessDetailsPresenter(module, domainProvider.get());
    }

    public static FitnessDetailsPresenterFactory create(OfeModule module, Provider<OFEService> domainProvider) {
        return new FitnessDetailsPresenterFactory(module, domainProvider);
    }

    public static FitnessEventsDetailsPresenter provideFitnessDetailsPresenter(OfeModule module, OFEService domain) {
        FitnessEventsDetailsPresenter fitnessEventsDetailsPresenter = module.provideFitnessDetailsPresenter(domain);
        // A null from the module is reported as a NullPointerException with this message.
        Preconditions.checkNotNull(fitnessEventsDetailsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessEventsDetailsPresenter;
    }
}
